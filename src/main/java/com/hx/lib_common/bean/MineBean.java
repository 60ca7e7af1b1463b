package com.hx.lib_common.bean;

/**
 * One row of the "mine" list: icon, label and an extra text.
 */
public class MineBean {

    public int itemIcon;
    public String itemName;
    public String itemExtra;

    public MineBean(int itemIcon, String itemName, String itemExtra) {
        this.itemIcon = itemIcon;
        this.itemName = itemName;
        this.itemExtra = itemExtra;
    }
}
