/*
 * Handles a notification-click Intent: it pulls a Specifications object from the "specifications"
 * extra, records the message as read through the platform instance and closes itself. It calls
 * finish in both branches of onCreate.
 */
package com.landevan.veldetor

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.landevan.veldetor.model.Event

/**
 * This activity is a placeholder to provide a safe way to take an action when a notification is
 * clicked.
 */
class VeldetorActivity : Activity() {

    /**
     * Makes three platform calls in order: a TYPE_MESSAGE_READ event, the notification-open
     * handler, then readMessage, which also learns whether the activity came from the recents
     * list.
     */
    private fun markMessageRead(specifications: Specifications) {
        val campaignId = specifications.campaignId
        val messageType = specifications.messageType

        Logger.d("VeldetorActivity", "Veldetor will read message")
        with(
            Veldetor.with(this) as VeldetorPlatformToolsImpl
        ) {
            handleEvent(Event.Type.TYPE_MESSAGE_READ, campaignId, messageType, 0L, false)
            handleNotificationOpen(specifications)
            readMessage(specifications, isLaunchedFromHistory())
            Logger.d("VeldetorActivity", "Veldetor read message")
        }
        finish()
    }

    private fun isLaunchedFromHistory(): Boolean {
        // True only when the FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY bit is set. Or-ing in a bit that
        // is already present leaves flags unchanged, so they compare equal; otherwise the or adds
        // the bit and they differ.
        return intent.flags == (intent.flags or Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 added the typed getSerializable overload. Older releases use the untyped get with
        // a safe cast, which yields null for a missing extra or one of another type.
        val specifications: Specifications? = if (Build.VERSION.SDK_INT >= 33) {
            intent?.extras?.getSerializable(
                "specifications",
                Specifications::class.java
            )
        } else {
            intent?.extras?.get("specifications") as? Specifications
        }
        if (specifications != null) {
            markMessageRead(specifications)
        } else {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }
}
