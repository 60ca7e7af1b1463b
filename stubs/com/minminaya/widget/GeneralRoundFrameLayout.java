/*
 * Stand-in for com.minminaya.widget.GeneralRoundFrameLayout, a frame layout with rounded corners
 * that the home layout wraps its banner in. Here a plain FrameLayout.
 */
package com.minminaya.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GeneralRoundFrameLayout extends FrameLayout {

    public GeneralRoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
