/*
 * Shows the terms screen. On accept, it records the acceptance through the data source, restarts
 * the start-up at the splash and closes itself.
 */
package com.zenmemex.selfcare.ui.terms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.ui.splash.SplashActivity

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

/**
 * Shows the terms and conditions; accepting them is saved and the start goes on from the splash.
 */
class TermsActivity : DaggerAppCompatActivity() {

    @Inject lateinit var dataSource: DataSource

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, TermsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms)
        // Acceptance is saved before the splash starts. finish removes this screen, so going back
        // from the splash cannot return to the terms.
        findViewById<Button>(R.id.accept_button).setOnClickListener {
            dataSource.setTermsAccepted()
            startActivity(SplashActivity.newIntent(this))
            finish()
        }
    }
}
