/*
 * Lists the shu1 to shu21 drawables in a grid. A tap broadcasts the picked resource ID on
 * com.cb.log_sheji with type "int" and finishes the host activity. The list built in initGridView
 * both feeds GridImageAdapter and resolves clicked positions, so the two always agree on order.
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

public class SuCaiZhiWuFragment extends BaseFragment {

    @BindView(R.id.log_gridview)
    GridView log_gridview;

    @Override
    protected int getLayoutId() {
        return R.layout.log_sucai2_gridview;
    }

    @Override
    protected void initGridView() {
        // Final so the anonymous listener can read it. The index is one less than the name's
        // number, so position 0 is shu1 and position 20 is shu21.
        final List<Integer> list=new ArrayList<>();
        list.add(R.mipmap.shu1);
        list.add(R.mipmap.shu2);
        list.add(R.mipmap.shu3);
        list.add(R.mipmap.shu4);
        list.add(R.mipmap.shu5);
        list.add(R.mipmap.shu6);
        list.add(R.mipmap.shu7);
        list.add(R.mipmap.shu8);
        list.add(R.mipmap.shu9);
        list.add(R.mipmap.shu10);
        list.add(R.mipmap.shu11);
        list.add(R.mipmap.shu12);
        list.add(R.mipmap.shu13);
        list.add(R.mipmap.shu14);
        list.add(R.mipmap.shu15);
        list.add(R.mipmap.shu16);
        list.add(R.mipmap.shu17);
        list.add(R.mipmap.shu18);
        list.add(R.mipmap.shu19);
        list.add(R.mipmap.shu20);
        list.add(R.mipmap.shu21);
        GridImageAdapter gridImageAdapter=new GridImageAdapter(getActivity(),list);
        log_gridview.setAdapter(gridImageAdapter);
        log_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent("com.cb.log_sheji");
                // The Serializable cast routes the boxed Integer through the Serializable putExtra
                // overload under the key obj.
                intent.putExtra("obj", (Serializable) list.get(position));
                intent.putExtra("type","int");
                // The broadcast is queued here, before the activity finishes on the next line.
                getActivity().sendBroadcast(intent);
                getActivity().finish();
            }
        });
    }
}
