package com.rd.jianli.view;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions the offline editor needs: storage, where the portrait is picked from.
 */
public class ViewUtils {

    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public interface Callback {
        void onSuccess();

        void onFailure();
    }

    /**
     * Returns false when every permission is already granted. Otherwise asks for the missing ones,
     * returns true, and later answers onSuccess when all are granted, else onFailure.
     */
    public static boolean checkPermissions(ComponentActivity activity, Callback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return false;
        }
        activity.getActivityResultRegistry()
                .register("checkPermissions", new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure();
                    }
                })
                .launch(missing.toArray(new String[0]));
        return true;
    }
}
