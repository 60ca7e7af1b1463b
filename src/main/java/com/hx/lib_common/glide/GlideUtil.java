/*
 * Wraps Glide to load images into an ImageView, with both methods showing default_picture_product
 * while the load is pending and after it fails.
 */
package com.hx.lib_common.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rd.jianli.R;

public class GlideUtil {

    /**
     * Rejects a null target before Glide is used. A null URL shows the fallback image instead of
     * starting a load, and a loaded image is center-cropped to fill the view.
     */
    public static void loadImage(Context context, String imgUrl, ImageView imageView) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.default_picture_product)//图片加载出来前，显示的图片
                .fallback(R.mipmap.default_picture_product) //url为空的时候,显示的图片
                .error(R.mipmap.default_picture_product)//图片加载失败后，显示的图片
                .centerCrop();
        Glide.with(context)
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadPlaceImage(Context context, Object o, ImageView imageView) {
        // Accepts any model Glide can load and caches both original and transformed data on disk.
        // No crop is applied here, and the target is not checked for null.
        RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_picture_product)//图片加载出来前，显示的图片
                .error(R.mipmap.default_picture_product);//图片加载失败后，显示的图片
        Glide.with(context).load(o).apply(requestOptions).into(imageView);
    }
}
