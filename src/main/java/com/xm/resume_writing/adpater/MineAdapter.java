/*
 * Binds the rows of a menu list. Each row shows an icon set as its background and a name, and taps
 * on item_click are reported as child clicks. The row's position against the size of the list
 * decides whether its divider and right icon appear.
 */
package com.xm.resume_writing.adpater;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.MineBean;
import com.xm.resume_writing.R;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {
    /**
     * Holds the list given to the constructor; its size decides which row counts as last.
     */
    private final List list;

    public MineAdapter(int layoutResId, List<MineBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        helper.addOnClickListener(R.id.item_click);
        // Setting the icon as a background stretches it to the view's bounds.
        helper.getView(R.id.icon).setBackgroundResource(item.itemIcon);
        helper.setText(R.id.tv_item, item.itemName);
        // Only the last row hides its divider, and only the first row hides its right icon; a
        // reused row view gets both back.
        if (helper.getAdapterPosition() == list.size() - 1) {
            helper.getView(R.id.iv).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv).setVisibility(View.VISIBLE);
        }
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.icon_right).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.icon_right).setVisibility(View.VISIBLE);
        }

    }
}
