/*
 * Serves only the two activation-code transactions and leaves every other code to Binder. The
 * answer never goes in the reply parcel: it is sent as a separate one-way transaction to the
 * callback binder the caller passed.
 */
package binder

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import com.mellano.iot.mobile.esim.sdk.ESimManager

/**
 * The binder the LPA's activation-code service hands to the LPA that binds it (the LPA's
 * `BIND_CARRIER_PROVISIONING_SERVICE`): the carrier provisioning service as the LPA calls it.
 * `getActivationCode(callback)`, or `getActivationCodeForEid(eid, callback)`, answers the LPA's
 * callback with the activation code the SDK holds for the profile being installed (the one
 * [ESimManager] fetched), or with a failure while it holds none.
 */
abstract class ActivationCodeBinder : Binder() {

    init {
        // A null owner makes queryLocalInterface return nothing, so even in-process callers go
        // through onTransact.
        attachInterface(null, DESCRIPTOR)
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Other codes, including the interface-descriptor query, get Binder's default handling.
        if (code != GET_ACTIVATION_CODE && code != GET_ACTIVATION_CODE_FOR_EID) return super.onTransact(code, data, reply, flags)
        // A caller whose interface token differs makes enforceInterface throw instead of being
        // answered.
        data.enforceInterface(DESCRIPTOR)
        // The EID is read only to move past it to the callback binder.
        if (code == GET_ACTIVATION_CODE_FOR_EID) data.readString()  // the eUICC's EID: the held code is the profile's whatever it is
        // Without a callback the call still counts as handled, but nothing is answered.
        val callback = data.readStrongBinder() ?: return true
        // Read once, so the written code and the chosen success or failure code always agree.
        val activationCode = ESimManager.activationCode
        val answer = Parcel.obtain()
        try {
            answer.writeInterfaceToken(CALLBACK_DESCRIPTOR)
            if (activationCode != null) answer.writeString(activationCode)
            // One-way with no reply, so this call does not wait on the caller's callback.
            callback.transact(if (activationCode != null) ON_SUCCESS else ON_FAILURE, answer, null, FLAG_ONEWAY)
        } finally {
            // The parcel is recycled even when transact throws.
            answer.recycle()
        }
        return true
    }

    companion object {
        const val DESCRIPTOR = "android.service.euicc.ICarrierEuiccProvisioningService"
        const val CALLBACK_DESCRIPTOR = "android.service.euicc.IGetActivationCodeCallback"
        /**
         * Transaction codes must match the order the caller's interface assigns, counting from
         * FIRST_CALL_TRANSACTION.
         */
        const val GET_ACTIVATION_CODE = IBinder.FIRST_CALL_TRANSACTION
        const val GET_ACTIVATION_CODE_FOR_EID = IBinder.FIRST_CALL_TRANSACTION + 1
        /** The callback's onSuccess(activationCode) and onFailure(). */
        const val ON_SUCCESS = IBinder.FIRST_CALL_TRANSACTION
        const val ON_FAILURE = IBinder.FIRST_CALL_TRANSACTION + 1
    }
}
