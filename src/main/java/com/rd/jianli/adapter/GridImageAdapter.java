/*
 * A BaseAdapter for a grid, whose count and items come straight from the list it is given; the
 * list is kept as is, not copied. Each cell is an ImageView inflated from item_grid_image, or the
 * recycled view the grid hands back, set to the resource id at that position.
 */
package com.rd.jianli.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.rd.jianli.R;

import java.util.List;

/**
 * Grid of the picker fragments: one cell per image resource id in the list, in list order.
 */
public class GridImageAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<Integer> list;

    public GridImageAdapter(Activity activity, List<Integer> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when items move in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast needs the root of item_grid_image to be an ImageView; a recycled cell only gets
        // a new image.
        ImageView imageView = (ImageView) (convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.item_grid_image, parent, false));
        imageView.setImageResource(list.get(position));
        return imageView;
    }
}
