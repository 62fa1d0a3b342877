package com.ixvirel.adanielectricity.ui.main.complaints

internal class ComplaintsClearTask(private val frag: ComplaintStatusFrag) {

    suspend fun run() {
        // Removes cached complaints for every account, not just one.
        frag.complaintStatusDao.deleteAll()
    }
}
