/*
 * Int codes for event kinds. The eight values are distinct and run from 101 to 108, with 106
 * declared last, so a new code must avoid all of them.
 */
package com.hx.lib_common.config;

public class EventConstant {


    //登录成功
    public static final int LOGIN_SUCCESS = 101;
    //刷新主页
    public static final int REFRESHHOMEPAGE = 102;
    //注销成功
    public static final int LOG_OUT_SUCCESS= 103;



    public static final int LOG_MANDATE_SUCCESS = 104;

    public static final int LOG_MANDATE_FAILURE = 105;


    public static final int BAIDU_PICTURE = 107;


    public static final int DELETE_NOTICE = 108;


    public static final int CLOSE_CAMERA_PAGE = 106;



}
