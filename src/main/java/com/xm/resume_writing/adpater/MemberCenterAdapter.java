/*
 * Lists membership plans and highlights the one chosen from outside through setPosition. Each row
 * shows the plan name, its current price as a bare number and the original price with a ¥ sign and
 * a strike-through. A recommend badge appears on the first row only.
 */
package com.xm.resume_writing.adpater;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.MemberCenterBean;
import com.xm.resume_writing.R;

import java.util.List;

public class MemberCenterAdapter extends BaseQuickAdapter<MemberCenterBean.DataBean, BaseViewHolder> {
    /**
     * -1 means no row is selected, because no layout position equals -1.
     */
    private int position = -1;

    public MemberCenterAdapter(int layoutResId, List<MemberCenterBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCenterBean.DataBean item) {
        // Taps on iten_money reach the adapter's child-click listener rather than the item-click
        // listener.
        helper.addOnClickListener(R.id.iten_money);
        TextView title = helper.getView(R.id.recommend);
        // The else branch matters because views are recycled; without it a reused first-row view
        // would keep its badge.
        if (helper.getAdapterPosition() == 0){
            title.setVisibility(View.VISIBLE);
        }else {
            title.setVisibility(View.GONE);
        }

        helper.setText(R.id.opening_time, item.getSetmealName());
        helper.setText(R.id.current_price, String.valueOf(item.getSjPrice()));
        helper.setText(R.id.original_price, "¥" + item.getCkPrice());
        TextView ckPrice = helper.getView(R.id.original_price);
        // The strike-through marks the original price as crossed out next to the current one.
        ckPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        LinearLayout itemMoney = helper.getView(R.id.iten_money);
        if (helper.getLayoutPosition() == position) {
            itemMoney.setBackgroundResource(R.drawable.shape_select_goods);
        } else {
            itemMoney.setBackgroundResource(R.drawable.shape_bg_goods);
        }
    }

    /**
     * Rebinding every row clears the old highlight along with drawing the new one. For example,
     * setPosition(2) highlights the third row, and setPosition(-1) clears all highlights.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
