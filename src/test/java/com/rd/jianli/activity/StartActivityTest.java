/*
 * Checks how StartActivity behaves with and without storage permissions. With them granted it
 * leads to LauncherActivity, whose profile entry opens PersonalInformationActivity. Without them
 * it asks for both permissions and opens the launcher only if they are granted, finishing either
 * way.
 */
package com.rd.jianli.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.rd.jianli.Screens;
import com.rd.jianli.activity.personal.PersonalInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void withThePermissionsGrantedTheLauncherOpensAndItsProfileEntryOpensTheProfile() {
        // Screens.launcher grants the permissions before StartActivity is built, so no request is
        // made here.
        Activity launcher = Screens.launcher();
        assertEquals(LauncherActivity.class, launcher.getClass());

        Screens.click(launcher.getWindow().getDecorView(), "个人信息");

        assertEquals(PersonalInformationActivity.class, Screens.next(launcher).get().getClass());
    }

    @Test
    public void withoutThemItAsksAndOpensTheLauncherOnlyOnAGrant() {
        // The granted case both opens the launcher and finishes StartActivity.
        StartActivity granted = askAndAnswer(PackageManager.PERMISSION_GRANTED);
        assertEquals(LauncherActivity.class, Screens.next(granted).get().getClass());
        assertTrue(granted.isFinishing());

        StartActivity refused = askAndAnswer(PackageManager.PERMISSION_DENIED);
        // On a refusal no screen is started, though StartActivity still finishes.
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertTrue(refused.isFinishing());
    }

    private static StartActivity askAndAnswer(int answer) {
        // Permissions are not granted here, so creating the activity sends the request.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        // The request shows up as a started activity with this action. Reading it here consumes
        // it, so a later next sees the launcher's intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(start).getNextStartedActivity().getAction());
        // The activity stays open while it waits for the answer.
        assertFalse(start.isFinishing());

        // Called directly with the same answer for both permissions, as the system would deliver
        // it.
        start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer, answer});
        return start;
    }
}
