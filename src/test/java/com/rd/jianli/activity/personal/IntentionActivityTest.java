/*
 * Robolectric test of the job-intention editor opened from the profile's intention row. It saves
 * after each field to see the five required-field warnings in validation order, and sets the
 * salary through a dialog with two lists. It then checks that the saved intention is listed once
 * on the profile, and that opening that row edits the same entry instead of adding a second. The
 * collect helper gathers a dialog's ListViews so the salary lists can be driven by position.
 */
package com.rd.jianli.activity.personal;

import static com.rd.jianli.Screens.assertWarns;
import static com.rd.jianli.Screens.back;
import static com.rd.jianli.Screens.find;
import static com.rd.jianli.Screens.next;
import static com.rd.jianli.Screens.open;
import static com.rd.jianli.Screens.pick;
import static com.rd.jianli.Screens.profiles;
import static com.rd.jianli.Screens.save;
import static com.rd.jianli.Screens.settle;
import static com.rd.jianli.Screens.tap;
import static com.rd.jianli.Screens.text;
import static com.rd.jianli.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.rd.jianli.R;
import com.rd.jianli.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IntentionActivityTest {

    @Test
    public void eachEmptyFieldWarnsThenTheIntentionIsListedAndEditedInPlace() {
        ActivityController<? extends Activity> profile = Screens.profile();
        Activity form = open(profile, R.id.ll_intention).get();
        save(form);
        assertWarns("请输入期望职业！");
        type(form, R.id.et_personal_info_occupation, "互联网");
        save(form);
        assertWarns("请输入职位名称！");
        type(form, R.id.et_personal_info_position, "Java开发");
        save(form);
        assertWarns("请选择期望城市！");
        tap(form, R.id.et_personal_info_work_addr);
        pick("广东");
        pick("广州市");
        // The city field shows the province and city picks concatenated.
        assertEquals("广东广州市", text(form, R.id.et_personal_info_work_addr));
        save(form);
        assertWarns("请选择工作经验！");
        tap(form, R.id.et_personal_info_work_year);
        pick("3年");
        save(form);
        assertWarns("请选择薪资要求！");
        // All five warnings have fired and nothing has been stored.
        assertTrue(profiles().isEmpty());

        tap(form, R.id.et_personal_info_salary);
        // collect walks the dialog's view tree in layout order, so lists.get(0) is the first
        // salary list shown and lists.get(1) the second.
        AlertDialog wheels = ShadowAlertDialog.getLatestAlertDialog();
        List<ListView> lists = new ArrayList<>();
        collect(wheels.getWindow().getDecorView(), lists);
        lists.get(0).performItemClick(null, 2, 2);
        // Picking position 2 in the first list also moves the second list's checked item to
        // position 2. Choosing position 8 in the second list then gives the text "3k-10k".
        assertEquals(2, lists.get(1).getCheckedItemPosition());
        lists.get(1).performItemClick(null, 8, 8);
        wheels.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling lets the confirmed choice reach the field before it is read.
        settle();
        assertEquals("3k-10k", text(form, R.id.et_personal_info_salary));
        save(form);
        assertTrue(form.isFinishing());

        back(profile);
        RecyclerView intentions = profile.get().findViewById(R.id.recycler_personal_info_intention);
        assertEquals(1, intentions.getAdapter().getItemCount());
        assertNotNull(find(intentions, "Java开发"));
        // The single row opens the editor already filled with that entry, as the salary shows;
        // next() takes the activity that the click started.
        intentions.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity edit = next(profile.get()).get();
        assertEquals("3k-10k", text(edit, R.id.et_personal_info_salary));
        type(edit, R.id.et_personal_info_position, "Kotlin开发");
        save(edit);

        back(profile);
        // The list is looked up again after returning. It still holds one item and the stored
        // position has changed, so saving from a row updates that intention rather than appending
        // one.
        intentions = profile.get().findViewById(R.id.recycler_personal_info_intention);
        assertEquals(1, intentions.getAdapter().getItemCount());
        assertNotNull(find(intentions, "Kotlin开发"));
        assertEquals("Kotlin开发", profiles().get(0).getIntentions().get(0).getPosition());
    }

    /**
     * Pre-order, depth-first walk. A ListView is added without looking inside it, other groups
     * recurse child by child, and any other view is skipped, so list order follows layout order.
     */
    private static void collect(View view, List<ListView> lists) {
        if (view instanceof ListView) {
            lists.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }
}
