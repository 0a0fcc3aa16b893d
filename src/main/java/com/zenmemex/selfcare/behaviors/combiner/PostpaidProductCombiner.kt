/*
 * Turns postpaid usage records into display Products. combineProducts first maps each top-level
 * BrareTia through createProducts, then appendSubProducts adds the WIFI, ADDON and BONUS children
 * found under GPRS records, so top-level entries keep their input order and the children follow.
 * Labels, units and icons come from ResourceFactory, dates from DateBehavior and percentages from
 * CalculateBehavior.
 */
package com.zenmemex.selfcare.behaviors.combiner

import android.content.Context
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.behaviors.date.DateBehavior
import com.zenmemex.selfcare.data.objects.Product
import com.zenmemex.selfcare.data.objects.usage.BrareTia

class PostpaidProductCombiner(private val context: Context,
                              private val calculateBehavior: CalculateBehavior,
                              private val dateBehavior: DateBehavior,
                              private val resourceFactory: ResourceFactory
) {

    private fun createProducts(brareTiaList: List<BrareTia>): List<Product> {
        return brareTiaList.map {
            val usedValue = it.usedData.toString()
            // 999999 and 166666 stand for an unlimited allowance
            val totalAvailable = if (it.totalData == 999999 || it.totalData  == 166666) context.getString(R.string.unlimited) else it.totalData.toString()
            // type and lastUpdate must be non-null or this throws. The percentage is 0 for the
            // unlimited markers; otherwise totalAvailable holds the number as text and toInt turns
            // it back, so used 250 of 1000 passes 250 and 1000.
            Product(it.type, it.name, resourceFactory.getShortNameId(it.type!!), usedValue, totalAvailable, dateBehavior.formatDate(it.lastUpdate!!), resourceFactory.getUnitOfMeasureId(it.type!!), if (it.totalData == 999999 || it.totalData == 166666) 0 else calculateBehavior.calculatePercentage(it.usedData, totalAvailable.toInt()), resourceFactory.getImageId(it.type!!))
        }
    }

    private fun appendSubProducts(products: ArrayList<Product>, brareTiaList: List<BrareTia>)
        = products.apply {
            // Children are read only from GPRS parents, and unlike top-level records they get no
            // unlimited check, so their totals are always shown and used as plain numbers.
            addAll(brareTiaList.filter { it.type == "GPRS" && it.subBrareTiaList != null}
                    .flatMap { it.subBrareTiaList!! }
                    .filter { it.type == "WIFI" ||  it.type == "ADDON" || it.type == "BONUS" }
                    .map { Product(it.type, it.name, resourceFactory.getShortNameId(it.type!!), it.usedData.toString(), it.totalData.toString(), dateBehavior.formatDate(it.lastUpdate!!), resourceFactory.getUnitOfMeasureId(it.type!!), calculateBehavior.calculatePercentage(it.usedData, it.totalData), resourceFactory.getImageId(it.type!!))})
        }

    fun combineProducts(brareTiaList: List<BrareTia>): List<Product> = appendSubProducts(ArrayList(createProducts(brareTiaList)), brareTiaList)

}
