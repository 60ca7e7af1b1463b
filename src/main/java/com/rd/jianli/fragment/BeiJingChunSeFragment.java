/*
 * Shows 48 drawable resource ids in a grid and, on a tap, broadcasts the chosen id and closes the
 * host activity. Both methods override BaseFragment hooks; initGridView reads log_gridview, so it
 * has to run after the binding class has filled that field. One list, built inside initGridView,
 * feeds both the adapter that draws the cells and the listener that reads the tapped entry by
 * position.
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
背景--纯色
 */
public class BeiJingChunSeFragment extends BaseFragment {

    /**
     * Set by BeiJingChunSeFragment_ViewBinding and cleared again by its unbind, so it is null
     * outside that window.
     */
    @BindView(R.id.log_gridview)
    GridView log_gridview;

    /**
     * The layout must hold a GridView with id log_gridview, or the binding lookup throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.log_sucai2_gridview;
    }

    @Override
    protected void initGridView() {

        // Insertion order is cell order: position 0 sends log_csbj1 and position 47 sends
        // log_csbj48.
        final List<Integer> list = new ArrayList<>();

        list.add(R.mipmap.log_csbj1);
        list.add(R.mipmap.log_csbj2);
        list.add(R.mipmap.log_csbj3);
        list.add(R.mipmap.log_csbj4);
        list.add(R.mipmap.log_csbj5);
        list.add(R.mipmap.log_csbj6);
        list.add(R.mipmap.log_csbj7);
        list.add(R.mipmap.log_csbj8);
        list.add(R.mipmap.log_csbj9);
        list.add(R.mipmap.log_csbj10);
        list.add(R.mipmap.log_csbj11);
        list.add(R.mipmap.log_csbj12);
        list.add(R.mipmap.log_csbj13);
        list.add(R.mipmap.log_csbj14);
        list.add(R.mipmap.log_csbj15);
        list.add(R.mipmap.log_csbj16);
        list.add(R.mipmap.log_csbj17);
        list.add(R.mipmap.log_csbj18);
        list.add(R.mipmap.log_csbj19);
        list.add(R.mipmap.log_csbj20);
        list.add(R.mipmap.log_csbj21);
        list.add(R.mipmap.log_csbj22);
        list.add(R.mipmap.log_csbj23);
        list.add(R.mipmap.log_csbj24);
        list.add(R.mipmap.log_csbj25);
        list.add(R.mipmap.log_csbj26);
        list.add(R.mipmap.log_csbj27);
        list.add(R.mipmap.log_csbj28);
        list.add(R.mipmap.log_csbj29);
        list.add(R.mipmap.log_csbj30);
        list.add(R.mipmap.log_csbj31);
        list.add(R.mipmap.log_csbj32);
        list.add(R.mipmap.log_csbj33);
        list.add(R.mipmap.log_csbj34);
        list.add(R.mipmap.log_csbj35);
        list.add(R.mipmap.log_csbj36);
        list.add(R.mipmap.log_csbj37);
        list.add(R.mipmap.log_csbj38);
        list.add(R.mipmap.log_csbj39);
        list.add(R.mipmap.log_csbj40);
        list.add(R.mipmap.log_csbj41);
        list.add(R.mipmap.log_csbj42);
        list.add(R.mipmap.log_csbj43);
        list.add(R.mipmap.log_csbj44);
        list.add(R.mipmap.log_csbj45);
        list.add(R.mipmap.log_csbj46);
        list.add(R.mipmap.log_csbj47);
        list.add(R.mipmap.log_csbj48);


        GridImageAdapter adapter = new GridImageAdapter(getActivity(),list);
        log_gridview.setAdapter(adapter);
        log_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent("com.cb.log_sheji");
                // The Serializable cast picks that putExtra overload, so "obj" carries a boxed
                // Integer.
                intent.putExtra("obj",(Serializable)list.get(position));
                // Tag "int2" is shared with BeiJingJianBianFragment and BeiJingZhuangShiFragment;
                // the SuCai fragments send "int" on the same action.
                intent.putExtra("type","int2");
                // Sent before finish(), so the pick is out before the screen closes.
                getActivity().sendBroadcast(intent);
                getActivity().finish();
            }
        });

    }

}
