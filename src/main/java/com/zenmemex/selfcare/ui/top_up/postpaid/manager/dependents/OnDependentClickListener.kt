/*
 * Callbacks a dependent row uses to report edit or delete requests for its Dependent.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents

import com.zenmemex.selfcare.data.objects.Dependent

interface OnDependentClickListener {
    fun onEdited(dependent: Dependent)

    fun onDeleted(dependent: Dependent)
}
