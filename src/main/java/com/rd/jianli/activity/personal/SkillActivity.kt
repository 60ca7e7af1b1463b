/*
 * Shows and edits the skill entries attached to the UserInfo record, writing each change at once
 * since the screen has no save button. initViews loads the record, copies its skills into
 * skillList for a SkillAdapter, and adds a swipe-left delete menu to the list. The add button
 * opens a text dialog whose confirm action calls addSkill. Every add or delete changes both
 * userInfo.skills and the adapter, and relies on the two lists staying in the same order.
 */
package com.rd.jianli.activity.personal

import android.graphics.Color
import android.text.InputType
import android.text.TextUtils
import android.widget.Button
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.rd.jianli.R
import com.rd.jianli.adapter.SkillAdapter
import com.rd.jianli.base.BaseActivity
import com.rd.jianli.entity.Skill
import com.rd.jianli.entity.UserInfo
import com.rd.jianli.utils.CommonUtils
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

//特长技能页
class SkillActivity : BaseActivity() {


    private var userInfo: UserInfo? = null
    private var isUpdate = true
    /**
     * Separate list from userInfo.skills, handed to the adapter; later changes reach it through
     * adapter.addData and adapter.remove.
     */
    private val skillList = ArrayList<Skill>()
    private lateinit var adapter: SkillAdapter

    override fun initViews() {
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("技能特长")
        //左上角返回
        findViewById<QMUITopBarLayout>(R.id.topbar).addLeftBackImageButton()
                .setOnClickListener {
                    finish()
                }

        //判断是否已经存在基本信息
        userInfo = UserInfo.getUserInfo()
        // A flag of 0 is treated as no stored record, so a new UserInfo with flag 1 takes its
        // place and will be inserted rather than updated.
        if(userInfo!=null) {
            if (userInfo!!.flag == 0) {
                userInfo = UserInfo().apply {
                    flag = 1
                }
                isUpdate = false
            }
        }

        //recyclerview设置适配器
        skillList.addAll(userInfo!!.skills)
        adapter = SkillAdapter(skillList)
        val recyclerPersonalSkill = findViewById<SwipeRecyclerView>(R.id.recycler_personal_skill)
        recyclerPersonalSkill.layoutManager = LinearLayoutManager(this)
        //创建左滑菜单
        recyclerPersonalSkill.setSwipeMenuCreator { _, rightMenu, _ ->

            val deleteItem = SwipeMenuItem(this)// 各种文字和背景属性设置。
            deleteItem.setBackgroundColor(Color.RED)
            deleteItem.setTextColor(Color.WHITE)
            // Sizes the delete button at 100dp by 45dp, converted to pixels for the device
            // density.
            deleteItem.setWidth(CommonUtils.dp2px(this, 100f))
            deleteItem.setHeight(CommonUtils.dp2px(this, 45f))
            deleteItem.setText("删除")

            // 在Item右侧添加一个菜单。
            rightMenu.addMenuItem(deleteItem)

        }
        //左滑菜单的点击事件
        recyclerPersonalSkill.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            userInfo!!.skills.removeAt(adapterPosition)?.delete()
            adapter.remove(adapterPosition)
        }
        recyclerPersonalSkill.adapter = adapter

        //添加技能特长的按钮
        findViewById<Button>(R.id.btn_add).setOnClickListener {
            showAddSkillDialog()
        }
    }

    //显示对话框
    private fun showAddSkillDialog() {
        val builder = QMUIDialog.EditTextDialogBuilder(this)
        builder.setTitle("技能特长")
                .setPlaceholder("在此输入")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消") { dialog, index ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, index ->
                    val input = builder.editText
                    val text = input.text.toString()
                    if(!TextUtils.isEmpty(text)) {
                        // A bullet is put before the text, so entering "Java" stores "•Java";
                        // empty input shows a toast and leaves the dialog open.
                        addSkill("•" + text)
                        dialog.dismiss()
                    } else {
                        Toast.makeText(this, "请输入技能特长", Toast.LENGTH_SHORT).show()
                    }
                }

        builder.create().show()
    }

    //添加技能特长
    private fun addSkill(skill: String) {
        // The new Skill is linked to userInfo, added to its list and saved before the owner record
        // is written, then appended to the list on screen.
        val skills = Skill()
        skills.itemSkill = skill
        skills.userInfo = userInfo
        userInfo!!.skills.add(skills)
        skills.save()
        adapter.addData(skills)
        // An already stored owner is updated by its id; a UserInfo created in initViews is saved
        // as a new record instead.
        if(isUpdate) {
            userInfo!!.update(userInfo!!.id)
        } else {
            userInfo!!.save()
            isUpdate = false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_skill
    }
}
