/*
 * Stand-in for the image picker library's entry point: a dialog listing the image files in the
 * device's pictures folder, up to maxCount of them checked; the confirm button hands the checked
 * files' paths to the callback.
 */
package g.e.a.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class a_4 {

    public static void a(Activity activity, int maxCount, g.e.a.a.b callback) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] found = folder.listFiles(file -> file.isFile()
                && file.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|gif|bmp|webp)"));
        File[] images = found == null ? new File[0] : found;
        Arrays.sort(images);
        String[] names = new String[images.length];
        for (int i = 0; i < images.length; i++) {
            names[i] = images[i].getName();
        }
        new AlertDialog.Builder(activity)
                .setMultiChoiceItems(names, null, (dialog, which, checked) -> {
                    ListView list = ((AlertDialog) dialog).getListView();
                    if (checked && list.getCheckedItemCount() > maxCount) {
                        list.setItemChecked(which, false);
                    }
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    SparseBooleanArray checked = ((AlertDialog) dialog).getListView().getCheckedItemPositions();
                    List<String> paths = new ArrayList<>();
                    for (int i = 0; i < images.length; i++) {
                        if (checked.get(i)) {
                            paths.add(images[i].getPath());
                        }
                    }
                    callback.a(paths);
                })
                .show();
    }
}
