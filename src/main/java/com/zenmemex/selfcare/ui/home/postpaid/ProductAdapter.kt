/*
 * Shows postpaid products as rows that hold only a name. setProductList swaps in a new list and
 * rebinds every row. Until a list is set, getItemCount reports zero.
 */
package com.zenmemex.selfcare.ui.home.postpaid

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.objects.account.ProductPostpaid

class ProductAdapter : RecyclerView.Adapter<ProductAdapter.ProductHolder>() {

    private var products: List<ProductPostpaid>? = null

    /**
     * Replaces the whole list and calls notifyDataSetChanged, because no per-item difference is
     * computed.
     */
    fun setProductList(productList: List<ProductPostpaid>) {
        products = productList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        // The assertion holds: with no list, getItemCount returns 0, so no row is ever bound. The
        // destructuring takes the product's first component as the name.
        val (name) = products!![position]
        holder.nameTextView.text = name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder = ProductHolder(LayoutInflater.from(parent.context).inflate(R.layout.product, parent, false))

    class ProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val nameTextView: TextView = itemView.findViewById(R.id.product_name_text_view)
    }
}
