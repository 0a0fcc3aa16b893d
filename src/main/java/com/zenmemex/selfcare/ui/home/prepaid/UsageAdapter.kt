/*
 * Shows the sub-products of one usage category in a RecyclerView, or a single placeholder row when
 * the list is null or empty. setProductList replaces the data and triggers a full rebind. The item
 * count, the view type and the layout inflated in onCreateViewHolder all come from the same
 * emptiness check, so they stay consistent. Each item row shows a formatted name, the balance with
 * its unit and, when an expiry is present, an expiry line.
 */
package com.zenmemex.selfcare.ui.home.prepaid

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.objects.SubProductPrepaid

internal class UsageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var productList: List<SubProductPrepaid>? = null

    override fun getItemCount(): Int {
        // Returns 1 for a null or empty list so the placeholder row still appears; for example, 3
        // products give 3 and none gives 1.
        return productList?.takeUnless { it.isEmpty() }?.size ?: 1
    }

    override fun getItemViewType(position: Int): Int {
        return productList?.takeUnless { it.isEmpty() }?.let { VIEW_TYPE_ITEM } ?: VIEW_TYPE_EMPTY
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {
            VIEW_TYPE_EMPTY -> {
            }

            VIEW_TYPE_ITEM -> {
                // Re-checks the list and returns without binding if it is now empty.
                val productList = this.productList?.takeUnless { it.isEmpty() } ?: return

                val createProductHolder = holder as ProductHolder
                val product = productList[position]

                val context = holder.itemView.context

                val unit = context.getString(product.unitOfMeasureId)
                val productName = context.getString(R.string.format_sub_product_name,
                        context.getString(product.shortNameId),
                        context.getString(product.groupNameId))

                createProductHolder.nameTextView.text = productName
                createProductHolder.usedTextView.text = context.getString(R.string.format_data_unit_left, product.activeBalance,
                        unit)

                val expiryDate = product.expiryDate

                // Rows are recycled, so visibility must be set both ways: hidden here when there
                // is no expiry, and made visible again below when there is one.
                if (expiryDate == null) {
                    createProductHolder.lastUpdateTextView.visibility = View.GONE
                    return
                }

                val lastTimeExpiry = context.getString(R.string.format_expires, expiryDate)

                createProductHolder.lastUpdateTextView.text = lastTimeExpiry
                createProductHolder.lastUpdateTextView.visibility = View.VISIBLE
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val context = parent.context

        // The layout is chosen from the list state rather than from viewType. Both come from the
        // same check, so an item view type always gets the product layout.
        val productList = this.productList?.takeUnless { it.isEmpty() }
        if (productList != null) {
            val view = LayoutInflater.from(context).inflate(R.layout.row_fragment_home, parent, false)
            return ProductHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.row_fragment_home_empty, parent, false)
            return EmptyHolder(view)
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which also covers switching between the placeholder
     * and real items.
     */
    fun setProductList(productList: List<SubProductPrepaid>) {
        this.productList = productList
        notifyDataSetChanged()
    }

    class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTextView: TextView = itemView.findViewById(R.id.product_name_text_view)
        val usedTextView: TextView = itemView.findViewById(R.id.product_used_text_view)
        val lastUpdateTextView: TextView = itemView.findViewById(R.id.last_product_usage_text_view)

    }

    companion object {

        /**
         * View type ids returned by getItemViewType and matched in onBindViewHolder.
         */
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_ITEM = 1
    }
}
