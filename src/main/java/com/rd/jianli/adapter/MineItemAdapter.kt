/*
 * Binds each MineItem to an item_mine row: the item's icon goes to the ImageView as a drawable
 * resource id and its label to the text view.
 */
package com.rd.jianli.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rd.jianli.R
import com.rd.jianli.entity.MineItem

/**
 * Rows of the "mine" screen: icon and label.
 */
class MineItemAdapter(data: List<MineItem>) : BaseQuickAdapter<MineItem, BaseViewHolder>(R.layout.item_mine, data) {

    override fun convert(helper: BaseViewHolder, item: MineItem) {
        helper.getView<ImageView>(R.id.icon).setImageResource(item.icon)
        helper.setText(R.id.tv_item, item.label)
    }
}
