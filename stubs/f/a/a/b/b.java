/*
 * Stand-in for the picker library's two-wheel picker: a dialog with two single-choice lists side
 * by side (the second one's prefix label between them, its suffix after it) and a confirm button.
 * A tap on a list is a turn of that wheel and goes to the wheel listener; the confirm button hands
 * both selected indexes to the pick listener.
 */
package f.a.a.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class b {

    public interface d_2 {
        void b(int leftIndex, String leftItem);

        void a(int rightIndex, String rightItem);
    }

    public interface c {
        void a(int leftIndex, int rightIndex);
    }

    private final Activity activity;
    private final ArrayList<String> left;
    private final ArrayList<String> right;
    private CharSequence prefix = "";
    private CharSequence suffix = "";
    private d_2 wheelListener;
    private c pickListener;
    private int leftIndex;
    private int rightIndex;
    private ListView leftWheel;
    private ListView rightWheel;

    public b(Activity activity, ArrayList<String> left, ArrayList<String> right) {
        this.activity = activity;
        this.left = left;
        this.right = right;
    }

    public void B(CharSequence prefix, CharSequence suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public void A(d_2 wheelListener) {
        this.wheelListener = wheelListener;
    }

    public void C(int leftIndex, int rightIndex) {
        this.leftIndex = leftIndex;
        this.rightIndex = rightIndex;
        if (leftWheel != null) {
            select(leftWheel, leftIndex);
            select(rightWheel, rightIndex);
        }
    }

    public void z(c pickListener) {
        this.pickListener = pickListener;
    }

    public void j() {
        leftWheel = wheel(left);
        rightWheel = wheel(right);
        leftWheel.setOnItemClickListener((parent, view, position, id) -> {
            leftIndex = position;
            if (wheelListener != null) {
                wheelListener.b(position, left.get(position));
            }
        });
        rightWheel.setOnItemClickListener((parent, view, position, id) -> {
            rightIndex = position;
            if (wheelListener != null) {
                wheelListener.a(position, right.get(position));
            }
        });
        C(leftIndex, rightIndex);
        LinearLayout row = new LinearLayout(activity);
        row.addView(leftWheel, new LinearLayout.LayoutParams(0, wheelHeight(), 1));
        row.addView(label(prefix));
        row.addView(rightWheel, new LinearLayout.LayoutParams(0, wheelHeight(), 1));
        row.addView(label(suffix));
        new AlertDialog.Builder(activity)
                .setView(row)
                .setPositiveButton("确定", (dialog, which) -> pickListener.a(leftIndex, rightIndex))
                .show();
    }

    private ListView wheel(ArrayList<String> items) {
        ListView wheel = new ListView(activity);
        wheel.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        wheel.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, items));
        return wheel;
    }

    private static void select(ListView wheel, int index) {
        wheel.setItemChecked(index, true);
        wheel.setSelection(index);
    }

    private TextView label(CharSequence text) {
        TextView label = new TextView(activity);
        label.setText(text);
        return label;
    }

    private int wheelHeight() {
        return (int) (200 * activity.getResources().getDisplayMetrics().density);
    }
}
