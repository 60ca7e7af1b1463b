/*
 * Grid of ten drawable ids with the same pick, broadcast and close flow as the other SuCai
 * fragments: the tapped id goes out as "obj", typed "int", on "com.cb.log_sheji", and the host
 * activity finishes. log_gridview must be bound before initGridView.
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

public class SuCaiShiWuFragment extends BaseFragment {


    @BindView(R.id.log_gridview)
    GridView log_gridview;



    @Override
    protected int getLayoutId() {
        return R.layout.log_sucai2_gridview;
    }

    @Override
    protected void initGridView() {

        // The list is identical to SuCaiMoBanFragment's, so both grids show and send the same ids,
        // su2 at position 0 through su11 at position 9.
        final List<Integer> imgList = new ArrayList<>();

        imgList.add(R.mipmap.su2);
        imgList.add(R.mipmap.su3);
        imgList.add(R.mipmap.su4);
        imgList.add(R.mipmap.su5);
        imgList.add(R.mipmap.su6);
        imgList.add(R.mipmap.su7);
        imgList.add(R.mipmap.su8);
        imgList.add(R.mipmap.su9);
        imgList.add(R.mipmap.su10);
        imgList.add(R.mipmap.su11);


        GridImageAdapter gridImageAdapter = new GridImageAdapter(getActivity(),imgList);
        log_gridview.setAdapter(gridImageAdapter);
        log_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent("com.cb.log_sheji");
                intent.putExtra("obj",(Serializable)imgList.get(position));
                intent.putExtra("type","int");
                getActivity().sendBroadcast(intent);
                // finish() follows the broadcast, so the screen closes after one pick.
                getActivity().finish();
            }
        });
    }


}
