// Stand-in for AndroidAutoSize written for this project.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /**
     * Rescales resources' DisplayMetrics so the screen's width (or height) spans sizeInDp dp.
     * For example a 1080 px wide screen with a design width of 750 gets density 1.44. The system
     * font scale is kept: scaledDensity = density * (system scaledDensity / system density).
     */
    @SuppressWarnings("deprecation") // scaledDensity is what sp sizes use up to API 33
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        int px = isBaseOnWidth ? dm.widthPixels : dm.heightPixels;
        if (sizeInDp <= 0 || px <= 0) return;
        DisplayMetrics sys = Resources.getSystem().getDisplayMetrics();
        float fontScale = sys.density > 0 ? sys.scaledDensity / sys.density : 1f;
        float density = px / sizeInDp;
        dm.density = density;
        dm.scaledDensity = density * fontScale;
        dm.densityDpi = Math.round(density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
