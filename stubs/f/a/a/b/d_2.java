/*
 * Stand-in for the picker library's option picker: a dialog listing the given strings; a tap on
 * one hands its index and text to the pick listener.
 */
package f.a.a.b;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

public class d_2 {

    private final Activity activity;
    private final String[] items;
    private e_2.b<String> listener;

    public d_2(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    public d_2(Activity activity, List<String> items) {
        this(activity, items.toArray(new String[0]));
    }

    public void z(e_2.b<String> listener) {
        this.listener = listener;
    }

    public void j() {
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> listener.a(which, items[which]))
                .show();
    }
}
