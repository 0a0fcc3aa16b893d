/*
 * Exposes methods to JavaScript in a WebView. They forward page events and tags to Veldetor, open
 * deep links, and let the page toggle back-button handling through a listener the host supplies.
 */
package com.landevan.veldetor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

class JsBridge {
    private final Context context;
    private final BackButtonListener backButtonListener;

    JsBridge(Context context, BackButtonListener backButtonListener) {
        this.context = context;
        this.backButtonListener = backButtonListener;
    }

    /**
     * WebView calls these methods on a background thread, not the main thread. Null arguments are
     * logged and then dropped.
     */
    @JavascriptInterface
    public void addEvent(String name, String value) {
        Logger.Companion.d("JavaScriptInterface", "Event: " + name + ":" + value);

        if (name == null || value == null) {
            return;
        }

        Veldetor.with(context).addAction(name, value);
    }

    @JavascriptInterface
    public void addTag(String key, String value) {
        Logger.Companion.d("JavaScriptInterface", "Tag: " + key + ":" + value);

        if (key == null || value == null) {
            return;
        }

        Veldetor.with(context).addTag(key, value);
    }

    @JavascriptInterface
    public void deeplink(String uri) {
        Logger.Companion.d("JavaScriptInterface", "Deep link: " + uri);
        if (uri == null) {
            return;
        }

        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that may not be an Activity. If no
        // app handles the URI, the exception is logged instead of reaching the page.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(browserIntent);
        } catch (Exception e) {
            Logger.Companion.e("JavaScriptInterface", e);
        }
    }

    @JavascriptInterface
    public void disableBackButton() {
        // Back-button state is delegated entirely to the listener; this class stores none of it.
        backButtonListener.setBackButtonDisabled(true);
    }

    @JavascriptInterface
    public void enableBackButton() {
        backButtonListener.setBackButtonDisabled(false);
    }

    interface BackButtonListener {
        void setBackButtonDisabled(Boolean disabled);
    }
}
