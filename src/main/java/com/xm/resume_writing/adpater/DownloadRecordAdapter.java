/*
 * Binds each download record row. It shows the resume name and the record's start time, turned
 * into text by TimeUtils.millis2String with its default pattern.
 */
package com.xm.resume_writing.adpater;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.resume_writing.R;
import com.xm.resume_writing.bean.DownloadRecordBean;

import java.util.List;

public class DownloadRecordAdapter extends BaseQuickAdapter<DownloadRecordBean.DatasBean, BaseViewHolder> {
    public DownloadRecordAdapter(int layoutResId, List<DownloadRecordBean.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadRecordBean.DatasBean item) {
        helper.setText(R.id.tv_name, item.getResumeName());
        // The start time is a Date whose millisecond value is formatted. A null start time throws
        // here.
        helper.setText(R.id.tv_date, TimeUtils.millis2String(item.getStartTime().getTime()));
    }
}
