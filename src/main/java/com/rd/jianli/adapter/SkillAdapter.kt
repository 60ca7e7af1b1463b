/*
 * Binds each Skill to the item_skill layout, not the shared record row, with only the skill text
 * in one text view.
 */
package com.rd.jianli.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rd.jianli.R
import com.rd.jianli.entity.Skill

/**
 * Rows of the skill list, one skill each.
 */
class SkillAdapter(data: List<Skill>) : BaseQuickAdapter<Skill, BaseViewHolder>(R.layout.item_skill, data) {

    override fun convert(helper: BaseViewHolder, item: Skill) {
        helper.setText(R.id.tv_item_skill, item.itemSkill)
    }
}
