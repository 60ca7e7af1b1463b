/*
 * A project record that LitePal keeps in its own table, with its text fields stored as columns and
 * userInfo linking it to the one UserInfo it belongs to. Save, update and delete come from
 * LitePalSupport, and Serializable lets an entry be passed between screens.
 */
package com.rd.jianli.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal entity for one project of the project experience list; it belongs to userInfo.
 */
public class ProjectExperience extends LitePalSupport implements Serializable {
    /**
     * LitePal treats id as the primary key and assigns it when the entry is first saved.
     */
    private long id;
    private String projectName;// 项目名称
    private String time;// 时间
    private String position;// 职位
    private String info;// 项目描述
    private UserInfo userInfo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
