/*
 * Ties the activity's lifecycle to AppViewModel. onCreate attaches the observers, then calls
 * initialize, startVeldetor and handles the launching intent; onNewIntent passes on later intents.
 * onStart and onStop switch network listening on and off. Each of the three LiveData streams
 * becomes a NavController call: a deep link item, a destination with arguments, or
 * BillDestination.Bills.
 */
package net.landevan.meltalix.ui.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.fetch.navigateToItem
import Za.BillDestination
import net.landevan.meltalix.R

/**
 * The app's single activity: hosts the fragment navigation of the app graph (the splash first) and
 * carries out what the activity-scoped [AppViewModel] asks for.
 */
class AppActivity : BaseActivity() {

    private val viewModel: AppViewModel by viewModels()

    /**
     * Looked up on every access; the cast assumes that appNavHost holds a NavHostFragment.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.appNavHost) as NavHostFragment).navController

    override fun createBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_app, null)
        return ViewBinding { root }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached first, so the work started on the next lines already has
        // receivers.
        observeViewModel()
        viewModel.initialize()
        viewModel.startVeldetor()
        // The second argument is false for the intent that started the activity and true for
        // intents from onNewIntent.
        viewModel.handleIntent(intent, false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.handleIntent(intent, true)
    }

    override fun onStart() {
        super.onStart()
        viewModel.startNetworkListening()
    }

    override fun onStop() {
        // Listening stops before super.onStop, mirroring onStart, which starts it after
        // super.onStart.
        viewModel.stopNetworkListening()
        super.onStop()
    }

    private fun observeViewModel() {
        viewModel.deeplinkLiveData.observe(this) { request -> navController.navigateToItem(request) }
        // args reaches navigate only as a Bundle; any other value becomes null.
        viewModel.navigationLiveData.observe(this) { (destination, args) ->
            navController.navigate(destination, args as? Bundle)
        }
        // A logout is under way: start again from the splash, which picks the next screen.
        viewModel.refreshLiveData.observe(this) { navController.navigate(BillDestination.Bills) }
    }
}
