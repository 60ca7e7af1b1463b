package com.rd.jianli;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.jianli.activity.StartActivity;
import com.rd.jianli.entity.UserInfo;

import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Drives the offline editor's screens under Robolectric as a user does: opens what a tap opens,
 * finds views by the text they show, answers dialogs.
 */
public final class Screens {

    private Screens() {
    }

    /** The launcher, reached as the program starts with the storage permissions granted. */
    public static Activity launcher() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return next(Robolectric.buildActivity(StartActivity.class).setup().get()).get();
    }

    /** The profile screen, opened from the launcher. */
    public static ActivityController<? extends Activity> profile() {
        Activity launcher = launcher();
        click(launcher.getWindow().getDecorView(), "个人信息");
        return next(launcher);
    }

    /** Taps the view and returns the screen it opened. */
    public static ActivityController<? extends Activity> open(ActivityController<? extends Activity> screen, int viewId) {
        screen.get().findViewById(viewId).performClick();
        return next(screen.get());
    }

    /** The screen the activity started last, created and shown as the system does. */
    public static ActivityController<? extends Activity> next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            settle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Comes back to the screen from the one above it. */
    public static void back(ActivityController<? extends Activity> screen) {
        screen.pause().resume();
        settle();
    }

    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Clicks the view showing the text, or its nearest clickable parent. */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** The view showing the text, or the hint when empty. */
    public static View find(View root, String text) {
        // QMUI ends its dialog titles with a zero-width space
        if (root instanceof TextView && (text.equals(((TextView) root).getText().toString().replace("\u200B", ""))
                || text.equals(String.valueOf(((TextView) root).getHint())))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void tap(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
        settle();
    }

    public static void type(Activity screen, int viewId, String text) {
        ((TextView) screen.findViewById(viewId)).setText(text);
    }

    public static String text(Activity screen, int viewId) {
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }

    /** Taps the title bar's save button. */
    public static void save(Activity screen) {
        screen.findViewById(R.id.topbar_right_btn1).performClick();
        settle();
    }

    /** The window of the dialog shown last, which must still show. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** Checks that the dialog shown last is the "提示" dialog with the message, and closes it. */
    public static void assertWarns(String message) {
        View dialog = dialog();
        assertNotNull(find(dialog, "提示"));
        assertNotNull("no dialog says " + message, find(dialog, message));
        click(dialog, "确认");
    }

    /** Picks the item in the list dialog shown last (the pickers). */
    public static void pick(String item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        int index = Arrays.asList(shadowOf(dialog).getItems()).indexOf(item);
        assertTrue("no item " + item, index >= 0);
        shadowOf(dialog).clickOnItem(index);
        settle();
    }

    /** The stored profiles that the editors filled in (flag 1), each with its lists. */
    public static List<UserInfo> profiles() {
        List<UserInfo> profiles = new ArrayList<>();
        for (UserInfo info : LitePal.findAll(UserInfo.class, true)) {
            if (info.getFlag() == 1) {
                profiles.add(info);
            }
        }
        return profiles;
    }
}
