/*
 * Drives the offline editor from the launcher with Screens. It opens its mine screen, checks the
 * four row labels in order and which screen each row opens, then checks what the about and
 * feedback screens show and that they close.
 */
package com.rd.jianli.activity;

import static com.rd.jianli.Screens.next;
import static com.rd.jianli.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.config.HttpApi;
import com.rd.jianli.R;
import com.rd.jianli.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {

    @Test
    public void mineListsItsFourRowsAndEachOpensItsPage() {
        ActivityController<? extends Activity> mine = mine();
        RecyclerView rows = mine.get().findViewById(R.id.recycler_mine);
        // Parallel arrays, where labels[i] is the row's text and pages[i] is the screen that row
        // must open.
        String[] labels = {"建议一下", "关于我们", "隐私政策", "用户协议"};
        Class<?>[] pages = {FeedbackActivity.class, AboutActivity.class, PrivacyActivity.class, PrivacyActivity.class};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) rows.getChildAt(i).findViewById(R.id.tv_item)).getText().toString());
            // After each click, next reads the intent the mine screen started last, so each row's
            // page is built in turn while the mine screen stays.
            rows.getChildAt(i).performClick();
            Activity page = next(mine.get()).get();
            assertEquals(pages[i], page.getClass());
            // Rows 2 and 3 both open PrivacyActivity, so the URL loaded into its WebView is what
            // tells them apart.
            if (i >= 2) {
                WebView web = page.findViewById(R.id.web_view);
                assertEquals(i == 2 ? HttpApi.PRIVACY_AGREEMENT : HttpApi.USER_AGREEMENT, shadowOf(web).getLastLoadedUrl());
            }
        }
    }

    @Test
    public void aboutShowsTheVersionTheServiceQqAndTheHoursAndBackClosesIt() {
        // Position 1 is the about row, as the pages array in the first test shows.
        Activity about = row(1);
        assertEquals("V1.1", text(about, R.id.tv_version));
        assertEquals("客服QQ：123456789", text(about, R.id.tv_kefu));
        assertTrue(text(about, R.id.tv_desc).startsWith("客服工作时间：工作日9:00-12:00,14:00-18:00。\n"));

        // Uses the back button of the QMUI top bar.
        about.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackThanksOnCommitAndCloses() {
        // Position 0 is the feedback row.
        Activity feedback = row(0);
        Screens.tap(feedback, R.id.btn_commit);
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    /**
     * Each call starts again from a fresh launcher, so every test reaches the mine screen the same
     * way.
     */
    private static ActivityController<? extends Activity> mine() {
        Activity launcher = Screens.launcher();
        Screens.click(launcher.getWindow().getDecorView(), "我的");
        return next(launcher);
    }

    private static Activity row(int position) {
        ActivityController<? extends Activity> mine = mine();
        ((RecyclerView) mine.get().findViewById(R.id.recycler_mine)).getChildAt(position).performClick();
        // Returns the opened page itself, not its controller.
        return next(mine.get()).get();
    }
}
