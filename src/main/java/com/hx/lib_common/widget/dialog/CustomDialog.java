/*
 * Builder collects a title, a message and two button texts with their listeners, and create()
 * inflates the layout, fills it and wires each button to its listener. The listener receives the
 * new dialog and the standard BUTTON_POSITIVE or BUTTON_NEGATIVE code. The buttons don't close the
 * dialog themselves, so a listener uses the dialog it is given for that. Each create() call builds
 * a new dialog, and showing it is left to the caller.
 */
package com.hx.lib_common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import com.hx.lib_common.databinding.DialogCustomBinding;

/**
 * A dialog with a title, a message and two buttons, on the dialog_custom layout.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Activity activity) {
        super(activity);
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            // The click lambdas below capture this dialog, so each listener gets the dialog that
            // holds its button.
            CustomDialog dialog = new CustomDialog(activity);
            DialogCustomBinding binding = DialogCustomBinding.inflate(LayoutInflater.from(activity));
            // A text that was never set stays null, and TextView shows null as empty text.
            binding.tvTitle.setText(title);
            binding.tvMsg.setText(message);
            binding.tvEnter.setText(positiveText);
            binding.tvCancel.setText(negativeText);
            // The listener fields are read when the button is clicked, so a listener set on the
            // builder after create() still takes effect on this dialog.
            binding.tvEnter.setOnClickListener(v -> positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            binding.tvCancel.setOnClickListener(v -> negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            dialog.setContentView(binding.getRoot());
            return dialog;
        }
    }
}
