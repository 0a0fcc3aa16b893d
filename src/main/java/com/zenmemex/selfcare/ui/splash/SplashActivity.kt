/*
 * Shows the splash layout and places the splash fragment in its container; all routing happens in
 * that fragment's presenter.
 */
package com.zenmemex.selfcare.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.landevan.veldetor.VeldetorPlatformTools
import com.zenmemex.selfcare.R

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

/**
 * The launcher: hosts the splash screen, which decides where the app goes. A notification whose
 * action is delegated to the app (see SelfCareApplication) also opens it here.
 */
class SplashActivity : DaggerAppCompatActivity() {

    @Inject lateinit var veldetor: VeldetorPlatformTools

    companion object {
        /**
         * Intent for this activity, carrying no extras.
         */
        fun newIntent(context: Context): Intent = Intent(context, SplashActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and adding another would stack a second splash whose start also runs.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.splash_container, SplashFragment.newInstance())
                .commit()
        }
    }
}
