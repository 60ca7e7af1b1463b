/*
 * Robolectric tests of the background and material picker fragments. Each fragment's view is a
 * GridView with one image per entry in its list. In the two fragments whose tap is tested, tapping
 * a cell sends one broadcast with action "com.cb.log_sheji", the image's resource id as "obj" and
 * a type extra ("int2" for the background, "int" for the material), then finishes the host
 * activity.
 */
package com.rd.jianli.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rd.jianli.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PickerFragmentsTest {

    /**
     * host sets this field so assertTappingCell3Sends can check that the host of the last fragment
     * is finishing.
     */
    private FragmentActivity activity;

    /**
     * Each call builds a new FragmentActivity, adds the fragment to its content frame with
     * commitNow so it attaches at once, and idles the main looper before the fragment's root view
     * is returned as the grid.
     */
    private GridView host(Fragment fragment) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return (GridView) fragment.getView();
    }

    private GridView assertTappingCell3Sends(Fragment fragment, int count, int fourthImage, String type) {
        GridView grid = host(fragment);
        assertEquals(count, grid.getCount());
        // Child 3 is the fourth cell, and its drawable must be created from the resource expected
        // at list position 3.
        ImageView cell = (ImageView) grid.getChildAt(3);
        assertEquals(fourthImage, shadowOf(cell.getDrawable()).getCreatedFromResId());

        grid.performItemClick(cell, 3, grid.getItemIdAtPosition(3));

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The application's recorded broadcasts must hold exactly one intent, so the tap sent a
        // single broadcast.
        assertEquals(1, sent.size());
        assertEquals("com.cb.log_sheji", sent.get(0).getAction());
        // The image id travels as a Serializable extra, so it is compared as an Integer rather
        // than an int.
        assertEquals(Integer.valueOf(fourthImage), sent.get(0).getSerializableExtra("obj"));
        assertEquals(type, sent.get(0).getStringExtra("type"));
        assertTrue(activity.isFinishing());
        return grid;
    }

    @Test
    public void aBackgroundPickSendsTheImageAsInt2AndClosesTheHost() {
        assertTappingCell3Sends(new BeiJingChunSeFragment(), 48, R.mipmap.log_csbj4, "int2");
    }

    @Test
    public void aMaterialPickSendsTheImageAsIntAndClosesTheHost() {
        GridView grid = assertTappingCell3Sends(new SuCaiDongWuFragment(), 16, R.mipmap.dongwu_4, "int");
        // Position 15 is the last of the 16 material cells.
        assertEquals(R.mipmap.dongwu_10, grid.getItemAtPosition(15));
    }

    @Test
    public void eachPickerShowsOneCellPerImageInItsList() {
        Fragment[] fragments = {new BeiJingChunSeFragment(), new BeiJingJianBianFragment(),
                new BeiJingZhuangShiFragment(), new SuCaiDongWuFragment(), new SuCaiJiHeFragment(),
                new SuCaiMoBanFragment(), new SuCaiShiWuFragment(), new SuCaiTuBiaoFragment(),
                new SuCaiTuXingFragment(), new SuCaiYouXiFragment(), new SuCaiZhiWuFragment()};
        // Each count pairs by index with the fragment above it and is the number of images in its
        // list.
        int[] counts = {48, 32, 15, 16, 10, 10, 10, 152, 9, 10, 21};
        for (int i = 0; i < fragments.length; i++) {
            assertEquals(fragments[i].getClass().getSimpleName(), counts[i], host(fragments[i]).getCount());
        }
    }
}
