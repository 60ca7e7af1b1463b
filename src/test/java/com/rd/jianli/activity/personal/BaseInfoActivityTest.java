/*
 * Robolectric tests of the base-info editor that opens from the profile screen's base-info row.
 * One test fills every field by typing, choice dialogs and picker wheels, then saves. It checks
 * the stored profile, the profile header and the form when it reopens. Another walks CHECKS to
 * confirm that each missing or malformed field blocks saving with its own warning, and the third
 * loads a PNG from the public pictures folder as the portrait. The CHECKS rows follow the order
 * the form validates in, and each row's third column both clears that row's warning and is the
 * value expected when the form reopens.
 */
package com.rd.jianli.activity.personal;

import static com.rd.jianli.Screens.assertWarns;
import static com.rd.jianli.Screens.back;
import static com.rd.jianli.Screens.click;
import static com.rd.jianli.Screens.dialog;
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.ImageView;

import com.rd.jianli.R;
import com.rd.jianli.Screens;
import com.rd.jianli.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BaseInfoActivityTest {

    /** In screen order: the warning of an empty or malformed field, the field, what it is then given. */
    private static final Object[][] CHECKS = {
            {"请输入姓名！", R.id.et_personal_info_base_name, "张三"},
            {"请选择性别！", R.id.et_personal_info_base_sex, "男"},
            {"请选择年龄！", R.id.et_personal_info_base_age, "25岁"},
            {"请输入邮箱！", R.id.et_personal_info_base_email, "zhangsan"},
            {"请正确的邮箱！", R.id.et_personal_info_base_email, "zhangsan@example.com"},
            {"请输入电话！", R.id.et_personal_info_base_tel, "12345"},
            {"请正确的手机号！", R.id.et_personal_info_base_tel, "13800138000"},
            {"请选择籍贯！", R.id.et_personal_info_base_native_place, "广东广州市"},
            {"请选择住址！", R.id.et_personal_info_base_addr, "北京北京市朝阳区"},
            {"请选择婚姻状况！", R.id.et_personal_info_base_marriage, "未婚"},
            {"请输入民族！", R.id.et_personal_info_base_nation, "汉族"},
            {"请选择政治面貌！", R.id.et_personal_info_base_political_outlook, "群众"},
    };

    @Test
    public void theFormIsStoredWithThePinyinShownOnTheProfileAndFilledBackIn() {
        // The profile controller is kept so back(profile) can return to it and its refreshed
        // header can be read.
        ActivityController<? extends Activity> profile = Screens.profile();
        Activity form = open(profile, R.id.ll_base_info).get();
        type(form, R.id.et_personal_info_base_name, "张三");
        tap(form, R.id.et_personal_info_base_sex);
        // Sex and marriage are chosen by label in a dialog, while age, height and places use
        // pickers.
        click(dialog(), "男");
        tap(form, R.id.et_personal_info_base_age);
        pick("25岁");
        type(form, R.id.et_personal_info_base_email, "zhangsan@example.com");
        type(form, R.id.et_personal_info_base_tel, "13800138000");
        // Places are picked level by level, and the field shows the picks concatenated: 广东 + 广州市
        // gives 广东广州市, and the address takes three picks.
        tap(form, R.id.et_personal_info_base_native_place);
        pick("广东");
        pick("广州市");
        tap(form, R.id.et_personal_info_base_addr);
        pick("北京");
        pick("北京市");
        pick("朝阳区");
        tap(form, R.id.et_personal_info_base_marriage);
        click(dialog(), "未婚");
        type(form, R.id.et_personal_info_base_nation, "汉族");
        tap(form, R.id.et_personal_info_base_height);
        pick("175cm");
        tap(form, R.id.et_personal_info_base_political_outlook);
        click(dialog(), "群众");
        // Save closes the form only when every check passes, so isFinishing proves none failed.
        save(form);
        assertTrue(form.isFinishing());

        UserInfo stored = profiles().get(0);
        // The second value is the name's pinyin in capitals with spaced syllables ("张三" → "ZHANG
        // SAN"). It is stored even though nothing typed it. Joining all ten values puts every
        // field into one comparison.
        assertEquals("张三 ZHANG SAN 男 25岁 广东广州市 北京北京市朝阳区 未婚 汉族 175cm 群众",
                String.join(" ", stored.getUserName(), stored.getUserNameS(), stored.getSex(), stored.getUserAge(),
                        stored.getNativePlace(), stored.getAddr(), stored.getMarriage(), stored.getNation(),
                        stored.getHeight(), stored.getPoliticalOutlook()));
        back(profile);
        assertEquals("张三", text(profile.get(), R.id.tv_personal_info_name));
        assertEquals("25岁", text(profile.get(), R.id.tv_personal_info_about));
        // The contact line joins tel and email with "•".
        assertEquals("13800138000•zhangsan@example.com", text(profile.get(), R.id.tv_personal_info_contact));

        Activity again = open(profile, R.id.ll_base_info).get();
        // The map is keyed by field id, so for email and tel, which appear twice in CHECKS, only
        // the later, valid value is kept and the earlier malformed one is overwritten.
        Map<Integer, Object> filled = new HashMap<>();
        for (Object[] check : CHECKS) {
            filled.put((Integer) check[1], check[2]);
        }
        // Height is added by hand because CHECKS has no row for it.
        filled.put(R.id.et_personal_info_base_height, "175cm");
        for (Map.Entry<Integer, Object> field : filled.entrySet()) {
            assertEquals(field.getValue(), text(again, field.getKey()));
        }
    }

    @Test
    public void eachEmptyOrMalformedFieldWarnsInScreenOrderAndNothingIsSaved() {
        Activity form = open(Screens.profile(), R.id.ll_base_info).get();
        // Each pass saves first, so the warning checked belongs to the first field still empty or
        // malformed. Then it fills that field so the next save moves on. If the form validated in
        // another order, the warnings would fall out of step with the table.
        for (Object[] check : CHECKS) {
            save(form);
            assertWarns((String) check[0]);
            type(form, (Integer) check[1], (String) check[2]);
        }
        // Nothing may be stored while any check fails; only the final save, with every row filled,
        // creates the single profile.
        assertTrue(profiles().isEmpty());
        save(form);
        assertTrue(form.isFinishing());
        assertEquals(1, profiles().size());
    }

    @Test
    public void aPortraitPickedFromThePicturesFolderShowsAndIsSavedWithTheForm() throws Exception {
        // mkdirs runs because the pictures directory may not exist yet in the test's storage.
        // Compressing an 8×8 ARGB bitmap writes a real PNG that can be decoded.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File photo = new File(pictures, "me.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity form = open(Screens.profile(), R.id.ll_base_info).get();
        ImageView portrait = form.findViewById(R.id.iv_portrait);

        tap(form, R.id.iv_portrait);
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // The chooser's first item is selected and confirmed; the test expects this to end with
        // me.png shown as the portrait.
        shadowOf(chooser).clickOnItem(0);
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The drawable arrives asynchronously, so the loop polls up to 100 times at 20 ms (about
        // two seconds). Each round settles pending main-thread work, and the loop stops as soon as
        // a drawable is set.
        for (int i = 0; i < 100 && portrait.getDrawable() == null; i++) {
            Thread.sleep(20);
            settle();
        }
        assertNotNull(portrait.getDrawable());

        // Every CHECKS value is filled so the save passes; the stored portrait must be the path of
        // the file written above.
        for (Object[] check : CHECKS) {
            type(form, (Integer) check[1], (String) check[2]);
        }
        save(form);
        assertEquals(photo.getPath(), profiles().get(0).getPortrait());
    }
}
