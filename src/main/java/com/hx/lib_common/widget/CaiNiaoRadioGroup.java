/*
 * When a direct child is added, the group walks that child's subtree, gives every RadioButton an
 * id and sets one shared listener on all of them. The listener keeps checkedId in step: when a
 * button turns on, it finds the button checked before by its id, unchecks it, and then reports the
 * new id. A guard flag marks the uncheck that the group makes itself, so that call doesn't run the
 * listener's logic again.
 */
package com.hx.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit in nested layouts: checking one button unchecks the one
 * checked before, and the listener gets the id of the newly checked button.
 */
public class CaiNiaoRadioGroup extends LinearLayout {

    /**
     * Stays NO_ID until a button that is already checked is attached or a button gets checked.
     */
    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        // Uncheck events are ignored, so only a button turning on changes the state.
        if (protectFromCheckedChange || !isChecked) {
            return;
        }
        // Nothing to uncheck when no button was checked yet or the same button is checked again.
        if (checkedId != View.NO_ID && checkedId != button.getId()) {
            View previous = findViewById(checkedId);
            if (previous instanceof RadioButton) {
                // setChecked(false) calls this listener again, so the flag is set around that
                // call.
                protectFromCheckedChange = true;
                ((RadioButton) previous).setChecked(false);
                protectFromCheckedChange = false;
            }
        }
        checkedId = button.getId();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    };

    public CaiNiaoRadioGroup(Context context) {
        super(context);
    }

    public CaiNiaoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        attachButtons(child);
    }

    private void attachButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // Buttons need an id because the group records the selection as an id and finds
                // the previous button by it.
                button.setId(View.generateViewId());
            }
            if (button.isChecked()) {
                // A button checked in the layout becomes the starting selection; if several are
                // checked, the last one attached wins.
                checkedId = button.getId();
            }
            button.setOnCheckedChangeListener(childListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recursing lets buttons inside nested layouts join the group too.
            for (int i = 0; i < group.getChildCount(); i++) {
                attachButtons(group.getChildAt(i));
            }
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CaiNiaoRadioGroup group, int checkedId);
    }
}
