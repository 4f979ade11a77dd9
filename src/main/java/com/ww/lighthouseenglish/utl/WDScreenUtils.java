/*
 * Decides whether the screen has a notch by trying maker-specific checks in turn and then the
 * platform cutout API. Most maker checks reach hidden system classes by reflection through
 * LTEApplication.context's class loader. Any exception there is printed and counted as no notch.
 * That context must be set before any method here runs.
 */
package com.ww.lighthouseenglish.utl;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.ww.lighthouseenglish.LTEApplication;

import java.lang.reflect.Method;
import java.util.List;

public class WDScreenUtils {
	/**
	 * 是否支持有刘海的手机
	 * 小米
	 */
	public static boolean hasNotchAtXiaoMi(){
		// A property value of exactly 1 counts as a notch; any other value, including the default
		// 0, counts as none.
		int resultCode = getInt("ro.miui.notch");
		return resultCode == 1;
	}
	public static int getInt(String key) {
		int defaultValue = 0;
		// Only Xiaomi devices are queried; every other maker gets 0.
		if ( Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")){
			try {
				Class<?> c = LTEApplication.context.getClassLoader().loadClass("android.os.SystemProperties");
				Method get = c.getMethod("getInt", String.class,int.class);
				defaultValue  = (int) get.invoke(c, new String(key),new Integer(0));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return defaultValue;
	}

	/**
	 * 是否支持刘海
	 * 华为
	 */
	public static boolean hasNotchAtHuawei(){
		boolean ret = false;
		try {
			ClassLoader cl = LTEApplication.context.getClassLoader();
			// There is no manufacturer check here, so on devices without this class loadClass
			// throws and the method returns false.
			Class<?> HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
			Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
			ret = (boolean) get.invoke(HwNotchSizeUtil);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * 是否支持刘海
	 * OPPO
	 */
	public static boolean hasNotchAtOPPO(){
		// Uses a declared system feature instead of reflection, so nothing here is caught.
		return LTEApplication.context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
	}

	/**
	 * 是否支持刘海
	 * VIVO
	 */
	public static boolean hasNotchAtVivo(){
		boolean ret = false;
		try {
			// As with Huawei, a missing class or method throws and the method returns false.
			Class<?> FtFeature = LTEApplication.context.getClassLoader().loadClass("android.util.FtFeature");
			Method method = FtFeature.getMethod("isFeatureSupport",int.class);
			ret = (boolean) method.invoke(FtFeature,0x00000020);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * 是否支持刘海
	 * 三星
	 */
	private static boolean hasNotchSamsung(){
		boolean hasCutout = false;
		if ( Build.MANUFACTURER.equalsIgnoreCase("samsung")){
			try {
				Resources resources = LTEApplication.context.getResources();
				// A zero id, meaning the resource is absent, or an empty spec string both leave
				// hasCutout false.
				int resourceId = resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
				String spec = null;
				if (resourceId > 0) {
					spec = resources.getString(resourceId);
				}

			    hasCutout = !TextUtils.isEmpty(spec);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return hasCutout;
	}

	/**
	 * 其他品牌判断
	 */
	private static boolean isOtherBrandHasNotch(Activity activity) {
		if (activity == null || activity.getWindow() == null) {
			return false;
		}
		View decorView = activity.getWindow().getDecorView();
		boolean hasDisplayCutout = false;
		// getRootWindowInsets exists from API 23 but getDisplayCutout only from API 28, so older
		// devices always yield false. Insets are also null before the view is attached.
		if (Build.VERSION.SDK_INT >= 23) {
			WindowInsets windowInsets = decorView.getRootWindowInsets();
			if (windowInsets != null && Build.VERSION.SDK_INT >= 28) {
				DisplayCutout displayCutout = windowInsets.getDisplayCutout();
				if (displayCutout != null) {
					List<Rect> rectList = displayCutout.getBoundingRects();
					// Any bounding rect at all counts as a cutout, whatever its size.
					if (rectList != null && rectList.size() > 0) {
						hasDisplayCutout = true;
					}
				}
			}
		}
		return hasDisplayCutout;
	}


	/**
	 * 是否支持刘海
	 */
	public static boolean hasNotch(Activity activity){
		// The checks short-circuit, so the Activity is only consulted when every maker check
		// returns false.
		return hasNotchAtXiaoMi() || hasNotchAtHuawei() || hasNotchAtOPPO() || hasNotchAtVivo() || hasNotchSamsung() || isOtherBrandHasNotch(activity);

	}
}
