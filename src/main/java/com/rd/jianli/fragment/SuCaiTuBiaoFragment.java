/*
 * Shows a grid of drawable resources and, when one is tapped, broadcasts that resource ID and
 * closes the host activity. initGridView builds an ordered list of IDs, hands it to
 * GridImageAdapter for display, and attaches a click listener that reads the tapped position from
 * that same list. The order of the add calls is therefore both the display order and the lookup
 * key. The layout, broadcast action and extras are the same ones the other SuCai fragments in this
 * package use.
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

public class SuCaiTuBiaoFragment extends BaseFragment {

    /**
     * Assigned by SuCaiTuBiaoFragment_ViewBinding and set back to null by its unbind, so
     * initGridView can only use it between binding and unbinding.
     */
    @BindView(R.id.log_gridview)
    GridView log_gridview;

    @Override
    protected int getLayoutId() {
        // The layout must contain a GridView with id log_gridview, because the binding's
        // findRequiredViewAsType throws when that view is missing.
        return R.layout.log_sucai2_gridview;
    }

    @Override
    protected void initGridView() {
        // Declared final because the anonymous click listener below captures it and reads it on
        // each click. Position 0 is tu111, 1 is tu11 and 2 is tu111 again. Because tu111, like
        // tu120, is added twice, two cells show the same picture and send the same ID.
        final List<Integer> list=new ArrayList<>();
        list.add(R.mipmap.tu111);
        list.add(R.mipmap.tu11);
        list.add(R.mipmap.tu111);
        list.add(R.mipmap.tu112);
        list.add(R.mipmap.tu113);
        list.add(R.mipmap.tu114);
        list.add(R.mipmap.tu115);
        list.add(R.mipmap.tu116);
        list.add(R.mipmap.tu117);
        list.add(R.mipmap.tu118);
        list.add(R.mipmap.tu119);
        list.add(R.mipmap.tu12);
        list.add(R.mipmap.tu120);
        list.add(R.mipmap.tu121);
        list.add(R.mipmap.tu122);
        list.add(R.mipmap.tu123);
        list.add(R.mipmap.tu124);
        list.add(R.mipmap.tu125);
        list.add(R.mipmap.tu126);
        list.add(R.mipmap.tu127);
        list.add(R.mipmap.tu128);
        list.add(R.mipmap.tu129);
        list.add(R.mipmap.tu13);
        list.add(R.mipmap.tu131);
        list.add(R.mipmap.tu132);
        list.add(R.mipmap.tu133);
        list.add(R.mipmap.tu134);
        list.add(R.mipmap.tu135);
        list.add(R.mipmap.tu136);
        list.add(R.mipmap.tu137);
        list.add(R.mipmap.tu138);
        list.add(R.mipmap.tu139);
        list.add(R.mipmap.tu14);
        list.add(R.mipmap.tu141);
        list.add(R.mipmap.tu142);
        list.add(R.mipmap.tu143);
        list.add(R.mipmap.tu144);
        list.add(R.mipmap.tu145);
        list.add(R.mipmap.tu146);
        list.add(R.mipmap.tu147);
        list.add(R.mipmap.tu148);
        list.add(R.mipmap.tu149);
        list.add(R.mipmap.tu15);
        list.add(R.mipmap.tu151);
        list.add(R.mipmap.tu152);
        list.add(R.mipmap.tu153);
        list.add(R.mipmap.tu154);
        list.add(R.mipmap.tu155);
        list.add(R.mipmap.tu156);
        list.add(R.mipmap.tu157);
        list.add(R.mipmap.tu158);
        list.add(R.mipmap.tu159);
        list.add(R.mipmap.tu16);
        list.add(R.mipmap.tu161);
        list.add(R.mipmap.tu162);
        list.add(R.mipmap.tu163);
        list.add(R.mipmap.tu164);
        list.add(R.mipmap.tu165);
        list.add(R.mipmap.tu166);
        list.add(R.mipmap.tu167);
        list.add(R.mipmap.tu168);
        list.add(R.mipmap.tu169);
        list.add(R.mipmap.tu17);
        list.add(R.mipmap.tu171);
        list.add(R.mipmap.tu172);
        list.add(R.mipmap.tu173);
        list.add(R.mipmap.tu174);
        list.add(R.mipmap.tu175);
        list.add(R.mipmap.tu176);
        list.add(R.mipmap.tu177);
        list.add(R.mipmap.tu178);
        list.add(R.mipmap.tu179);
        list.add(R.mipmap.tu18);
        list.add(R.mipmap.tu181);
        list.add(R.mipmap.tu182);
        list.add(R.mipmap.tu183);
        list.add(R.mipmap.tu184);
        list.add(R.mipmap.tu185);
        list.add(R.mipmap.tu186);
        list.add(R.mipmap.tu187);
        list.add(R.mipmap.tu188);
        list.add(R.mipmap.tu189);
        list.add(R.mipmap.tu19);
        list.add(R.mipmap.tu191);
        list.add(R.mipmap.tu192);
        list.add(R.mipmap.tu193);
        list.add(R.mipmap.tu194);
        list.add(R.mipmap.tu195);
        list.add(R.mipmap.tu196);
        list.add(R.mipmap.tu197);
        list.add(R.mipmap.tu198);
        list.add(R.mipmap.tu199);
        list.add(R.mipmap.tu120);
        list.add(R.mipmap.tu130);
        list.add(R.mipmap.tu140);
        list.add(R.mipmap.tu150);
        list.add(R.mipmap.tu160);
        list.add(R.mipmap.tu170);
        list.add(R.mipmap.tu180);
        list.add(R.mipmap.tu190);
        list.add(R.mipmap.tu200);

        // The blank lines only group the calls; the list stays one flat sequence, so tu211 takes
        // the position right after tu200.
        list.add(R.mipmap.tu211);
        list.add(R.mipmap.tu212);
        list.add(R.mipmap.tu213);
        list.add(R.mipmap.tu214);
        list.add(R.mipmap.tu215);
        list.add(R.mipmap.tu216);
        list.add(R.mipmap.tu217);
        list.add(R.mipmap.tu218);
        list.add(R.mipmap.tu219);

        list.add(R.mipmap.tu221);
        list.add(R.mipmap.tu222);
        list.add(R.mipmap.tu223);
        list.add(R.mipmap.tu224);
        list.add(R.mipmap.tu225);

        list.add(R.mipmap.tu228);
        list.add(R.mipmap.tu229);

        list.add(R.mipmap.tu232);
        list.add(R.mipmap.tu233);
        list.add(R.mipmap.tu234);
        list.add(R.mipmap.tu235);
        list.add(R.mipmap.tu236);
        list.add(R.mipmap.tu237);
        list.add(R.mipmap.tu238);
        list.add(R.mipmap.tu239);

        list.add(R.mipmap.tu241);
        list.add(R.mipmap.tu242);
        list.add(R.mipmap.tu243);
        list.add(R.mipmap.tu244);
        list.add(R.mipmap.tu245);
        list.add(R.mipmap.tu246);
        list.add(R.mipmap.tu247);
        list.add(R.mipmap.tu248);
        list.add(R.mipmap.tu249);

        list.add(R.mipmap.tu251);
        list.add(R.mipmap.tu252);
        list.add(R.mipmap.tu253);
        list.add(R.mipmap.tu254);
        list.add(R.mipmap.tu255);

        // These entries come after tu255, so their grid positions follow the groups above rather
        // than their numeric names.
        list.add(R.mipmap.tu201);
        list.add(R.mipmap.tu202);
        list.add(R.mipmap.tu203);
        list.add(R.mipmap.tu204);
        list.add(R.mipmap.tu205);
        list.add(R.mipmap.tu206);
        list.add(R.mipmap.tu207);
        list.add(R.mipmap.tu208);
        list.add(R.mipmap.tu209);
        list.add(R.mipmap.tu210);
        list.add(R.mipmap.tu220);
        list.add(R.mipmap.tu230);
        list.add(R.mipmap.tu240);

        // The listener indexes the same list instance the adapter receives, so while the adapter
        // shows entries in list order, position n sends the ID added by the nth add call.
        GridImageAdapter gridImageAdapter=new GridImageAdapter(getActivity(),list);
        log_gridview.setAdapter(gridImageAdapter);
        log_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every tap sends this same action string; only the value under obj differs
                // between cells.
                Intent intent = new Intent("com.cb.log_sheji");
                // The Serializable cast selects the putExtra(String, Serializable) overload, so
                // the boxed Integer resource ID travels under the key obj.
                intent.putExtra("obj", (Serializable) list.get(position));
                // Marks the obj payload as an int, the same label the sibling fragments attach.
                intent.putExtra("type","int");
                getActivity().sendBroadcast(intent);
                // sendBroadcast only queues the intent, so finishing the activity straight
                // afterwards does not cancel delivery; the picker closes after one selection.
                getActivity().finish();
            }
        });
    }
}
