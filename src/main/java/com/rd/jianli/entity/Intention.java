/*
 * A LitePal row for one job wish. All of its fields, including salary and years of experience, are
 * free text with no numeric range checked. Many intentions may point to one UserInfo through
 * userInfo, which LitePal stores as a foreign key column. Being Serializable, an intention can be
 * handed to another screen inside an Intent.
 */
package com.rd.jianli.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal entity for one job intention; it belongs to userInfo.
 */
public class Intention extends LitePalSupport implements Serializable {
    /**
     * LitePal treats id as the row key and sets it on save, so a new entry reads 0 until then.
     */
    private long id;
    private String occupation;// 期望职业
    private String position;// 职位名称
    private String workAddr;// 期望城市
    private String workYear;// 工作经验
    private String salary;// 薪资要求
    private UserInfo userInfo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getWorkAddr() {
        return workAddr;
    }

    public void setWorkAddr(String workAddr) {
        this.workAddr = workAddr;
    }

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
