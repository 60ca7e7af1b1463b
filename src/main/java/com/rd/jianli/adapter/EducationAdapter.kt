/*
 * Fills the shared item_personal_record row from each Educational; the adapter calls convert for
 * each row it binds.
 */
package com.rd.jianli.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rd.jianli.R
import com.rd.jianli.entity.Educational

/**
 * Rows of the education list: school, time, major and degree, experience.
 */
class EducationAdapter(data: List<Educational>) : BaseQuickAdapter<Educational, BaseViewHolder>(R.layout.item_personal_record, data) {

    override fun convert(helper: BaseViewHolder, item: Educational) {
        // Major and degree share the subtitle, joined by a space; a null part shows as the text
        // "null" through the string template.
        helper.setText(R.id.tv_item_title, item.schoolName)
            .setText(R.id.tv_item_time, item.time)
            .setText(R.id.tv_item_subtitle, "${item.major} ${item.education}")
            .setText(R.id.tv_item_info, item.info)
    }
}
