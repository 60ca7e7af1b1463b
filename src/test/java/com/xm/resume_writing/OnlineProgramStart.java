/*
 * Runs the program from its splash screen against a local ResumeServer and prints the first screen
 * the splash opens; nothing is asserted. The server logs to standard output. RxhttpUtil is pointed
 * at the server's URL before any activity is built, so the splash's request reaches it. The main
 * looper is then driven by hand until the splash starts a screen other than a permission request,
 * and that screen is built from the intent. print walks the screen's view tree depth-first and
 * shows its texts and named views.
 */
package com.xm.resume_writing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hx.lib_common.http.RxhttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ResumeServer;

/**
 * The start command of the online program (README): starts the server stand-in on this machine,
 * starts SplashActivity as the program starts, follows it to the screen it opens and prints what
 * that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineProgramStart {

    @Test
    public void start() throws Exception {
        ResumeServer server = ResumeServer.start(0, System.out);
        RxhttpUtil.init(false, server.url());
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        long deadline = System.currentTimeMillis() + 10000;
        // Permission-request intents are skipped, since they are not the next screen. If ten
        // seconds pass without a real screen, next stays null or a permission request, and the
        // lookup below fails.
        while ((next == null || PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()))
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The screen is built with the splash's own intent, so it sees the extras the splash put
        // there.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        System.out.println("The splash opened " + screen.getClass().getName() + ", which shows:");
        print(screen.getWindow().getDecorView());
        server.stop();
    }

    private static void print(View view) {
        // A hidden or gone view is left out, and so is everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint in brackets, so an empty input field still shows
            // what it asks for.
            System.out.println("  " + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (!(view instanceof ViewGroup) && view.getId() >>> 24 == 0x7f) {
            System.out.println("  (" + view.getResources().getResourceEntryName(view.getId()) + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
