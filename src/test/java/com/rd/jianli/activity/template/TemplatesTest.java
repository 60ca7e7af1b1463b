/*
 * Robolectric tests of the six resume templates opened by name from the launcher. On a fresh
 * database each template must show the sample profile. Whether it shows pinyin, the advantage or
 * the self-evaluation depends on its position in TEMPLATES. After the user saves a profile, the
 * templates show it and hide blocks with no data. texts flattens the visible text so parts can be
 * found with contains.
 */
package com.rd.jianli.activity.template;

import static com.rd.jianli.Screens.open;
import static com.rd.jianli.Screens.save;
import static com.rd.jianli.Screens.text;
import static com.rd.jianli.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rd.jianli.R;
import com.rd.jianli.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {

    private static final String[] TEMPLATES = {"模板一", "模板二", "模板三", "模板四", "模板五", "模板六"};

    @Test
    public void eachTemplateShowsTheSampleProfileOfAFreshDatabase() {
        for (int i = 0; i < TEMPLATES.length; i++) {
            Activity template = template(TEMPLATES[i]);
            String shown = texts(template.getWindow().getDecorView());
            // Parts of the sample profile that every template must show somewhere.
            for (String part : new String[]{"武曲星", "北京", "本科", "卓望信息科技有限公司", "北京美素创意科技有限公司", "清华大学"}) {
                assertTrue(TEMPLATES[i] + " misses " + part, shown.contains(part));
            }
            // templates two and three show no pinyin; the others show the advantage, not the self-evaluation
            assertEquals(TEMPLATES[i], i != 1 && i != 2, shown.contains("WU QUXING"));
            // Only indices 0, 3 and 5 (模板一, 模板四, 模板六) show the sample's advantage text; the rest
            // show its self-evaluation instead.
            boolean advantage = i == 0 || i == 3 || i == 5;
            assertEquals(TEMPLATES[i], advantage, shown.contains("写作、摄影、策划"));
            assertEquals(TEMPLATES[i], !advantage, shown.contains("本人性格偏内向"));
            // Four specialty rows are laid out, matching the four skills the sample profile loads
            // with.
            assertEquals(4, ((RecyclerView) template.findViewById(R.id.recycler_template_specialty)).getChildCount());
        }
    }

    @Test
    public void afterAnEditTheTemplatesShowTheNewProfileAndHideAnEmptyBlock() {
        // Saving only an advantage creates a profile with no other data, which the templates then
        // show in place of the sample.
        Activity advantage = open(Screens.profile(), R.id.ll_advantage).get();
        type(advantage, R.id.et_personal_info_advantage, "写作、摄影");
        save(advantage);

        assertEquals("写作、摄影", text(template("模板一"), R.id.tv_template_advantage));
        Activity second = template("模板二");
        // The new profile has no self-evaluation and no work entries, so the second template hides
        // that text and lays out no work rows.
        assertEquals(View.GONE, second.findViewById(R.id.tv_template_self_evaluation).getVisibility());
        assertEquals(0, ((RecyclerView) second.findViewById(R.id.recycler_template_work)).getChildCount());
    }

    /**
     * Each call builds a fresh launcher, clicks the entry by its text and returns the activity
     * that the click started.
     */
    private static Activity template(String entry) {
        Activity launcher = Screens.launcher();
        Screens.click(launcher.getWindow().getDecorView(), entry);
        return Screens.next(launcher).get();
    }

    /** The texts of the shown views, one a line. */
    private static String texts(View view) {
        // A hidden view drops its whole subtree, so text inside a hidden block can never match. A
        // TextView ends the descent with its text and a newline, and other groups concatenate
        // their children in layout order.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
