/*
 * Tests of UserInfo's text builders and its database loading. The first two tests pin the order
 * and separator of each builder, and check that empty parts leave no stray separators. The last
 * two run against the LitePal database: getUserInfo seeds the sample profile only once and prefers
 * a profile whose flag is 1, and a Work saved with its owner is linked and can be partly updated.
 */
package com.rd.jianli.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @Test
    public void theTextBuildersJoinEveryFilledPartInTheirOrder() {
        UserInfo info = new UserInfo();
        info.setUserName("张三");
        info.setUserNameS("ZHANG SAN");
        info.setSex("男");
        info.setUserAge("25岁");
        info.setTel("13800138000");
        info.setEmail("zs@example.com");
        Intention intention = new Intention();
        intention.setPosition("Java开发");
        intention.setWorkYear("3年");
        intention.setSalary("3k-10k");
        intention.setWorkAddr("广东广州市");
        info.getIntentions().add(intention);
        Educational educational = new Educational();
        educational.setEducation("本科");
        info.getEducationals().add(educational);

        // The city and education come from the first intention and the first educational entry,
        // joined with "•": 广东广州市•25岁•本科.
        assertEquals("广东广州市•25岁•本科", info.getPersonalInfo1());
        assertEquals("13800138000•zs@example.com", info.getPersonalInfo2());
        // template2Info1 joins position, sex, age, work years, salary, city and education with
        // "/"; template5Info2 is the same list followed by tel and email.
        assertEquals("Java开发/男/25岁/3年/3k-10k/广东广州市/本科", info.getTemplate2Info1());
        assertEquals("13800138000/zs@example.com", info.getTemplate2Info2());
        // Name and pinyin are joined by a newline in template5Info1 and directly in
        // template1Info1; template4Info1 puts the pinyin on the line above the position.
        assertEquals("张三\nZHANG SAN", info.getTemplate5Info1());
        assertEquals("Java开发/男/25岁/3年/3k-10k/广东广州市/本科/13800138000/zs@example.com", info.getTemplate5Info2());
        assertEquals("张三ZHANG SAN", info.getTemplate1Info1());
        assertEquals("ZHANG SAN\nJava开发", info.getTemplate4Info1());
    }

    @Test
    public void theTextBuildersSkipEmptyPartsWithoutStraySeparators() {
        UserInfo info = new UserInfo();
        // With nothing set, all eight builders give "", so none of them yields null text or a lone
        // separator.
        assertEquals("", info.getPersonalInfo1() + info.getPersonalInfo2() + info.getTemplate2Info1()
                + info.getTemplate2Info2() + info.getTemplate5Info1() + info.getTemplate5Info2()
                + info.getTemplate1Info1() + info.getTemplate4Info1());

        info.setUserNameS("ZHANG SAN");
        info.setEmail("zs@example.com");
        Intention intention = new Intention();
        intention.setSalary("3k-10k");
        info.getIntentions().add(intention);
        info.getEducationals().add(new Educational());

        assertEquals("", info.getPersonalInfo1());
        assertEquals("zs@example.com", info.getPersonalInfo2());
        assertEquals("3k-10k", info.getTemplate2Info1());
        assertEquals("\nZHANG SAN", info.getTemplate5Info1());
        assertEquals("3k-10k/zs@example.com", info.getTemplate5Info2());
        assertEquals("ZHANG SAN", info.getTemplate4Info1());
    }

    @Test
    public void getUserInfoSeedsTheSampleOnceLoadsItsListsAndPrefersTheFilledInProfile() {
        // The first call seeds the sample; the second must load that same row rather than seed
        // again, hence the equal ids and a single stored profile.
        UserInfo seeded = UserInfo.getUserInfo();
        UserInfo loaded = UserInfo.getUserInfo();
        assertEquals(0, loaded.getFlag());
        assertEquals(seeded.getId(), loaded.getId());
        assertEquals(1, LitePal.findAll(UserInfo.class, false).size());
        // A plain findAll leaves the skills list empty, so the lists counted below are loaded by
        // getUserInfo itself.
        assertTrue(LitePal.findAll(UserInfo.class, false).get(0).getSkills().isEmpty());
        // the children saved before their owner are linked to it
        assertEquals("1 1 2 0 4", loaded.getIntentions().size() + " " + loaded.getEducationals().size() + " "
                + loaded.getWorks().size() + " " + loaded.getProjects().size() + " " + loaded.getSkills().size());
        // The sample's age is stored as "23", with no unit.
        assertEquals("北京•23•本科", loaded.getPersonalInfo1());

        // A profile with flag 1 is chosen over the sample and over a flag-0 profile saved after
        // it.
        UserInfo filledIn = new UserInfo();
        filledIn.setFlag(1);
        filledIn.save();
        new UserInfo().save();
        assertEquals(filledIn.getId(), UserInfo.getUserInfo().getId());
    }

    @Test
    public void aChildSavedWithItsStoredOwnerIsLinkedAndUpdateWritesOnlyTheFieldsHoldingAValue() {
        UserInfo owner = new UserInfo();
        owner.setFlag(1);
        owner.save();
        Work work = new Work();
        work.setCompany("卓望");
        work.setTime("2015");
        work.setUserInfo(owner);
        work.save();

        // The change sets only the time, so the update changes the time and the company stays
        // "卓望".
        Work change = new Work();
        change.setTime("2016");
        change.update(work.getId());

        Work stored = UserInfo.getUserInfo().getWorks().get(0);
        assertEquals("卓望 2016", stored.getCompany() + " " + stored.getTime());
    }
}
