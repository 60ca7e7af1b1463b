/*
 * Fills the shared item_personal_record row from each Work: company as title, then time, position
 * as subtitle and work content as info, each passed unchanged.
 */
package com.rd.jianli.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rd.jianli.R
import com.rd.jianli.entity.Work

/**
 * Rows of the work experience list: company, time, position, work content.
 */
class WorkAdapter(data: List<Work>) : BaseQuickAdapter<Work, BaseViewHolder>(R.layout.item_personal_record, data) {

    override fun convert(helper: BaseViewHolder, item: Work) {
        helper.setText(R.id.tv_item_title, item.company)
            .setText(R.id.tv_item_time, item.time)
            .setText(R.id.tv_item_subtitle, item.position)
            .setText(R.id.tv_item_info, item.info)
    }
}
