/*
 * Grid of 15 drawable ids whose tap broadcasts the chosen id, typed "int2", on "com.cb.log_sheji"
 * and closes the host activity, like the other two "int2" fragments. initGridView needs
 * log_gridview already bound, and the one final list backs both the adapter and the listener.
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

/*
背景--装饰

 */
public class BeiJingZhuangShiFragment extends BaseFragment {

    @BindView(R.id.log_gridview)
    GridView log_gridview;

    @Override
    protected int getLayoutId() {
        return R.layout.log_sucai2_gridview;
    }

    @Override
    protected void initGridView() {

        // Positions 0 to 9 map to log_bj1 to log_bj10, and 10 to 14 map to log_bj39 to log_bj43,
        // since the list jumps over the numbers in between; a tap at 10 sends log_bj39.
        final List<Integer> list = new ArrayList<>();

        list.add(R.mipmap.log_bj1);
        list.add(R.mipmap.log_bj2);
        list.add(R.mipmap.log_bj3);
        list.add(R.mipmap.log_bj4);
        list.add(R.mipmap.log_bj5);
        list.add(R.mipmap.log_bj6);
        list.add(R.mipmap.log_bj7);
        list.add(R.mipmap.log_bj8);
        list.add(R.mipmap.log_bj9);
        list.add(R.mipmap.log_bj10);
        list.add(R.mipmap.log_bj39);
        list.add(R.mipmap.log_bj40);
        list.add(R.mipmap.log_bj41);
        list.add(R.mipmap.log_bj42);
        list.add(R.mipmap.log_bj43);


        GridImageAdapter adapter = new GridImageAdapter(getActivity(),list);
        log_gridview.setAdapter(adapter);
        log_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent("com.cb.log_sheji");
                // Indexing the same list the adapter shows keeps the sent id matched to the cell.
                intent.putExtra("obj",(Serializable)list.get(position));
                intent.putExtra("type","int2");
                getActivity().sendBroadcast(intent);
                getActivity().finish();
            }
        });

    }

}
