// Stand-in for DVMediaSelector written for this project.
package com.devil.library.media;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;

import com.devil.library.media.config.DVListConfig;
import com.devil.library.media.listener.OnSelectMediaListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Lets the user pick one video file found in the shared Movies folder and in the app's own Movies
 * folder (newest first, sub-folders included) from a list dialog. With no video found, a dialog
 * says so and the listener is not called.
 */
public final class MediaSelectorManager {
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList(
            "mp4", "3gp", "mkv", "webm", "mov", "avi", "m4v", "ts", "flv", "wmv", "mpg", "mpeg");

    private MediaSelectorManager() {
    }

    public static DVListConfig.Builder getDefaultListConfigBuilder() {
        return new DVListConfig.Builder();
    }

    public static void openSelectMediaWithConfig(Activity activity, DVListConfig config, OnSelectMediaListener listener) {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), files, 0);
        collect(activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES), files, 0);
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("\u9009\u62e9\u89c6\u9891"); // "choose a video"
        if (files.isEmpty()) {
            builder.setMessage("\u6ca1\u6709\u627e\u5230\u89c6\u9891").setPositiveButton("\u786e\u5b9a", null).show(); // "no video found"
            return;
        }
        String[] names = new String[files.size()];
        for (int i = 0; i < names.length; i++) names[i] = files.get(i).getName();
        builder.setItems(names, (d, which) ->
                listener.onSelectMedia(Collections.singletonList(files.get(which).getAbsolutePath())));
        builder.setNegativeButton("\u53d6\u6d88", null).show();
    }

    private static void collect(File dir, List<File> out, int depth) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            if (f.isDirectory()) {
                if (depth < 3) collect(f, out, depth + 1);
                continue;
            }
            String name = f.getName();
            int dot = name.lastIndexOf('.');
            if (dot > 0 && VIDEO_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT))) out.add(f);
        }
    }
}
