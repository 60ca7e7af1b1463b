/*
 * Same flow as BeiJingChunSeFragment with 32 other drawable ids: a tap broadcasts the id under
 * "obj" with type "int2" on action "com.cb.log_sheji" and finishes the host activity. initGridView
 * reads log_gridview, so the binding class has to have run first. The single final list is shared
 * by the adapter and the click listener, which keeps the displayed cell and the sent id aligned.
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
背景--渐变色
 */
public class BeiJingJianBianFragment extends BaseFragment {

    /**
     * Filled by BeiJingJianBianFragment_ViewBinding; null again after unbind.
     */
    @BindView(R.id.log_gridview)
    GridView log_gridview;

    @Override
    protected int getLayoutId() {
        // Must contain a GridView with id log_gridview, or binding throws.
        return R.layout.log_sucai2_gridview;
    }

    @Override
    protected void initGridView() {

        // Order sets positions: a tap at 0 sends beij_jb1, a tap at 31 sends beij_jb32.
        final List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.beij_jb1);
        list.add(R.mipmap.beij_jb2);
        list.add(R.mipmap.beij_jb3);
        list.add(R.mipmap.beij_jb4);
        list.add(R.mipmap.beij_jb5);
        list.add(R.mipmap.beij_jb6);
        list.add(R.mipmap.beij_jb7);
        list.add(R.mipmap.beij_jb8);
        list.add(R.mipmap.beij_jb9);
        list.add(R.mipmap.beij_jb10);
        list.add(R.mipmap.beij_jb11);
        list.add(R.mipmap.beij_jb12);
        list.add(R.mipmap.beij_jb13);
        list.add(R.mipmap.beij_jb14);
        list.add(R.mipmap.beij_jb15);
        list.add(R.mipmap.beij_jb16);
        list.add(R.mipmap.beij_jb17);
        list.add(R.mipmap.beij_jb18);
        list.add(R.mipmap.beij_jb19);
        list.add(R.mipmap.beij_jb20);
        list.add(R.mipmap.beij_jb21);
        list.add(R.mipmap.beij_jb22);
        list.add(R.mipmap.beij_jb23);
        list.add(R.mipmap.beij_jb24);
        list.add(R.mipmap.beij_jb25);
        list.add(R.mipmap.beij_jb26);
        list.add(R.mipmap.beij_jb27);
        list.add(R.mipmap.beij_jb28);
        list.add(R.mipmap.beij_jb29);
        list.add(R.mipmap.beij_jb30);
        list.add(R.mipmap.beij_jb31);
        list.add(R.mipmap.beij_jb32);

        GridImageAdapter adapter = new GridImageAdapter(getActivity(),list);
        log_gridview.setAdapter(adapter);
        log_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent("com.cb.log_sheji");
                // The cast selects the Serializable putExtra overload for the Integer.
                intent.putExtra("obj",(Serializable)list.get(position));
                intent.putExtra("type","int2");
                getActivity().sendBroadcast(intent);
                // Finishing right after the broadcast makes this a one-pick screen.
                getActivity().finish();
            }
        });

    }

}
