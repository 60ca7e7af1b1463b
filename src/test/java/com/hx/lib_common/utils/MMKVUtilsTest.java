/*
 * Checks that an int stored through MMKVUtils is still read back after MMKV is initialised again,
 * and that a key never written returns the given default.
 */
package com.hx.lib_common.utils;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MMKVUtilsTest {

    @Test
    public void aStoredIntIsReadBackAlsoAfterTheAppStartsAgain() {
        MMKVUtils.put("user_id", 42);
        MMKVUtils.put("user_Telephone", "13800000000");
        assertEquals(42, MMKVUtils.getInt("user_id", 0));

        // Initialising again stands in for a new start of the app, yet the earlier value is still
        // read back.
        MMKV.initialize(RuntimeEnvironment.getApplication());

        assertEquals(42, MMKVUtils.getInt("user_id", 0));
        // user_vip is never written in this test, so the default -1 comes back.
        assertEquals(-1, MMKVUtils.getInt("user_vip", -1));
    }
}
