/*
 * Checks CommonUtils.isEmail and isPhone against a few inputs they must accept and a table of
 * inputs they must refuse, with null and empty text among the refused ones.
 */
package com.rd.jianli.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CommonUtilsTest {

    @Test
    public void isEmailAcceptsAddressesAndRefusesTheRest() {
        assertTrue(CommonUtils.isEmail("zhangsan@example.com"));
        assertTrue(CommonUtils.isEmail("zhang.san+cv@mail.example.cn"));
        for (String text : new String[]{null, "", "zhangsan", "zhangsan@example", "@example.com", "zhang san@example.com"}) {
            // Each refused input is passed as the assertion message, so a failure names the input
            // that got through.
            assertFalse(text, CommonUtils.isEmail(text));
        }
    }

    @Test
    public void isPhoneAcceptsElevenDigitMobileNumbersOnly() {
        assertTrue(CommonUtils.isPhone("13800138000"));
        assertTrue(CommonUtils.isPhone("19912345678"));
        // The refused phone inputs are an eleven-digit number starting 12, ten digits, twelve
        // digits, and a letter in place of a digit.
        for (String text : new String[]{null, "", "12345678901", "1380013800", "138001380001", "1380013800a"}) {
            assertFalse(text, CommonUtils.isPhone(text));
        }
    }
}
