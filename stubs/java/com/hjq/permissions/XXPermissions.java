// Stand-in for XXPermissions written for this project.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * XXPermissions.with(activity).permission(list).request(callback) asks Android for the missing
 * permissions (runtime ones through Activity.requestPermissions, all-files access on API 30+ through
 * its settings screen) from a headless fragment, then calls back with those granted. Permissions
 * that are all granted already are reported at once.
 */
public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(List<String> permissions) {
        for (String p : permissions) if (!this.permissions.contains(p)) this.permissions.add(p);
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) if (!granted(context, p)) return false;
        return true;
    }

    private static boolean granted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= 30) return isExternalStorageManager(context);
            return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return Build.VERSION.SDK_INT < 23
                || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** All-files access (API 30+). Falls back to the app-op check when the package cannot be resolved by uid. */
    private static boolean isExternalStorageManager(Context context) {
        try {
            return Environment.isExternalStorageManager();
        } catch (RuntimeException e) {
            AppOpsManager ops = context.getSystemService(AppOpsManager.class);
            int mode = ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_DEFAULT
                    ? context.checkSelfPermission(Permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    : mode == AppOpsManager.MODE_ALLOWED;
        }
    }

    /** Calls back with the granted ones (only if at least one is granted). */
    @SuppressWarnings("deprecation")
    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        if (isGranted(context, permissions.toArray(new String[0])) || activity == null || activity.isFinishing()) {
            report(context, permissions, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    /**
     * Only grants are reported in this stub: when no permission is granted, the callback is never
     * called. XXPermissions itself also reports denials, through onDenied.
     */
    private static void report(Context context, List<String> permissions, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        for (String p : permissions) if (granted(context, p)) granted.add(p);
        if (!granted.isEmpty()) callback.onGranted(granted, granted.size() == permissions.size());
    }

    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that receives the permission and settings results. */
    @SuppressWarnings("deprecation")
    public static class RequestFragment extends android.app.Fragment {
        List<String> permissions;
        OnPermissionCallback callback;
        private boolean started;

        @Override
        public void onResume() {
            super.onResume();
            if (callback == null) { // recreated by the system without a request
                remove();
                return;
            }
            if (started) return;
            started = true;
            List<String> runtime = new ArrayList<>();
            for (String p : permissions) {
                if (Permission.MANAGE_EXTERNAL_STORAGE.equals(p)) {
                    if (Build.VERSION.SDK_INT >= 30) continue; // handled by the settings screen
                    addIfDenied(runtime, Manifest.permission.READ_EXTERNAL_STORAGE);
                    addIfDenied(runtime, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    addIfDenied(runtime, p);
                }
            }
            if (runtime.isEmpty()) requestAllFilesAccessOrFinish();
            else requestPermissions(runtime.toArray(new String[0]), 1);
        }

        private void addIfDenied(List<String> list, String p) {
            if (!granted(getActivity(), p) && !list.contains(p)) list.add(p);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            requestAllFilesAccessOrFinish();
        }

        private void requestAllFilesAccessOrFinish() {
            if (Build.VERSION.SDK_INT >= 30 && permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                    && !isExternalStorageManager(getActivity())) {
                Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                try {
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri), 2);
                    return;
                } catch (ActivityNotFoundException e) {
                    try {
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), 2);
                        return;
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }
            finish();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            finish();
        }

        private void finish() {
            Activity activity = getActivity();
            OnPermissionCallback cb = callback;
            callback = null;
            remove();
            if (activity != null && cb != null) report(activity, permissions, cb);
        }

        private void remove() {
            if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
