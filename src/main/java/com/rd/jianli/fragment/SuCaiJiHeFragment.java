/*
 * Same pick-and-broadcast flow as SuCaiDongWuFragment over 10 drawable ids: a tap sends the id as
 * "obj" with type "int" on "com.cb.log_sheji" and finishes the host activity. log_gridview must be
 * bound before initGridView runs.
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

public class SuCaiJiHeFragment extends BaseFragment {


    @BindView(R.id.log_gridview)
    GridView log_gridview;


    @Override
    protected int getLayoutId() {
        return R.layout.log_sucai2_gridview;
    }

    @Override
    protected void initGridView() {

        // Ten entries, so positions run 0 to 9; position 3 sends jihe_four2 and position 6 sends
        // jihe7.
        final List<Integer> imgList = new ArrayList<>();
        imgList.add(R.mipmap.jihe_one);
        imgList.add(R.mipmap.jihe_two);
        imgList.add(R.mipmap.jihe_three);
        imgList.add(R.mipmap.jihe_four2);
        imgList.add(R.mipmap.jihe_five);
        imgList.add(R.mipmap.jihe_6);
        imgList.add(R.mipmap.jihe7);
        imgList.add(R.mipmap.jihe_8);
        imgList.add(R.mipmap.jihe_9);
        imgList.add(R.mipmap.jihe_10);


        GridImageAdapter gridImageAdapter = new GridImageAdapter(getActivity(),imgList);
        log_gridview.setAdapter(gridImageAdapter);
        log_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent("com.cb.log_sheji");
                // Reads the list captured by the listener, the same instance handed to the
                // adapter.
                intent.putExtra("obj",(Serializable)imgList.get(position));
                intent.putExtra("type","int");
                getActivity().sendBroadcast(intent);
                // The activity is closed right after the broadcast, so one tap ends the selection.
                getActivity().finish();
            }
        });
    }


}
