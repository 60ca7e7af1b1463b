/*
 * Builds external-storage paths as strings. Images and videos go under a folder named after the
 * app version, and docx files go under a folder named after the package. File names carry the
 * current time in milliseconds. No directory is created here.
 */
package com.hx.lib_common.config;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;
import com.hx.lib_common.utils.VersionsUtils;

public class FileConstant {

    /**
     * 获取图片路径
     */
    public static String getImagePath(Context context) {
       // Example: version 1.2 gives <storage root>/1.2/image/.
       return getSDPath() +  VersionsUtils.getVersionName(context)+ "/image/";
    }

    /**
     * 获取视频路径
     */
    public static String getVideoPath(Context context) {
        return getSDPath() + VersionsUtils.getVersionName(context)+ "/video/";
    }

    /**
     * 获取图片文件地址
     */
    public static String getImageFilePath(Context context) {
        // Two calls in the same millisecond return the same name.
        return   getImagePath(context)+ "IMG_" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * 获取视频文件地址
     */
    public static String getVideoFilePath(Context context) {
        return getVideoPath(context) + "VIDEO_" + System.currentTimeMillis() + ".mp4";
    }





    /**
     * 获取SD卡内路径
     */
    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }


    /**
     * 获取docx文件地址
     */
    public static String getFilePath() {
        return getSDPath() + AppUtils.getAppPackageName() + "/" + System.currentTimeMillis() + ".docx";
    }

}
