/*
 * Lists the service centres from ContactUsFrag.buildServiceCenters and narrows them as the user
 * types in the search field. The full list is built once per view. Each edit clears the
 * ArrayAdapter and refills it with the matching centres, shown as city, region and address.
 */
package com.ixvirel.adanielectricity.ui.main.customsearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.main.contactus.ContactUsFrag

/** Contact us' "search nearby customer care": the service centres, filtered by what is typed (city, region, address). */
class NearbyCustomerCareFrag : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.nearby_customer_care_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new ContactUsFrag instance is created only to call buildServiceCenters; it is never
        // shown.
        val centers = ContactUsFrag().buildServiceCenters()
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        view.findViewById<ListView>(R.id.list_cuscare).adapter = adapter
        // The trimmed query is matched case-insensitively against city, region, address or
        // landmark, so " east " matches a region "East". A blank query matches every centre,
        // because every string contains the empty string. Landmark is searched but not displayed.
        val show = { query: String ->
            adapter.clear()
            adapter.addAll(centers.filter { center ->
                listOf(center.city, center.region, center.address, center.landmark).any { it.contains(query.trim(), true) }
            }.map { "${it.city} (${it.region})\n${it.address}" })
        }
        // Fills the list with every centre before anything is typed.
        show("")
        view.findViewById<EditText>(R.id.edt_search_cuscare).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Filters again after every edit, from the full list each time.
            override fun afterTextChanged(s: Editable?) = show(s.toString())
        })
    }
}
