/*
 * Robolectric tests of the profile screen and the editors it opens. On first use only the heading
 * shows, each of the eight rows opens its own editor class, and the first save from any editor
 * creates the single profile that later saves update. The education, work and project tests share
 * checkEntries, which does the required-field walk, listing and in-place edit for one list. The
 * last test checks that five entries in each list are all laid out on a phone-sized screen.
 */
package com.rd.jianli.activity.personal;

import static com.rd.jianli.Screens.assertWarns;
import static com.rd.jianli.Screens.back;
import static com.rd.jianli.Screens.find;
import static com.rd.jianli.Screens.next;
import static com.rd.jianli.Screens.open;
import static com.rd.jianli.Screens.profiles;
import static com.rd.jianli.Screens.save;
import static com.rd.jianli.Screens.text;
import static com.rd.jianli.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rd.jianli.R;
import com.rd.jianli.Screens;
import com.rd.jianli.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PersonalInformationActivityTest {

    /** The required fields of the education, work and project editors, in screen order. */
    private static final int[] EDUCATION_FIELDS = {R.id.et_personal_info_school, R.id.et_personal_info_major,
            R.id.et_personal_info_education, R.id.et_personal_info_time};
    private static final int[] WORK_FIELDS = {R.id.et_personal_info_company, R.id.et_personal_info_time,
            R.id.et_personal_info_position, R.id.et_personal_info_info};
    private static final int[] PROJECT_FIELDS = {R.id.et_personal_info_name, R.id.et_personal_info_time,
            R.id.et_personal_info_position, R.id.et_personal_info_des};

    @Test
    public void onFirstUseOnlyTheHeadingShowsAndTheFirstSaveMakesTheProfileThatLaterSavesUpdate() {
        ActivityController<? extends Activity> profile = Screens.profile();
        Activity screen = profile.get();
        // With no stored profile, the name line shows the heading "基本信息" and the about and contact
        // lines are both empty, so their concatenation is "". The education list has no adapter
        // yet and the advantage text is hidden.
        assertEquals("基本信息", text(screen, R.id.tv_personal_info_name));
        assertEquals("", text(screen, R.id.tv_personal_info_about) + text(screen, R.id.tv_personal_info_contact));
        assertNull(((RecyclerView) screen.findViewById(R.id.recycler_personal_info_education)).getAdapter());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_personal_info_advantage).getVisibility());

        int[] rows = {R.id.ll_base_info, R.id.ll_intention, R.id.ll_education, R.id.ll_work, R.id.ll_project,
                R.id.ll_skills, R.id.ll_advantage, R.id.ll_self_evaluation};
        Class<?>[] editors = {BaseInfoActivity.class, IntentionActivity.class, EducationActivity.class,
                WorkActivity.class, ProjectActivity.class, SkillActivity.class, AdvantageActivity.class,
                SelfEvaluationActivity.class};
        // rows and editors pair by index, and every row is opened from the same profile
        // controller.
        for (int i = 0; i < rows.length; i++) {
            assertEquals(editors[i], open(profile, rows[i]).get().getClass());
        }

        Activity advantage = open(profile, R.id.ll_advantage).get();
        type(advantage, R.id.et_personal_info_advantage, "写作、摄影");
        save(advantage);
        assertTrue(advantage.isFinishing());
        back(profile);
        // The advantage save alone creates the profile, and the advantage text becomes visible
        // once the screen is shown again.
        assertEquals(1, profiles().size());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_personal_info_advantage).getVisibility());
        assertEquals("写作、摄影", text(screen, R.id.tv_personal_info_advantage));

        Activity evaluation = open(profile, R.id.ll_self_evaluation).get();
        type(evaluation, R.id.et_personal_info_self_evaluation, "认真负责");
        save(evaluation);
        back(profile);
        assertEquals("认真负责", text(screen, R.id.tv_personal_info_self_evaluation));
        UserInfo stored = profiles().get(0);
        // The later self-evaluation save reuses that profile, so the count stays at 1 and both
        // texts are on the same row.
        assertEquals(1, profiles().size());
        assertEquals("写作、摄影", stored.getAdvantage());
        assertEquals("认真负责", stored.getSelfEvaluation());
        // Reopening the advantage editor shows the stored text.
        assertEquals("写作、摄影", text(open(profile, R.id.ll_advantage).get(), R.id.et_personal_info_advantage));
    }

    @Test
    public void anEmptyAdvantageOrSelfEvaluationWarnsAndIsNotSaved() {
        ActivityController<? extends Activity> profile = Screens.profile();
        Activity advantage = open(profile, R.id.ll_advantage).get();
        save(advantage);
        assertWarns("请输入优势特长！");
        Activity evaluation = open(profile, R.id.ll_self_evaluation).get();
        save(evaluation);
        assertWarns("请输入自我评价！");

        // An empty save finishes neither editor and creates no profile.
        assertFalse(advantage.isFinishing() || evaluation.isFinishing());
        assertTrue(profiles().isEmpty());
    }

    @Test
    public void educationEntries() {
        checkEntries(R.id.ll_education, R.id.recycler_personal_info_education,
                EDUCATION_FIELDS,
                new String[]{"清华大学", "市场营销", "本科", "2008.09-2012.07"},
                new String[]{"请输入学校名称！", "请输入专业！", "请选择学历！", "请输入时间！"});
    }

    @Test
    public void workEntries() {
        checkEntries(R.id.ll_work, R.id.recycler_personal_info_work,
                WORK_FIELDS,
                new String[]{"卓望信息科技有限公司", "2015.08-2019.08", "运营推广", "负责团队搭建"},
                new String[]{"请输入公司名称！", "请输入时间！", "请输入职位！", "请输入工作内容！"});
    }

    @Test
    public void projectEntries() {
        checkEntries(R.id.ll_project, R.id.recycler_personal_info_project,
                PROJECT_FIELDS,
                new String[]{"简历编辑器", "2020.01-2020.06", "开发", "离线编辑简历"},
                new String[]{"请输入项目名称！", "请输入时间！", "请输入职位！", "请输入项目描叙！"});
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    public void fiveEntriesInEachListAreAllLaidOutOnAPhoneSizedProfile() {
        ActivityController<? extends Activity> profile = Screens.profile();
        int[] rows = {R.id.ll_education, R.id.ll_work, R.id.ll_project};
        int[][] fields = {EDUCATION_FIELDS, WORK_FIELDS, PROJECT_FIELDS};
        for (int list = 0; list < rows.length; list++) {
            // Every field of entry n gets the same text "条目n", which is enough to pass each
            // editor's non-empty checks.
            for (int entry = 1; entry <= 5; entry++) {
                Activity editor = open(profile, rows[list]).get();
                for (int field : fields[list]) {
                    type(editor, field, "条目" + entry);
                }
                save(editor);
                back(profile);
            }
        }
        for (int list : new int[]{R.id.recycler_personal_info_education, R.id.recycler_personal_info_work,
                R.id.recycler_personal_info_project}) {
            RecyclerView entries = profile.get().findViewById(list);
            // getChildCount counts row views actually laid out, unlike the adapter's item count,
            // so 5 means every entry got a row on this screen.
            assertEquals(5, entries.getChildCount());
        }
    }

    /**
     * Each empty required field warns in screen order and nothing is saved; the filled entry is
     * listed, its row opens it filled in, and saving there changes it in place.
     */
    private static void checkEntries(int row, int list, int[] fields, String[] values, String[] warnings) {
        ActivityController<? extends Activity> profile = Screens.profile();
        Activity editor = open(profile, row).get();
        // warnings[i] must be the warning shown while fields[i] is the first empty field; each
        // pass checks it and then fills that field.
        for (int i = 0; i < fields.length; i++) {
            save(editor);
            assertWarns(warnings[i]);
            type(editor, fields[i], values[i]);
        }
        assertTrue(profiles().isEmpty());
        save(editor);
        assertTrue(editor.isFinishing());

        back(profile);
        RecyclerView entries = profile.get().findViewById(list);
        assertEquals(1, entries.getAdapter().getItemCount());
        assertNotNull(find(entries, values[0]));

        entries.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity edit = next(profile.get()).get();
        // The last field showing its saved value confirms the row opened the editor filled in.
        assertEquals(values[fields.length - 1], text(edit, fields[fields.length - 1]));
        // The first field gets "（修改）" appended and is saved. Afterwards the list still has one
        // item with the changed text and one profile exists, so the entry was changed in place.
        type(edit, fields[0], values[0] + "（修改）");
        save(edit);

        back(profile);
        entries = profile.get().findViewById(list);
        assertEquals(1, entries.getAdapter().getItemCount());
        assertNotNull(find(entries, values[0] + "（修改）"));
        assertEquals(1, profiles().size());
    }
}
