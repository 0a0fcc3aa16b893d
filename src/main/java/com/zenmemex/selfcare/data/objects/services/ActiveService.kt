/*
 * Names an active service by id, with up to three untyped parameters that default to null.
 */
package com.zenmemex.selfcare.data.objects.services

data class ActiveService(
    val id: Int,
    val parameter1: Any? = null,
    val parameter2: Any? = null,
    val parameter3: Any? = null
)
