/*
 * Fills the shared item_personal_record row from each Intention; salary takes the view that the
 * other adapters use for time.
 */
package com.rd.jianli.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rd.jianli.R
import com.rd.jianli.entity.Intention

/**
 * Rows of the job intention list: position, salary, occupation, city and years.
 */
class IntentionAdapter(data: List<Intention>) : BaseQuickAdapter<Intention, BaseViewHolder>(R.layout.item_personal_record, data) {

    override fun convert(helper: BaseViewHolder, item: Intention) {
        // City and years of experience are joined by a space in the info view; a null part shows
        // as "null".
        helper.setText(R.id.tv_item_title, item.position)
            .setText(R.id.tv_item_time, item.salary)
            .setText(R.id.tv_item_subtitle, item.occupation)
            .setText(R.id.tv_item_info, "${item.workAddr} ${item.workYear}")
    }
}
