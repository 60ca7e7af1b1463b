/*
 * A progress dialog that can't be cancelled, so neither back nor a tap outside closes it and its
 * owner must call dismiss. The window background is made transparent so that only the layout's own
 * drawing shows.
 */
package com.hx.lib_common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.hx.lib_common.databinding.CircleProBinding;

/**
 * The progress dialog of the base screens, on the circle_pro layout.
 */
public class CircleProgress extends Dialog {

    public CircleProgress(Context context) {
        super(context);
        setContentView(CircleProBinding.inflate(LayoutInflater.from(context)).getRoot());
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
