package com.ixvirel.adanielectricity.ui.main.complaints

import app.meter.ComplaintItem
import com.ixvirel.adanielectricity.model.ComplaintsModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ComplaintsObserverLoader(
    private val frag: ComplaintStatusFrag,
    private val complaintsItemList: Ref.ObjectRef<ArrayList<ComplaintItem>?>
) {

    // Replaces the stored complaints with the received ones, then shows the stored rows for the user's account
    suspend fun run() {
        // Rows for every account are dropped first, so only the received items remain.
        frag.complaintStatusDao.deleteAll()
        for (item in complaintsItemList.element as ArrayList<ComplaintItem>) {
            // Each item is stamped with userNumber, so the lookup below returns exactly these
            // rows.
            item.accNo = frag.userNumber
            frag.complaintStatusDao.insert(item)
        }

        val updatedList = Ref.ObjectRef<List<ComplaintsModel>?>().apply {
            element = frag.complaintStatusDao.findByAccNo(frag.userNumber)
        }

        withContext(Dispatchers.Main) {
            frag.showComplaintList(updatedList.element as ArrayList<ComplaintsModel>)
        }
    }
}
