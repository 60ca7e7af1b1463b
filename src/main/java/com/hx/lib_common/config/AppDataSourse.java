/*
 * Each call builds a new list of four MineBean rows in fixed order: contact, feedback, about,
 * account cancellation. Every row has an empty third value, and changing one returned list never
 * affects later calls.
 */
package com.hx.lib_common.config;

import com.hx.lib_common.bean.MineBean;
import com.rd.jianli.R;

import java.util.ArrayList;
import java.util.List;

public class AppDataSourse {


    public static List<MineBean> getMinne() {
        List<MineBean> minne = new ArrayList<>();
        minne.add(new MineBean(R.mipmap.ic_my_service, "客服QQ：1234567890", ""));
        minne.add(new MineBean(R.mipmap.ic_my_feedback, "意见反馈", ""));
        minne.add(new MineBean(R.mipmap.ic_my_about_us, "关于我们", ""));
        minne.add(new MineBean(R.mipmap.ic_log_out, "注销账号", ""));


        return minne;
    }

}
