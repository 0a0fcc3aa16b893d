/*
 * Holds the request-data dialog's state: a loading flag, navigation and close events, and the
 * chosen result. requestData runs the injected use case in the view model scope, sets loading
 * around the call and maps its Option outcome to a Choice. requestClose emits the close event that
 * the fragment answers by popping the back stack.
 */
package net.landevan.meltalix.ui.products.familly.requestdata

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import app.ui.fragment.BaseViewModel
import event.EventChannel
import app.choice.Option
import ui.choice.Choice
import app.refresh.DashboardRefresher

class RequestDataViewModel(private val requestDataUseCase: DashboardRefresher):
    BaseViewModel() {

    private var loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingMutable

    private val navigateMutable = EventChannel<Triple<Int, Bundle?, NavOptions?>>()
    /**
     * Carries Triple(destination id, arguments, options), which the fragment unpacks for the nav
     * controller.
     */
    val navigateEvent: LiveData<Triple<Int, Bundle?, NavOptions?>> = navigateMutable

    private val closeMutable = EventChannel<Unit>()
    val closeEvent: LiveData<Unit> = closeMutable

    private val resultMutable = MutableLiveData<Choice>()
    val result: LiveData<Choice> = resultMutable

    fun requestClose(){
        closeMutable.value = Unit
    }
    fun requestData(isOwner: Boolean, productId: String){
        launchInViewModelScope {
            loadingMutable.value = true
            // Maps the use case outcome to the dialog's result state
            resultMutable.value = when(requestDataUseCase(isOwner, productId) ){
                Option.OptionFirst -> Choice.AcceptOption
                // Two outcomes share one result: OptionThird gives DismissOption just as
                // OptionSecond does.
                Option.OptionSecond, Option.OptionThird -> Choice.DismissOption
                Option.OptionFourth -> Choice.RetryOption
            }
            // Cleared only after the result is set.
            loadingMutable.value = false
        }
    }

}
