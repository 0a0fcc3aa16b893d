/*
 * Sets up the app process: Dagger builds and injects the application component, multidex is
 * installed when the base context is attached, and onCreate registers background job creation and
 * configures notifications for the platform tools. DaggerApplication calls applicationInjector
 * during super.onCreate(), so the injected fields are usable only after that call.
 */
package com.zenmemex.selfcare

import android.content.Context
import android.support.multidex.MultiDex
import com.landevan.veldetor.VeldetorPlatformTools
import com.landevan.veldetor.NotificationParams
import com.zenmemex.selfcare.behaviors.date.DateBehavior
import com.zenmemex.selfcare.di.ApplicationComponent
import com.zenmemex.selfcare.di.DaggerApplicationComponent
import com.zenmemex.selfcare.log.FileLoggingTree
import com.evernote.android.job.JobManager
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import javax.inject.Inject
import timber.log.Timber

class SelfCareApplication : DaggerApplication() {

    @Inject lateinit var dateBehavior: DateBehavior
    @Inject lateinit var veldetor: VeldetorPlatformTools
    lateinit var applicationComponent: ApplicationComponent
        private set

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // The component is kept so other code can reach it after injection; inject(this) fills
        // dateBehavior and veldetor before onCreate uses them.
        this.applicationComponent = DaggerApplicationComponent.builder().application(this).build()
        this.applicationComponent.inject(this)
        return this.applicationComponent
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext so classes in secondary dex files can be loaded before
        // onCreate and injection run.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        // Must follow super.onCreate() because the file logging tree reads the injected
        // dateBehavior.
        plantFileLogging()

        JobManager
            .create(this)
            .addJobCreator(SelfCareJobCreator())

        val params = NotificationParams
            .Builder()
            .color(R.color.colorAccent)
            .smallIcon(R.drawable.cyta_logo)
            .largeIcon(R.mipmap.ic_launcher)
            .ledColor(R.color.colorPrimary)
            .build()
        this.veldetor
            .setNotificationParams(params)
            .delegateActionOpening(true)
    }

    private fun plantFileLogging() {
        // Only the "logRelease" build type plants a tree here; other builds plant none.
        if (BuildConfig.BUILD_TYPE == "logRelease") {
            Timber.plant(FileLoggingTree(dateBehavior))
        }
    }
}
