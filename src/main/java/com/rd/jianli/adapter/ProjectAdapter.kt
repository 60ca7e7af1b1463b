/*
 * Fills the shared item_personal_record row from each ProjectExperience, the same layout as the
 * education, work and intention rows, with each field passed to its own text view unchanged.
 */
package com.rd.jianli.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rd.jianli.R
import com.rd.jianli.entity.ProjectExperience

/**
 * Rows of the project list: name, time, position, description.
 */
class ProjectAdapter(data: List<ProjectExperience>) : BaseQuickAdapter<ProjectExperience, BaseViewHolder>(R.layout.item_personal_record, data) {

    override fun convert(helper: BaseViewHolder, item: ProjectExperience) {
        helper.setText(R.id.tv_item_title, item.projectName)
            .setText(R.id.tv_item_time, item.time)
            .setText(R.id.tv_item_subtitle, item.position)
            .setText(R.id.tv_item_info, item.info)
    }
}
