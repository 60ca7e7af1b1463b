/*
 * Presents the youxi1 to youxi10 drawables in a grid. Tapping a cell broadcasts that resource ID
 * under obj, with type "int", on the com.cb.log_sheji action and then finishes the host activity.
 */
package com.rd.jianli.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.rd.jianli.R;
import com.rd.jianli.adapter.GridImageAdapter;
import com.rd.jianli.base.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SuCaiYouXiFragment extends BaseFragment {

    @BindView(R.id.log_gridview)
    GridView log_gridview;

    @Override
    protected int getLayoutId() {
        return R.layout.log_sucai2_gridview;
    }

    @Override
    protected void initGridView() {
        // Final because the anonymous listener reads it. Positions follow the add calls, so
        // position 9 maps to youxi10.
        final List<Integer> list=new ArrayList<>();
        list.add(R.mipmap.youxi1);
        list.add(R.mipmap.youxi2);
        list.add(R.mipmap.youxi3);
        list.add(R.mipmap.youxi4);
        list.add(R.mipmap.youxi5);
        list.add(R.mipmap.youxi6);
        list.add(R.mipmap.youxi7);
        list.add(R.mipmap.youxi8);
        list.add(R.mipmap.youxi9);
        list.add(R.mipmap.youxi10);
        // The adapter and the click listener share this one list, which keeps each cell matched to
        // the ID it sends.
        GridImageAdapter gridImageAdapter=new GridImageAdapter(getActivity(),list);
        log_gridview.setAdapter(gridImageAdapter);
        log_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent("com.cb.log_sheji");
                intent.putExtra("obj", (Serializable) list.get(position));
                intent.putExtra("type","int");
                getActivity().sendBroadcast(intent);
                // Closes the picker after a single selection; the broadcast was already queued
                // before this runs.
                getActivity().finish();
            }
        });
    }
}
