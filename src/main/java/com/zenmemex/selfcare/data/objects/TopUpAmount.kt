/*
 * A top-up option whose toString yields only its description, leaving out id and amount.
 */
package com.zenmemex.selfcare.data.objects

data class TopUpAmount(val id: Int, val description: String, val amount: Int) {

    override fun toString(): String {

        return description
    }
}
