package com.rd.jianli.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal entity for one line of the skill list; it belongs to userInfo.
 */
public class Skill extends LitePalSupport implements Serializable {
    private long id;
    private String itemSkill;// 技能
    private UserInfo userInfo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getItemSkill() {
        return itemSkill;
    }

    public void setItemSkill(String itemSkill) {
        this.itemSkill = itemSkill;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
