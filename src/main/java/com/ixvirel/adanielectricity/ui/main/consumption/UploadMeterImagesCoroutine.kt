package com.ixvirel.adanielectricity.ui.main.consumption

import app.meter.SubmitMeterInfo

class UploadMeterImagesCoroutine(
    private val meters: List<SubmitMeterInfo>,
    private val observer: ReadingStateObserver
) {
    suspend operator fun invoke() {
        // Each meter is given its own imageOf() result, one call per element, and is stored.
        meters.forEachIndexed { index, _ ->
            meters[index].image = observer.fragment.imageOf()
            observer.fragment.submitMeterDao.insert(meters[index])
        }
    }
}
