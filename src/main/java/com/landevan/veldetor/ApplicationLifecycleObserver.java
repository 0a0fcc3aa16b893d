/*
 * Tracks whether any of the app's activities is started and tells registered listeners when the
 * app moves to the foreground or the background. It keeps a count of started activities.
 * onActivityStarted cancels any pending background notice and fires foreground only when the app
 * was not already foreground. onActivityStopped schedules the background notice 200 ms after the
 * count drops to zero, so a stop followed quickly by a start produces neither a background nor a
 * foreground notice. Listener lists are copied before each loop, so a listener can add listeners
 * during its own callback.
 */
package com.landevan.veldetor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ApplicationLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LifecycleListener> listeners = new ArrayList<>();

    private boolean isForeground;
    private int activityCount;

    /**
     * The context must be the Application itself, since it is cast directly. Callbacks start
     * arriving as soon as the constructor runs.
     */
    ApplicationLifecycleObserver(Context context) {
        ((Application) context).registerActivityLifecycleCallbacks(this);
    }

    private final Runnable backgroundRunnable = this::onBackground;

    private void onBackground() {
        Logger.Companion.d("ApplicationLifecycle", "onBackground");
        isForeground = false;
        for (LifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onBackground();
        }
    }

    void addListener(LifecycleListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    boolean isInForeground() {
        return isForeground;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) { }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // A start within 200 ms of the last stop cancels the background notice. isForeground is
        // still true then, so no foreground notice fires either.
        handler.removeCallbacks(backgroundRunnable);
        activityCount++;
        if (!isForeground) {
            Logger.Companion.d("ApplicationLifecycle", "onForeground");
            isForeground = true;
            for (LifecycleListener listener : new ArrayList<>(listeners)) {
                if (listener != null) {
                    listener.onForeground();
                }
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) { }

    @Override
    public void onActivityPaused(@NonNull Activity activity) { }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // The count is kept at zero or above even when a stop arrives without a matching start.
        if (activityCount > 0) {
            --activityCount;
        }
        if (activityCount == 0 && isForeground) {
            // Example: with one activity started, stopping it takes the count from 1 to 0 and
            // posts onBackground to run 200 ms later on the main thread.
            handler.postDelayed(backgroundRunnable, 200);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) { }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) { }

    interface LifecycleListener {
        void onForeground();
        void onBackground();
    }
}
