/*
 * Shows template preview images. Each row loads its image address through Glide, and taps on the
 * image are reported as child clicks.
 */
package com.xm.resume_writing.adpater;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.resume_writing.R;
import com.xm.resume_writing.bean.TemplateBean;

import java.util.List;

public class TemplateAdapter extends BaseQuickAdapter<TemplateBean.DatasBean, BaseViewHolder> {
    public TemplateAdapter(int layoutResId, List<TemplateBean.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateBean.DatasBean item) {
        helper.addOnClickListener(R.id.imgItem);
        // dontAnimate skips Glide's transition, so a recycled row switches straight to its new
        // image. mContext is the adapter's own context.
        Glide.with(mContext).load(item.getResumeImgAddress()).dontAnimate().into((ImageView) helper.getView(R.id.imgItem));
    }
}
