/*
 * Implementers must handle success with the decoded data and failure with its Throwable; offline
 * and progress default to doing nothing.
 */
package com.zenmemex.selfcare.data.source.remote

/**
 * The states of one request that BaseNetworkPresenter.subscribe reports; offline and in progress
 * are optional to handle.
 */
interface StateCallback<D> {

    fun onOffline() {}

    fun onProgress() {}

    fun onSuccess(data: D)

    fun onFailure(throwable: Throwable)
}
