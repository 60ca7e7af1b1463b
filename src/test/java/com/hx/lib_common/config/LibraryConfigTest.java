/*
 * Runs Robolectric checks on lib_common's configuration. It checks that GlideUtil rejects a null
 * ImageView, that FileConstant builds its paths under external storage in fixed shapes, that every
 * public EventConstant field has a distinct int, and that the mine list has its four rows in
 * order.
 */
package com.hx.lib_common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;

import com.hx.lib_common.bean.MineBean;
import com.hx.lib_common.glide.GlideUtil;
import com.rd.jianli.R;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryConfigTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void glideRefusesANullImageView() {
        assertThrows(IllegalArgumentException.class, () -> GlideUtil.loadImage(context, "x", null));
    }

    @Test
    public void filePathsHaveTheShapesTheCommentsGive() {
        // The root ends in a slash, so each expected path is the root plus a relative part such as
        // "1.0/image/".
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        assertEquals(root, FileConstant.getSDPath());
        assertEquals(root + "1.0/image/", FileConstant.getImagePath(context));
        // Matched as regular expressions, so the dots are escaped and \d+ accepts any run of
        // digits in the file name.
        assertTrue(FileConstant.getImageFilePath(context).matches(root + "1\\.0/image/IMG_\\d+\\.jpg"));
        assertTrue(FileConstant.getVideoFilePath(context).matches(root + "1\\.0/video/VIDEO_\\d+\\.mp4"));
        assertTrue(FileConstant.getFilePath().matches(root + "com\\.rd\\.jianli/\\d+\\.docx"));
    }

    @Test
    public void eachEventHasACodeOfItsOwn() throws IllegalAccessException {
        Set<Integer> codes = new HashSet<>();
        // getFields lists public fields only, and getInt(null) needs them to be static ints. A
        // repeated code fails the test with that field's name as the message.
        for (Field code : EventConstant.class.getFields()) {
            assertTrue(code.getName(), codes.add(code.getInt(null)));
        }
    }

    @Test
    public void theMineListHasItsFourRowsInOrder() {
        List<MineBean> rows = AppDataSourse.getMinne();
        assertEquals(4, rows.size());
        assertEquals("客服QQ：1234567890", rows.get(0).itemName);
        assertEquals("意见反馈", rows.get(1).itemName);
        assertEquals("关于我们", rows.get(2).itemName);
        assertEquals("注销账号", rows.get(3).itemName);
        // Only the last row's icon is checked. The other rows are checked by label alone.
        assertEquals(R.mipmap.ic_log_out, rows.get(3).itemIcon);
    }
}
