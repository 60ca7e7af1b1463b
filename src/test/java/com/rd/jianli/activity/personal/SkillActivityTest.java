/*
 * Robolectric test of the skill list editor. An empty entry is refused with a toast. A typed skill
 * is stored and shown with a leading bullet, both in this list and on the profile. The row's
 * delete button removes it from the list and from storage.
 */
package com.rd.jianli.activity.personal;

import static com.rd.jianli.Screens.back;
import static com.rd.jianli.Screens.click;
import static com.rd.jianli.Screens.dialog;
import static com.rd.jianli.Screens.find;
import static com.rd.jianli.Screens.open;
import static com.rd.jianli.Screens.profiles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.rd.jianli.R;
import com.rd.jianli.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SkillActivityTest {

    @Test
    public void anAddedSkillIsStoredWithItsBulletAndTheSwipeMenuDeletesIt() {
        ActivityController<? extends Activity> profile = Screens.profile();
        Activity skills = open(profile, R.id.ll_skills).get();
        RecyclerView list = skills.findViewById(R.id.recycler_personal_skill);

        // The add button is found by its text anywhere in the window, and the input dialog it
        // opens is confirmed while still empty.
        click(skills.getWindow().getDecorView(), "添加");
        click(dialog(), "确定");
        assertEquals("请输入技能特长", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());

        ((EditText) find(dialog(), "在此输入")).setText("Java");
        click(dialog(), "确定");
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(find(list, "•Java"));
        // "Java" as typed is stored and shown as "•Java", so the bullet is added on save.
        assertEquals("•Java", profiles().get(0).getSkills().get(0).getItemSkill());
        back(profile);
        assertNotNull(find(profile.get().findViewById(R.id.recycler_personal_info_skill), "•Java"));

        // The delete button is clicked directly inside the row's view, without performing a swipe
        // first.
        click(list.findViewHolderForAdapterPosition(0).itemView, "删除");
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(profiles().get(0).getSkills().isEmpty());
    }
}
