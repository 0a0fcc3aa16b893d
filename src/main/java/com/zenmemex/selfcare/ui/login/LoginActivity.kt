/*
 * Login screen that offers four image buttons, each wired to its own click listener class, and
 * passes the presenter's results on to the user. The presenter type is fixed through
 * BaseActivity's generics, and this activity implements LoginContract.View so the presenter can
 * show a snackbar message or open the splash screen. When the screen is left, the exit
 * shared-element callback adds the status and navigation bar backgrounds to the transition.
 * startActivityWithTransition launches a target with one view as the shared element.
 */
package com.zenmemex.selfcare.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v4.app.ActivityCompat
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.app.SharedElementCallback
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.view.View
import android.widget.ImageView

import butterknife.BindView

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.message.Message
import com.zenmemex.selfcare.behaviors.message.SnackBarMessage
import com.zenmemex.selfcare.ui.base.BaseActivity
import com.zenmemex.selfcare.ui.splash.SplashActivity

class LoginActivity : BaseActivity<LoginContract.View, LoginPresenter>(), LoginContract.View {

    @BindView(R.id.register_image_view)
    lateinit var registerImageView: ImageView
    @BindView(R.id.credentials_image_view)
    lateinit var credentialsImageView: ImageView
    @BindView(R.id.sms_image_view)
    lateinit var smsImageView: ImageView
    @BindView(R.id.auto_login_image_view)
    lateinit var autoLoginImageView: ImageView


    /**
     * Created in onCreate around the content root, so showMessage must not run before onCreate or
     * the lateinit access throws.
     */
    private lateinit var message: Message

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }

    // Adds the system bar backgrounds to the shared elements of the exit transition
    private fun setupExitSharedElementCallback() {
        val callback = object : SharedElementCallback() {
            // Either lookup may return null, for example when the window draws no such bar, and a
            // bar is added only when it is found and has a transition name.
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                val navigationBar = findViewById<View>(android.R.id.navigationBarBackground)
                val statusBar = findViewById<View>(android.R.id.statusBarBackground)
                if (navigationBar != null) {
                    val navigationName = ViewCompat.getTransitionName(navigationBar) ?: return
                    names.add(navigationName)
                    sharedElements[navigationName] = navigationBar
                }
                if (statusBar != null) {
                    val statusName = ViewCompat.getTransitionName(statusBar) ?: return
                    names.add(statusName)
                    sharedElements[statusName] = statusBar
                }
            }
        }
        ActivityCompat.setExitSharedElementCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bound image views are read right after super.onCreate, so BaseActivity must have
        // inflated createLayoutId() and bound them by then, or the lateinit access throws.
        message = SnackBarMessage(findViewById(android.R.id.content))
        registerImageView.setOnClickListener(RegisterClickListener(this))
        credentialsImageView.setOnClickListener(CredentialsClickListener(this))
        smsImageView.setOnClickListener(SmsClickListener(this))
        autoLoginImageView.setOnClickListener(AutoLoginClickListener(this))
        setupExitSharedElementCallback()
    }

    override fun showMessage(@StringRes resourceId: Int) {
        message.show(getString(resourceId))
    }

    override fun openSplash() {
        startActivity(SplashActivity.newIntent(this))
    }

    /**
     * Launches intent as a scene transition with view as the shared element, taking the element
     * name from the view's own transition name.
     */
    fun startActivityWithTransition(view: View, intent: Intent) {
        val transitionName = ViewCompat.getTransitionName(view) ?: ""
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, transitionName)
        ContextCompat.startActivity(this, intent, options.toBundle())
    }

    override fun createLayoutId() = R.layout.activity_login
}
