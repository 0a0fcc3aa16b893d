/*
 * Merges prepaid balances from several optional lists into one list of display Products.
 * combineProducts merges freebies with rewards, then that result with the plus list, drops Euro
 * entries, folds in the mobile internet item and maps what remains. Equal entries have their
 * balances added and keep the expiry chosen by compareTo.
 */
package com.zenmemex.selfcare.behaviors.combiner

import com.zenmemex.selfcare.behaviors.date.DateBehavior
import com.zenmemex.selfcare.data.objects.Product
import com.zenmemex.selfcare.data.objects.account.ProductPrepaid

class PrepaidProductCombiner(private val dateBehavior: DateBehavior,
                             private val resourceFactory: ResourceFactory) {

    /**
     * When one list is null the other list itself is returned; when both are present the first
     * list is changed in place, and the result lists the summed matches first, then the leftover
     * entries.
     */
    private fun mergeLists(prepaidList1: MutableList<ProductPrepaid>?, prepaidList2: MutableList<ProductPrepaid>?): MutableList<ProductPrepaid>? {
        return if (prepaidList1 == null && prepaidList2 == null) ArrayList()
        else if (prepaidList1 == null) prepaidList2
        else if (prepaidList2 == null) prepaidList1
        else {

            val prepaid = findMatches(prepaidList1, prepaidList2)
            prepaidList1.addAll(prepaidList2)
            // Drops every entry equal to a summed result, so matched originals are not listed
            // beside their sum.
            prepaidList1.removeAll(prepaid)
            prepaid.addAll(prepaidList1)
            prepaid
        }
    }

    /**
     * Compares each pair, so an entry equal to several entries in the other list yields one sum
     * per pair.
     */
    private fun findMatches(prepaidList1: List<ProductPrepaid>, prepaidList2: List<ProductPrepaid>): ArrayList<ProductPrepaid> {

        val matches = ArrayList<ProductPrepaid>()

        prepaidList1.forEach { prepaid1 ->

            prepaidList2.forEach { prepaid2 ->
                if (prepaid1 == prepaid2)  matches.add(sumPrepaid(prepaid1, prepaid2))
            }

        }

        return matches
    }

    private fun sumPrepaid(prepaid1: ProductPrepaid, prepaid2: ProductPrepaid): ProductPrepaid
            = ProductPrepaid(type = prepaid1.type, activeBalance = prepaid1.activeBalance + prepaid2.activeBalance, expiryDate = if (prepaid1.compareTo(prepaid2) == -1) prepaid1.expiryDate else prepaid2.expiryDate)

    private fun removeEuroEntries(prepaidList: MutableList<ProductPrepaid>?): MutableList<ProductPrepaid> {
        if (prepaidList == null) return ArrayList()
        // filter builds a copy first, so removing from prepaidList while looping over that copy
        // does not disturb the loop.
        prepaidList.filter { it.type == "Euro" }.forEach { prepaidList.remove(it) }
        return prepaidList
    }

    private fun mergeInto(prepaidList: MutableList<ProductPrepaid>, prepaid: ProductPrepaid?) {

        if (prepaid == null) return

        val prepaidIndex = prepaidList.indexOf(prepaid)
        if (prepaidIndex < 0) {
            prepaidList.add(prepaid)
            return
        }

        // An equal entry already present is replaced by the sum rather than listed twice.
        prepaidList[prepaidIndex] = sumPrepaid(prepaidList[prepaidIndex], prepaid)
    }

    private fun toProducts(prepaidList: List<ProductPrepaid>) = prepaidList.map {
        Product(it.type, imageId = resourceFactory.getImageId(it.type!!), activeBalance = it.activeBalance.toString(), expiryDate = dateBehavior.formatDate(it.expiryDate!!), unitOfMeasureId = resourceFactory.getUnitOfMeasureId(it.type!!))
    }

    fun combineProducts(freebiesList: MutableList<ProductPrepaid>?, rewardsList: MutableList<ProductPrepaid>?, plusList: MutableList<ProductPrepaid>?, mobileInternet: ProductPrepaid?)
        = toProducts(removeEuroEntries(mergeLists(mergeLists(freebiesList, rewardsList), plusList)).apply { mergeInto(this, mobileInternet) })

}
