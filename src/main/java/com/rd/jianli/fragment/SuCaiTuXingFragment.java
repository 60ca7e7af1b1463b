/*
 * Offers the nine tu1 to tu9 drawables in a grid. A tap broadcasts the chosen resource ID on the
 * com.cb.log_sheji action with type "int", then finishes the host activity.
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

public class SuCaiTuXingFragment extends BaseFragment {

    @BindView(R.id.log_gridview)
    GridView log_gridview;

    @Override
    protected int getLayoutId() {
        return R.layout.log_sucai2_gridview;
    }

    @Override
    protected void initGridView() {
        // Final so the click listener can capture it. A tap on position 0 sends tu1, and position
        // 8 sends tu9.
        final List<Integer> list=new ArrayList<>();
        list.add(R.mipmap.tu1);
        list.add(R.mipmap.tu2);
        list.add(R.mipmap.tu3);
        list.add(R.mipmap.tu4);
        list.add(R.mipmap.tu5);
        list.add(R.mipmap.tu6);
        list.add(R.mipmap.tu7);
        list.add(R.mipmap.tu8);
        list.add(R.mipmap.tu9);
        GridImageAdapter gridImageAdapter=new GridImageAdapter(getActivity(),list);
        log_gridview.setAdapter(gridImageAdapter);
        log_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent("com.cb.log_sheji");
                // Casting to Serializable picks the Serializable putExtra overload for the boxed
                // Integer.
                intent.putExtra("obj", (Serializable) list.get(position));
                intent.putExtra("type","int");
                getActivity().sendBroadcast(intent);
                // Runs after sendBroadcast has queued the intent, so closing the activity does not
                // stop delivery.
                getActivity().finish();
            }
        });
    }
}
