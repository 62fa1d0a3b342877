package com.ixvirel.adanielectricity.ui.main.consumption

import app.meter.ValidateMeterModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsumptionSubmitHandler(private val first: String,private val second: String,
                               private val observer: ReadingStateObserver
) {
    suspend operator fun invoke() {
        // Replace the stored entry with one marked unavailable ("N")
        observer.fragment.database().delete(first)

        // The order matches MeterDataArrayHandler: first is the key and the last field,
        // and second sits in the message slot.
        val newMeter1 = ValidateMeterModel(
            first, "",
            "", "",
            "N",
            second,
            "",
            first
        )
        observer.fragment.database().insert(newMeter1)
        withContext(Dispatchers.Main){
             // Reloading after the insert lets the new entry be read.
             observer.fragment.reloadMeter(first, observer.fragment.currentIndex())
        }
    }

}
