/*
 * Lists usage rows for sub-products, or a single placeholder row when there are none. The row
 * count, the view type and the holder class all follow from whether the current list is null or
 * empty, not from the position or the viewType argument. So the list may only change through
 * setProductList, whose notifyDataSetChanged keeps them in agreement. Each item row shows a
 * localized name, the used and total amounts with their unit, a progress value, an optional
 * last-update time and info text.
 */
package com.zenmemex.selfcare.ui.home.postpaid

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.objects.SubProduct

class UsageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var products: List<SubProduct>? = null

    fun setProductList(productList: List<SubProduct>) {
        products = productList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // For example, a null or empty list gives 1 row, the placeholder, while a list of 3 gives
        // 3 item rows.
        return if (products.isNullOrEmpty()) 1 else products!!.size
    }

    /**
     * Every position gets the same type, since the rows are either a lone placeholder or all
     * items.
     */
    override fun getItemViewType(position: Int): Int {
        return if (products.isNullOrEmpty()) {
            VIEW_TYPE_EMPTY
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_EMPTY -> {
                // Nothing to do
            }
            VIEW_TYPE_ITEM -> {
                // With the item type the list is non-empty, and position stays below its size
                // because getItemCount returned that size.
                if (!products.isNullOrEmpty()) {
                    val product = products!![position]
                    (holder as ProductHolder).bind(product)
                }
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Chooses the layout from the list state instead of viewType. This matches getItemViewType as
     * long as the list has not changed since the last notifyDataSetChanged.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        return if (products.isNullOrEmpty()) {
            EmptyHolder(LayoutInflater.from(context).inflate(R.layout.row_fragment_home_empty, parent, false))
        } else {
            ProductHolder(LayoutInflater.from(context).inflate(R.layout.row_fragment_home, parent, false))
        }
    }

    class ProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val nameTextView: TextView = itemView.findViewById(R.id.product_name_text_view)
        private val usedTextView: TextView = itemView.findViewById(R.id.product_used_text_view)
        private val usedProgressBar: ProgressBar = itemView.findViewById(R.id.product_used_progress_bar)
        private val infoTextView: TextView = itemView.findViewById(R.id.product_info_text_view)
        private val lastUsageTextView: TextView = itemView.findViewById(R.id.last_product_usage_text_view)

        /**
         * Resolves the name and unit from string resource ids held by the sub-product, then fills
         * every view. Visibility is set in both lastUpdate branches because a recycled holder
         * keeps the previous row's state.
         */
        fun bind(subProduct: SubProduct) {
            val context = itemView.context

            val unit = context.getString(subProduct.unitOfMeasureId)
            val usedMb = subProduct.usedData.toString()
            // Totals at or above this amount are shown as unlimited
            val totalMb = if (subProduct.totalData >= 166666) context.getString(R.string.unlimited) else subProduct.totalData.toString()

            val productName = context.getString(subProduct.shortNameId)
            nameTextView.text = productName
            usedTextView.text = context.getString(R.string.format_product_used, usedMb, totalMb, unit)
            usedProgressBar.progress = subProduct.percent
            if (subProduct.lastUpdate == null) {
                lastUsageTextView.visibility = View.GONE
            } else {
                lastUsageTextView.visibility = View.VISIBLE
                lastUsageTextView.text = context.getString(R.string.format_last_update, subProduct.lastUpdate)
            }
            infoTextView.text = subProduct.info
        }
    }

    class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {

        /**
         * Returned by getItemViewType and matched in onBindViewHolder, where any other value
         * throws IllegalArgumentException.
         */
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_ITEM = 1
    }
}
