/*
 * Stand-in for the picker library's address picker: three list dialogs in turn, province, city
 * and county (the last left out when the county is hidden, and then handed on as null).
 */
package f.a.a.b;

import android.app.Activity;
import android.app.AlertDialog;

import f.a.a.a.c;
import f.a.a.a.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

public class a {

    public interface e_2 {
        void a(g_2 province, f.a.a.a.b city, c county);
    }

    private final Activity activity;
    private final ArrayList<g_2> provinces;
    private boolean hideCounty;
    private e_2 listener;

    public a(Activity activity, ArrayList<g_2> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void w(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void x(e_2 listener) {
        this.listener = listener;
    }

    public void j() {
        choose(provinces, g_2::b, province -> choose(province.getCities(), f.a.a.a.b::b, city -> {
            if (hideCounty) {
                listener.a(province, city, null);
            } else {
                choose(city.getCounties(), c::b, county -> listener.a(province, city, county));
            }
        }));
    }

    private <T> void choose(List<T> items, Function<T, String> name, Consumer<T> then) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = name.apply(items.get(i));
        }
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> then.accept(items.get(which)))
                .show();
    }
}
