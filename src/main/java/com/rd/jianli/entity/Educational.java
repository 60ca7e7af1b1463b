/*
 * A LitePal model: LitePalSupport gives it save, update and delete, and its private fields map to
 * columns of its table. The userInfo field ties many entries to one UserInfo, a many-to-one link
 * that LitePal keeps as a foreign key column. Serializable lets a whole entry be put into an
 * Intent or Bundle and passed between screens.
 */
package com.rd.jianli.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal entity for one entry of the education list; it belongs to userInfo.
 */
public class Educational extends LitePalSupport implements Serializable {
    /**
     * LitePal uses the field named id as the row key and fills it in when the entry is saved.
     */
    private long id;
    private String schoolName;// 学校名称
    private String major;// 专业
    private String education;// 学历
    private String time;// 时间
    private String info;// 在校经历
    private UserInfo userInfo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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
