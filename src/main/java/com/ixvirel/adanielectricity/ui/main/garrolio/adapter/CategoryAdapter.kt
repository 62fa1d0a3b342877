/*
 * Binds category or zone rows as checkable texts and toggles each row on tap. A tap flips the
 * item's selected flag and records the change in positionList, a list owned by the caller that it
 * reads afterwards. Rows are rebound after each tap, so the checkmark always mirrors the item's
 * flag.
 */
package com.ixvirel.adanielectricity.ui.main.garrolio.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.garrolioRestApi.Response.CategoryItem

/**
 * The rows of the category sheet (type "") or the zone sheet (type "location"): a tap picks or
 * unpicks a row, and positionList keeps the positions picked.
 */
class CategoryAdapter(
    private val list: ArrayList<CategoryItem>,
    val activity: Activity,
    val fragment: Fragment,
    val type: String,
    private val positionList: ArrayList<Int>
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.offer_category_item, parent, false))

    override fun getItemCount(): Int = list.size

    /**
     * The checkmark comes from the item's own selected flag, so rows recycled while scrolling
     * still show the right state.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = list[position]
        holder.text.text = item.name
        holder.text.isChecked = item.selected
        holder.text.setOnClickListener {
            item.selected = !item.selected
            // On an ArrayList<Int>, remove(position) removes the first entry equal to that value,
            // not the entry at that index. Unpicking row 2 therefore drops the number 2 from
            // positionList.
            if (item.selected) positionList.add(position) else positionList.remove(position)
            // Rebinding the row redraws its CheckedTextView with the flipped flag.
            notifyItemChanged(position)
        }
    }

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: CheckedTextView = itemView.findViewById(R.id.txt_category)
    }
}
