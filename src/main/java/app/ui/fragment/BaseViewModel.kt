/*
 * Starts suspend work in viewModelScope, so it is cancelled when the ViewModel is cleared.
 * launchCoroutine and launch are aliases that each return the Job.
 */
package app.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    protected fun launchInViewModelScope(function: suspend () -> Unit) =
        viewModelScope.launch {
            function()
        }

    protected fun launchCoroutine(function: suspend () -> Unit) = launchInViewModelScope(function)

    protected fun launch(function: suspend () -> Unit) = launchInViewModelScope(function)
}
