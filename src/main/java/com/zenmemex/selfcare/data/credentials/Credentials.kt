/*
 * Holds one login's type, username and password; toString shows only the type.
 */
package com.zenmemex.selfcare.data.credentials

data class Credentials(val type: String, val username: String, val password: String) {

    override fun toString() : String {
        return this.type
    }
}
