/*
 * Supplies the pages of a banner. For each page it makes a new ImageView that fills its parent,
 * then hands the page's object to Glide, which loads the image into that view.
 */
package com.xm.resume_writing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ms.banner.holder.BannerViewHolder;

public class CustomViewHolder implements BannerViewHolder {
    @Override
    public View createView(Context context, int position, Object o) {
        ImageView imageview = new ImageView(context);
        imageview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the picture to the view's exact size without keeping its aspect ratio.
        imageview.setScaleType(ImageView.ScaleType.FIT_XY);//填充屏幕
        // Only the object o picks the image; the position argument plays no part.
        Glide.with(context).load(o).into(imageview);
        return imageview;
    }
}
