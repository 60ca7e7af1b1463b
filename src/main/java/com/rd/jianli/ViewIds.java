package com.rd.jianli;

/**
 * The view ids the offline editor's screens look up, under the names their code uses.
 */
public final class ViewIds {

    // topbar and topBar both stand for the one title bar of each screen
    public static final int topbar = R.id.topbar;
    public static final int topBar = R.id.topbar;

    public static final int btnCommit = R.id.btn_commit;

    public static final int tvVersion = R.id.tv_version;
    public static final int tvKefu = R.id.tv_kefu;
    public static final int tvDesc = R.id.tv_desc;

    public static final int et_personal_info_advantage = R.id.et_personal_info_advantage;

    public static final int etPersonalInfoBaseName = R.id.et_personal_info_base_name;
    public static final int etPersonalInfoBaseSex = R.id.et_personal_info_base_sex;
    public static final int etPersonalInfoBaseAge = R.id.et_personal_info_base_age;
    public static final int etPersonalInfoBaseEmail = R.id.et_personal_info_base_email;
    public static final int etPersonalInfoBaseTel = R.id.et_personal_info_base_tel;
    public static final int etPersonalInfoBaseNativePlace = R.id.et_personal_info_base_native_place;
    public static final int etPersonalInfoBaseAddr = R.id.et_personal_info_base_addr;
    public static final int etPersonalInfoBaseMarriage = R.id.et_personal_info_base_marriage;
    public static final int etPersonalInfoBaseNation = R.id.et_personal_info_base_nation;
    public static final int etPersonalInfoBaseHeight = R.id.et_personal_info_base_height;
    public static final int etPersonalInfoBasePoliticalOutlook = R.id.et_personal_info_base_political_outlook;
    public static final int ivPortrait = R.id.iv_portrait;

    public static final int et_personal_info_school = R.id.et_personal_info_school;
    public static final int et_personal_info_major = R.id.et_personal_info_major;
    public static final int et_personal_info_education = R.id.et_personal_info_education;
    public static final int et_personal_info_time = R.id.et_personal_info_time;
    public static final int et_personal_info_experience = R.id.et_personal_info_experience;

    public static final int et_personal_info_occupation = R.id.et_personal_info_occupation;
    public static final int et_personal_info_position = R.id.et_personal_info_position;
    public static final int et_personal_info_work_addr = R.id.et_personal_info_work_addr;
    public static final int et_personal_info_work_year = R.id.et_personal_info_work_year;
    public static final int et_personal_info_salary = R.id.et_personal_info_salary;

    public static final int etPersonalInfoSelfEvaluation = R.id.et_personal_info_self_evaluation;

    public static final int recyclerPersonalSkill = R.id.recycler_personal_skill;
    public static final int btnAdd = R.id.btn_add;

    // etPersonalInfoTime and etPersonalInfoPosition stand for the same ids as et_personal_info_time
    // and et_personal_info_position
    public static final int etPersonalInfoCompany = R.id.et_personal_info_company;
    public static final int etPersonalInfoTime = R.id.et_personal_info_time;
    public static final int etPersonalInfoPosition = R.id.et_personal_info_position;
    public static final int etPersonalInfoInfo = R.id.et_personal_info_info;

    public static final int recycler_mine = R.id.recycler_mine;

    public static final int tv_template_name = R.id.tv_template_name;
    public static final int tv_template_name1 = R.id.tv_template_name1;
    public static final int tv_template_info = R.id.tv_template_info;
    public static final int tv_template_contact = R.id.tv_template_contact;
    public static final int tv_template_position = R.id.tv_template_position;
    public static final int tv_template_sex = R.id.tv_template_sex;
    public static final int tv_template_native_place = R.id.tv_template_native_place;
    public static final int tv_template_age = R.id.tv_template_age;
    public static final int tv_template_tel = R.id.tv_template_tel;
    public static final int tv_template_email = R.id.tv_template_email;
    public static final int tv_template_salary = R.id.tv_template_salary;
    public static final int tv_template_work_age = R.id.tv_template_work_age;
    public static final int tv_template_addr = R.id.tv_template_addr;
    public static final int tv_template_education = R.id.tv_template_education;
    public static final int tv_template_advantage = R.id.tv_template_advantage;
    public static final int tv_template_self_evaluation = R.id.tv_template_self_evaluation;
    public static final int iv_template_portrait = R.id.iv_template_portrait;
    public static final int recycler_template_educational_bg = R.id.recycler_template_educational_bg;
    public static final int recycler_template_work = R.id.recycler_template_work;
    public static final int recycler_template_specialty = R.id.recycler_template_specialty;
}
