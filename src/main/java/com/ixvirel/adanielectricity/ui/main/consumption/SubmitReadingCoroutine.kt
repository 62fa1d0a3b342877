package com.ixvirel.adanielectricity.ui.main.consumption

import app.meter.ValidateMeterModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitReadingCoroutine(
    private val meterNumber: String,
    private val message: String,
    private val observer: ReadingStateObserver
) {

    /**
     * Only saveMeterInfo is moved onto the main dispatcher; the calls before it run on
     * whatever context the caller launched this in.
     */
    suspend operator fun invoke() {
        observer.fragment.meterNumber = meterNumber

        val meterModel = ValidateMeterModel(
            meterNumber,
            "", "", "", "N", message, "",
            meterNumber
        )
        observer.fragment.database().insert(meterModel)
        withContext(Dispatchers.Main) {
            observer.fragment.saveMeterInfo(meterNumber, observer.fragment.readingValue)
        }
    }
}
