/*
 * Shows other products in a RecyclerView as one header row followed by one row per product.
 * setOtherProductItemList stores a copy of the list with a null inserted at index 0, and that null
 * slot stands for the header. getItemViewType maps position 0 to the category header and every
 * other position to a product row. Binding product rows formats the charge through
 * CalculateBehavior.
 */
package com.zenmemex.selfcare.ui.home.postpaid

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid.OtherProductItem

class OtherProductAdapter(private val calculateBehavior: CalculateBehavior) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        private const val CATEGORY = 0

        private const val PRODUCT = 1

    }

    /**
     * Null until the first setOtherProductItemList call; afterwards index 0 always holds the null
     * header.
     */
    private var items: List<OtherProductItem?>? = null

    fun setOtherProductItemList(otherProductItemList: List<OtherProductItem>) {
        val items = ArrayList<OtherProductItem?>(otherProductItemList)
        // The list is copied before the header is inserted, so the caller's list is not modified.
        // Example: a list of 3 products gives 4 rows.
        items.add(0, null)

        this.items = items

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Zero rows before data is set, so no header appears for an adapter that never received
        // items.
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return if(position == 0) {
            CATEGORY
        }
        else {
            PRODUCT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType) {
            PRODUCT -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.product, parent, false)
                return ProductHolder(view)
            }
            CATEGORY -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.category, parent, false)
                return CategoryHolder(view)
            }
        }

        // Reached only for a view type other than the two constants; it falls back to a header
        // row.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.category, parent, false)
        return CategoryHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            PRODUCT -> {
                // Destructuring takes the second and third components as name and charge. It
                // throws if the item at a product position is null or the charge is null.
                val (_, productName, chargeAmount) = items!![position]!!

                val productCharges = calculateBehavior.formatNumber(chargeAmount!!.toDouble())

                val productTitle = holder.itemView.context.getString(R.string.format_other_product_name, productName, productCharges)
                (holder as ProductHolder).nameTextView.text = productTitle
            }
            CATEGORY -> {
                (holder as CategoryHolder).nameTextView.setText(R.string.other_products)
            }
        }
    }

    class ProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val nameTextView: TextView = itemView.findViewById(R.id.product_name_text_view)

    }

    class CategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val nameTextView: TextView = itemView.findViewById(R.id.category_name_text_view)

    }

}
