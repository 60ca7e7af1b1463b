/*
 * Lists 16 drawable ids in a grid; a tap broadcasts the chosen id on "com.cb.log_sheji" with type
 * "int", not the "int2" of the BeiJing fragments, then finishes the host activity. initGridView
 * depends on log_gridview having been bound first, and the final imgList is the single source for
 * both the adapter and the click handler.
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

public class SuCaiDongWuFragment extends BaseFragment {


    @BindView(R.id.log_gridview)
    GridView log_gridview;


    @Override
    protected int getLayoutId() {
        return R.layout.log_sucai2_gridview;
    }

    @Override
    protected void initGridView() {

        // The order is not numeric at the end: positions 0 to 8 give dongwu_1 to dongwu_9, 9 to 14
        // give dongwu_11 to dongwu_16, and position 15 gives dongwu_10.
        final List<Integer> imgList = new ArrayList<>();

        imgList.add(R.mipmap.dongwu_1);
        imgList.add(R.mipmap.dongwu_2);
        imgList.add(R.mipmap.dongwu_3);
        imgList.add(R.mipmap.dongwu_4);
        imgList.add(R.mipmap.dongwu_5);
        imgList.add(R.mipmap.dongwu_6);
        imgList.add(R.mipmap.dongwu_7);
        imgList.add(R.mipmap.dongwu_8);
        imgList.add(R.mipmap.dongwu_9);
        imgList.add(R.mipmap.dongwu_11);
        imgList.add(R.mipmap.dongwu_12);
        imgList.add(R.mipmap.dongwu_13);
        imgList.add(R.mipmap.dongwu_14);
        imgList.add(R.mipmap.dongwu_15);
        imgList.add(R.mipmap.dongwu_16);
        imgList.add(R.mipmap.dongwu_10);



        GridImageAdapter gridImageAdapter = new GridImageAdapter(getActivity(),imgList);
        log_gridview.setAdapter(gridImageAdapter);
        log_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent("com.cb.log_sheji");
                intent.putExtra("obj",(Serializable)imgList.get(position));
                // Tag "int" is what separates these picks from the BeiJing ones on the shared
                // action.
                intent.putExtra("type","int");
                getActivity().sendBroadcast(intent);
                getActivity().finish();
            }
        });
    }


}
