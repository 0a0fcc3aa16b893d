package com.landevan.veldetor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Action that brings the host app's launcher activity to the front. It turns the package manager's
 * launch intent into an explicit intent for the same activity class and starts it. If there is no
 * launch intent, no component, or the class cannot be loaded, nothing happens.
 */
public class LaunchAction implements Action {

    private final Context context;

    LaunchAction(Context context) {
        this.context = context;
    }

    private Intent createLaunchIntent() {
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
        if (launchIntent == null) {
            return null;
        }
        ComponentName componentName = launchIntent.getComponent();
        if (componentName == null) {
            return null;
        }
        String className = componentName.getClassName();
        try {
            // The class is loaded by name through this code's class loader; a
            // ClassNotFoundException is logged and the action is skipped.
            Class<?> launchAction = Class.forName(className);
            return new Intent(context, launchAction);
        } catch (ClassNotFoundException e) {
            Logger.Companion.e("OpenAction", e);
            return null;
        }
    }

    @Override public void trigger() {
        Intent intent = createLaunchIntent();
        if (intent == null) return;
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setAction(Intent.ACTION_MAIN);
        // NEW_TASK is needed to start an activity from a context that is not an Activity;
        // SINGLE_TOP reuses the activity when it is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
