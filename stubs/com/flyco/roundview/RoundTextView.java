/*
 * Stand-in for FlycoRoundView's RoundTextView (com.flyco.roundview.RoundTextView): a text view
 * that the layouts use as a rounded button. Here a plain TextView; the layout gives its background.
 */
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
