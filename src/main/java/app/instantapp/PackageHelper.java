/*
 * Thin wrapper around a Context for PackageManager lookups, permission checks and app-op package
 * checks. It also tells whether the current binder caller is an instant app. Lookups for unknown
 * packages throw NameNotFoundException to the caller.
 */
package app.instantapp;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.util.PlatformVersion;

public class PackageHelper {
    protected final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. It checks the IPC caller, or
     * this process when no call is in progress.
     */
    public int checkCallingPermission(String permissionName) {
        return this.context.checkCallingOrSelfPermission(permissionName);
    }

    public int checkPackagePermission(String permission, String packageName) {
        return this.context.getPackageManager().checkPermission(permission, packageName);
    }

    public ApplicationInfo getAppInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException {
        Context context = this.context;
        // Loads the application info with flags 0, then resolves its label. An unknown package
        // throws before any label lookup.
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    public PackageInfo getPackInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public boolean isCallerInstantApp() {
        // When the caller is this same process, the cached self-check in InstantAppHelper answers
        // instead of a per-uid lookup.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppHelper.isInstantApp2(this.context);
        }
        boolean instantApp = false;
        // Before Android O, or when the uid maps to no package name, the result stays false.
        if (PlatformVersion.isAtLeastO()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                instantApp = this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return instantApp;
    }

    /**
     * Passes op and callingPackage to AppOpsManager.checkPackage. It returns true if that call
     * completes and false if it throws SecurityException.
     */
    public final boolean checkAppOpPermission(int op, String callingPackage) {
        try {
            AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService("appops");
            if (appOpsManager == null) {
                // A missing service raises NullPointerException, which the catch below does not
                // handle.
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            appOpsManager.checkPackage(op, callingPackage);
            return true;
        } catch (SecurityException unused) {
            return false;
        }
    }
}
