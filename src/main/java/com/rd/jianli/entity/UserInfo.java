/*
 * Holds one resume profile as a LitePal-persisted record, with scalar personal fields and five
 * child lists. getUserInfo loads every stored profile with its associations and picks the one
 * flagged 1, or else the last one. When the table is empty, it seeds and saves a sample profile
 * through saveDefault. The getPersonalInfo and getTemplate methods build display lines for each
 * resume layout from the contact fields, the first intention and the first educational entry. They
 * skip empty parts and trim the trailing separator.
 */
package com.rd.jianli.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport gives each instance save(), which writes it as a row. The List fields
 * are the associations that getUserInfo loads eagerly.
 */
public class UserInfo extends LitePalSupport implements Serializable {
    /**
     * LitePal uses the id field as the primary key of the saved row.
     */
    private long id;
    /**
     * Only the value 1 has meaning here: getUserInfo stops its scan at the first record whose flag
     * equals 1.
     */
    private int flag;
    private String portrait;// 头像
    private String userName;// 姓名
    private String userNameS;//姓名拼音
    private String userAge;// 年龄
    private String sex;// 性别：男 、女
    private String height;// 身高
    private String nation;// 民族
    private String politicalOutlook;// 政治面貌
    private String nativePlace;// 籍贯，省，市
    private String marriage;// 婚姻，未婚,已婚
    private String addr;// 所在地
    private String tel;// 手机号码
    private String email;// 邮箱
    private String selfEvaluation;// 自我评价
    private String advantage;// 专业技能

    private List<Educational> educationals;   // 教育背景
    private List<Intention> intentions;//求职意向
    private List<Work> works;// 工作经历
    private List<ProjectExperience> projects; // 项目经验
    private List<Skill> skills;//技能清单

    /**
     * Every list starts empty, so a new profile can take add() calls at once, as saveDefault does,
     * and the formatters' size() checks find empty lists rather than null.
     */
    public UserInfo() {
        educationals = new ArrayList<>();
        intentions = new ArrayList<>();
        works = new ArrayList<>();
        projects = new ArrayList<>();
        skills = new ArrayList<>();
    }

    /**
     * 获取 flag 为 1 的记录，没有则取最后一条；数据库为空时保存默认数据
     */
    public static UserInfo getUserInfo() {
        UserInfo userInfo = null;
        // The second argument true asks LitePal for eager loading, so each returned profile comes
        // with its associated child lists filled.
        List<UserInfo> userInfos = LitePal.findAll(UserInfo.class, true);
        if (userInfos != null && !userInfos.isEmpty()) {
            // userInfo takes each record in turn, so without a match the loop ends on the last
            // one. For example, flags [0, 1, 0] return the second record, and flags [0, 0] return
            // the second, which is the last.
            for (UserInfo object : userInfos) {
                userInfo = object;
                if (object.getFlag() == 1) {
                    break;
                }
            }
        } else {
            // A null or empty result means nothing is stored yet, so a sample profile is created
            // and persisted. The next call then finds it.
            userInfo = saveDefault();
        }
        return userInfo;
    }

    /**
     * Builds the sample profile and saves each child record right after adding it to its list.
     * userInfo.save() runs last, so every listed entity already exists as a row when the parent is
     * written. The flag stays 0.
     */
    private static UserInfo saveDefault() {
        UserInfo userInfo = new UserInfo();
        userInfo.setUserName("武曲星");
        userInfo.setUserNameS("WU QUXING");
        userInfo.setUserAge("23");
        userInfo.setTel("13888888888");
        userInfo.setEmail("wuquxing@xx.com");
        userInfo.setAdvantage("写作、摄影、策划");
        userInfo.setSelfEvaluation("本人性格偏内向、细致，为人随和，易于沟通，能够比较轻易地融入工作群体，专业知识较 扎实，善于思考，学习能力强，对新事物接受能力快，对感兴趣的方面会花时间研究琢磨， " +
                "工作主动性高，做事认真负责。本人性格稳重踏实，工作细心、耐心谨慎，具有较强的亲和力和团队协作精神；能服从组织，领导安排， " +
                "维护...");
        // The one sample intention has an empty occupation, while position, city, years and salary
        // are filled. Template lines built from it include those four values.
        Intention intention = new Intention();
        intention.setOccupation("");
        intention.setPosition("市场拓展、策划");
        intention.setWorkAddr("北京");
        intention.setWorkYear("5年");
        intention.setSalary("7k-8k");
        userInfo.getIntentions().add(intention);
        intention.save();
        Educational educational = new Educational();
        educational.setSchoolName("清华大学");
        educational.setEducation("本科");
        educational.setMajor("市场营销");
        educational.setTime("2008.09-2012.07");
        educational.setInfo("①大学的受教育经历，含学校，专业，学历以及主要修读课程\n" +
                "②大学社团经历，含社团名称，职位，负责内容\n" +
                "③大学参与活动比赛经历，如机器人大赛，校内文化节，校运动会\n" +
                "④大学外出志愿服务经历\n" +
                "⑤大学担任班级委员经历，包括职位与职责。");
        userInfo.getEducationals().add(educational);
        educational.save();

        Work work = new Work();
        work.setCompany("卓望信息科技有限公司");
        work.setPosition("运营推广");
        work.setTime("2015.08-2019.08");
        work.setInfo("负责社会化媒体营的团队的搭建工作，制定相关运营策略和指标。带领团队实施计划;网站常态运营活动规划和推进执行;相关数据报告和统计为公司决策层提决策依据");
        userInfo.getWorks().add(work);
        work.save();

        Work work2 = new Work();
        work2.setCompany("北京美素创意科技有限公司");
        work2.setPosition("平面设计师");
        work2.setTime("2012.08-2015.08");
        work2.setInfo("负责社会化媒体营的团队的搭建工作，制定相关运营策略和指标。带领团队实施计划;网站常态运营活动规划和推进执行;相关数据报告和统计为公司决策层提决策依据");
        userInfo.getWorks().add(work2);
        work2.save();

        Skill skill = new Skill();
        skill.setItemSkill("•良好的沟通能力及协调能力!");
        userInfo.getSkills().add(skill);
        skill.save();

        Skill skill2 = new Skill();
        skill2.setItemSkill("•熟练使用Office办公软件，精通Word、 Excel、 PPT制作等。");
        userInfo.getSkills().add(skill2);
        skill2.save();

        Skill skill3 = new Skill();
        skill3.setItemSkill("•熟练上internet查寻资料及收发邮件，公司网站的维护与更新。");
        userInfo.getSkills().add(skill3);
        skill3.save();

        Skill skill4 = new Skill();
        skill4.setItemSkill("•接听电话、收发传真，图书以及人事、行政文件制作、管理。");
        userInfo.getSkills().add(skill4);
        skill4.save();
        // This is the final save; the parent is written only after all eight child objects are
        // saved.
        userInfo.save();
        return userInfo;
    }

    /**
     * 获取基本信息1
     */
    public String getPersonalInfo1() {
        // Joins the first intention's work address, the age and the first education with "•",
        // leaving out any empty part. For example, with "北京", "23" and "本科" it returns "北京•23•本科";
        // if the age is empty it returns "北京•本科".
        StringBuilder sb = new StringBuilder();
        // The size check comes before get(0) so that a profile with no intentions skips this part
        // instead of failing.
        if (getIntentions().size() > 0 &&
                !TextUtils.isEmpty(getIntentions().get(0).getWorkAddr())) {
            sb.append(getIntentions().get(0).getWorkAddr());
            sb.append("•");
        }
        if (!TextUtils.isEmpty(getUserAge())) {
            sb.append(getUserAge());
            sb.append("•");
        }

        if (getEducationals().size() > 0 &&
                !TextUtils.isEmpty(getEducationals().get(0).getEducation())) {
            sb.append(getEducationals().get(0).getEducation());
            sb.append("•");
        }

        // Every appended part ends with one separator character, so cutting the last character
        // removes the trailing "•". With nothing appended, it returns "" and skips the cut.
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    /**
     * Joins the phone number and email with "•", or returns only the one that is present. It
     * returns "" when both are empty.
     */
    public String getPersonalInfo2() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(getTel())) {
            sb.append(getTel());
            sb.append("•");
        }
        if (!TextUtils.isEmpty(getEmail())) {
            sb.append(getEmail());
            sb.append("•");
        }
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    /**
     * 获取模版2基本信息1
     */
    public String getTemplate2Info1() {
        // Builds a "/"-joined line in a fixed order: position, sex, age, years of work, salary,
        // work city, education. For the sample data, where sex is unset, it gives
        // "市场拓展、策划/23/5年/7k-8k/北京/本科".
        StringBuilder sb = new StringBuilder();
        if (getIntentions().size() > 0 &&
                !TextUtils.isEmpty(getIntentions().get(0).getPosition())) {
            sb.append(getIntentions().get(0).getPosition());
            sb.append("/");
        }
        if (!TextUtils.isEmpty(getSex())) {
            sb.append(getSex());
            sb.append("/");
        }

        if (!TextUtils.isEmpty(getUserAge())) {
            sb.append(getUserAge());
            sb.append("/");
        }

        if (getIntentions().size() > 0 &&
                !TextUtils.isEmpty(getIntentions().get(0).getWorkYear())) {
            sb.append(getIntentions().get(0).getWorkYear());
            sb.append("/");
        }

        if (getIntentions().size() > 0 &&
                !TextUtils.isEmpty(getIntentions().get(0).getSalary())) {
            sb.append(getIntentions().get(0).getSalary());
            sb.append("/");
        }

        // Each intention-based part repeats the size check, because every part is tested on its
        // own and any of them may be skipped.
        if (getIntentions().size() > 0 &&
                !TextUtils.isEmpty(getIntentions().get(0).getWorkAddr())) {
            sb.append(getIntentions().get(0).getWorkAddr());
            sb.append("/");
        }

        if (getEducationals().size() > 0 &&
                !TextUtils.isEmpty(getEducationals().get(0).getEducation())) {
            sb.append(getEducationals().get(0).getEducation());
            sb.append("/");
        }
        // This trims the trailing "/" left by the last appended part.
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    /**
     * 获取模版2基本信息2
     */
    public String getTemplate2Info2() {
        // This is the same phone-and-email join as getPersonalInfo2, but with "/" as the
        // separator.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(getTel())) {
            sb.append(getTel());
            sb.append("/");
        }
        if (!TextUtils.isEmpty(getEmail())) {
            sb.append(getEmail());
            sb.append("/");
        }
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    /**
     * 获取模版5基本信息1
     */
    public String getTemplate5Info1() {
        // Puts the name, then the pinyin name on a second line. The newline is added only together
        // with the pinyin, so nothing needs trimming. If the name is empty, the result starts with
        // "\n".
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(getUserName())) {
            sb.append(getUserName());
        }
        if (!TextUtils.isEmpty(getUserNameS())) {
            sb.append("\n");
            sb.append(getUserNameS());
        }
        return sb.toString();
    }

    /**
     * 获取模版5基本信息2
     */
    public String getTemplate5Info2() {
        // Gives the getTemplate2Info1 sequence followed by phone and email, all in one "/"-joined
        // line. The final substring removes the single trailing "/".
        StringBuilder sb = new StringBuilder();
        if (getIntentions().size() > 0 &&
                !TextUtils.isEmpty(getIntentions().get(0).getPosition())) {
            sb.append(getIntentions().get(0).getPosition());
            sb.append("/");
        }
        if (!TextUtils.isEmpty(getSex())) {
            sb.append(getSex());
            sb.append("/");
        }

        if (!TextUtils.isEmpty(getUserAge())) {
            sb.append(getUserAge());
            sb.append("/");
        }

        if (getIntentions().size() > 0 &&
                !TextUtils.isEmpty(getIntentions().get(0).getWorkYear())) {
            sb.append(getIntentions().get(0).getWorkYear());
            sb.append("/");
        }

        if (getIntentions().size() > 0 &&
                !TextUtils.isEmpty(getIntentions().get(0).getSalary())) {
            sb.append(getIntentions().get(0).getSalary());
            sb.append("/");
        }
        if (getIntentions().size() > 0 &&
                !TextUtils.isEmpty(getIntentions().get(0).getWorkAddr())) {
            sb.append(getIntentions().get(0).getWorkAddr());
            sb.append("/");
        }

        if (getEducationals().size() > 0 &&
                !TextUtils.isEmpty(getEducationals().get(0).getEducation())) {
            sb.append(getEducationals().get(0).getEducation());
            sb.append("/");
        }

        if (!TextUtils.isEmpty(getTel())) {
            sb.append(getTel());
            sb.append("/");
        }
        if (!TextUtils.isEmpty(getEmail())) {
            sb.append(getEmail());
            sb.append("/");
        }
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    /**
     * 获取模版1基本信息1
     */
    public String getTemplate1Info1() {
        // Concatenates name and pinyin with no separator; the sample data gives "武曲星WU QUXING".
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(getUserName())) {
            sb.append(getUserName());
        }
        if (!TextUtils.isEmpty(getUserNameS())) {
            sb.append(getUserNameS());
        }
        return sb.toString();
    }

    /**
     * 获取模版4基本信息1
     */
    public String getTemplate4Info1() {
        // Puts the pinyin name first, then the first intention's position on a new line. If the
        // pinyin is empty but a position exists, the result begins with "\n".
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(getUserNameS())) {
            sb.append(getUserNameS());
        }
        if (getIntentions().size() > 0 &&
                !TextUtils.isEmpty(getIntentions().get(0).getPosition())) {
            sb.append("\n");
            sb.append(getIntentions().get(0).getPosition());
        }
        return sb.toString();
    }

    public String getAddr() {
        return addr;
    }

    public String getAdvantage() {
        return advantage;
    }

    /**
     * Returns the held list itself, so adding to it changes this profile. saveDefault builds the
     * sample entries this way.
     */
    public List<Educational> getEducationals() {
        return educationals;
    }

    public String getEmail() {
        return email;
    }

    public int getFlag() {
        return flag;
    }

    public String getHeight() {
        return height;
    }

    public long getId() {
        return id;
    }

    public List<Intention> getIntentions() {
        return intentions;
    }

    public String getMarriage() {
        return marriage;
    }

    public String getNation() {
        return nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getPoliticalOutlook() {
        return politicalOutlook;
    }

    public String getPortrait() {
        return portrait;
    }

    public List<ProjectExperience> getProjects() {
        return projects;
    }

    public String getSelfEvaluation() {
        return selfEvaluation;
    }

    public String getSex() {
        return sex;
    }

    public List<Skill> getSkills() {
        return skills;
    }

    public String getTel() {
        return tel;
    }

    public String getUserAge() {
        return userAge;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNameS() {
        return userNameS;
    }

    public List<Work> getWorks() {
        return works;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    /**
     * Every list setter stores the given reference as it is. The lists must stay non-null, because
     * the formatters and toString call size() on them.
     */
    public void setEducationals(List<Educational> educationals) {
        this.educationals = educationals;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntentions(List<Intention> intentions) {
        this.intentions = intentions;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setPoliticalOutlook(String politicalOutlook) {
        this.politicalOutlook = politicalOutlook;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setProjects(List<ProjectExperience> projects) {
        this.projects = projects;
    }

    public void setSelfEvaluation(String selfEvaluation) {
        this.selfEvaluation = selfEvaluation;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSkills(List<Skill> skills) {
        this.skills = skills;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNameS(String userNameS) {
        this.userNameS = userNameS;
    }

    public void setWorks(List<Work> works) {
        this.works = works;
    }

    @Override
    public String toString() {
        // Reports only the id, the flag and the sizes of three child lists. The projects and
        // skills lists are not included.
        return "UserInfo{" +
                "id=" + id +
                ", flag=" + flag +
                ", educationalBgs=" + educationals.size() +
                ", intentions=" + intentions.size() +
                ", works=" + works.size() +
                '}';
    }
}
