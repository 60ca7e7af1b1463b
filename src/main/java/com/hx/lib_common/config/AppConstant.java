/*
 * Holds shared int codes for four color options, numbered 0 to 3. It also holds the string keys
 * under which user id, token, phone, VIP state, edition values and avatar are cached.
 */
package com.hx.lib_common.config;

public class AppConstant {

    public static final int Color_All = 0;
    public static final int Color_White = 1;
    public static final int Color_Blue = 2;
    public static final int Color_White_Blue = 3;


    /**
     * 缓存key
     */
    public interface SPKey {
        String USERID = "user_id";
        String USER_NUMBER = "user_number";
        String ACCESS_TOKEN = "access_token";
        String USER_TELE_PHONE = "user_Telephone";
        String USER_VIP = "user_vip";
        String EDITIONGG = "editiongg";
        String EDITIONFF = "editionff";
        String HEAD_PORTRAITS = "head_portraits";


    }


}
