package com.ixvirel.adanielectricity.ui.main.consumption

import app.meter.ValidateMeterModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class ConsumptionSubmitHandler(private val first: Ref.ObjectRef<String>,private val second: Ref.ObjectRef<String>,
                               private val observer: ReadingStateObserver
) {
    suspend operator fun invoke() {
        // Replace the stored entry with one marked unavailable ("N")
        observer.fragment.database().delete(first.element)

        // The order matches MeterDataArrayHandler: first.element is the key and the last field,
        // and second.element sits in the message slot.
        val newMeter1 = ValidateMeterModel(
            first.element, "",
            "", "",
            "N",
            second.element,
            "",
            first.element
        )
        observer.fragment.database().insert(newMeter1)
        withContext(Dispatchers.Main){
             // Reloading after the insert lets the new entry be read.
             observer.fragment.reloadMeter(first.element, observer.fragment.currentIndex())
        }
    }

}
