/*
 * Holds the server endpoint strings. Every entry is a relative path under fuzhu_web/ except the
 * two agreement documents, which are absolute URLs. The relative paths cover login, user lookup,
 * VIP state, payment, feedback, update checks and résumé templates and content. The values are
 * plain static fields and contain no host.
 */
package com.hx.lib_common.config;

public class HttpApi {

    public static String GET_CODE = "fuzhu_web/appRwmaUser/sampleTest.action";
    /**
     * This and PRIVACY_AGREEMENT are complete URLs for text documents rather than action paths.
     */
    public static String USER_AGREEMENT = "http://app-docs.example/ys/yhxyresume1.txt";
    public static String PRIVACY_AGREEMENT = "http://app-docs.example/ys/ysxyresume1.txt";
    public static String GET_APPUSER = "fuzhu_web/appUser/getAppUserId.action";

    public static String APP_USER_LOGIN = "fuzhu_web/appUser/appUserLogin.action";

    public static String PAY_PACKAGE = "fuzhu_web/setmeal/getAppSetmeal.action";


    public static String WXWRAP_PAY = "fuzhu_web/wxPay/toWXWrapPay.action";

    public static String APP_WX_LOGIN = "fuzhu_web/appUser/insertWXUser.action";



    public static String USER_VIP = "fuzhu_web/appUser/selectUserVip.action";

    public static String WHETHER_OPEN = "fuzhu_web/edition/getGG.action";

    public static String UP_VIP_USER_NUMBER = "fuzhu_web/appUser/upVipUseNumber.action";

    public static String INSERT_FEEDBACK = "fuzhu_web/feedback/insertfeedback.action";

    /***
     * 检查更新接口
     */
    public static String CHECK_UPDATES = "fuzhu_web/edition/getApk.action";







    public static String GET_RESUME_MODEA = "fuzhu_web/resumeMode/getResumeModea.action";

    public static String INSERT_RESUME_CONTENT = "fuzhu_web/resumeContent/insertResumeContent.action";

    public static String GET_RESUME_CONTENT = "fuzhu_web/resumeContent/getResumeContent.action";




}
