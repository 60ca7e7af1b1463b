/*
 * Detects Flyme and MIUI systems and turns their status-bar icons dark through vendor window flags
 * and methods that are looked up by name at run time, so the code compiles without them. Detection
 * reads Build.DISPLAY or a system property. The two reflective setters turn any lookup or access
 * failure into false, and the OPPO setter checks the maker first, so a caller can try one switch
 * after another until one reports true.
 */
package com.hx.lib_common.utils;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Dark status-bar icons on vendor systems that have their own switch for them. Each setter
 * returns false, changing nothing, where its system is absent.
 */
public class StatusBarUtil {

    public static boolean isFlyme() {
        // The null check covers builds with no display string, and lowercasing matches "Flyme" in
        // any case.
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    public static boolean isMIUI() {
        // systemProperty gives null when the lookup fails, and isEmpty counts that as unset, so a
        // failed lookup reads as not MIUI.
        return !TextUtils.isEmpty(systemProperty("ro.miui.ui.version.name"));
    }

    /**
     * Meizu: the MEIZU_FLAG_DARK_STATUS_BAR_ICON bit of the window's meizuFlags.
     */
    public static boolean setMeizuStatusBarDarkIcon(Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag constant is static, hence the null receiver, while meizuFlags is read from
            // this window's own params.
            int bit = darkFlag.getInt(null);
            int flags = meizuFlags.getInt(lp);
            // Only this one bit is set or cleared, so any other bits already in meizuFlags stay as
            // they were.
            meizuFlags.setInt(lp, dark ? flags | bit : flags & ~bit);
            // Changing the params object alone does nothing until it is written back to the
            // window.
            activity.getWindow().setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * MIUI: the window's extra flag EXTRA_FLAG_STATUS_BAR_DARK_MODE.
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean dark) {
        try {
            Window window = activity.getWindow();
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int bit = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask: the mask limits the change to this bit, and
            // the value either sets it (bit) or clears it (0).
            setExtraFlags.invoke(window, dark ? bit : 0, bit);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * ColorOS: the system-UI bit 0x10 asks for dark status-bar text.
     */
    public static boolean setOPPOStatusTextColor(boolean dark, Activity activity) {
        if (!"OPPO".equalsIgnoreCase(Build.MANUFACTURER)) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        // As with Meizu, only bit 0x10 is set or cleared, and the other system-UI visibility bits
        // are kept.
        decorView.setSystemUiVisibility(dark ? visibility | 0x00000010 : visibility & ~0x00000010);
        return true;
    }

    private static String systemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            // SystemProperties.get is static, hence the null receiver; any failure, including a
            // missing class, falls to the catch and gives null.
            return (String) properties.getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
