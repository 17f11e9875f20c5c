package com.belviren.calculatorbase.permissionhelper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * An activity that asks for runtime permissions and answers through a PermissionResult.
 */
public class ActivityManagePermission extends AppCompatActivity {

    private static final int KEY_PERMISSION = 200;
    private PermissionResult permissionResult;

    /**
     * Answers at once when every permission is granted, else requests them and answers from
     * onRequestPermissionsResult.
     */
    public void askCompactPermissions(String[] permissions, PermissionResult permissionResult) {
        this.permissionResult = permissionResult;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, KEY_PERMISSION);
                return;
            }
        }
        permissionResult.permissionGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != KEY_PERMISSION || permissionResult == null)
            return;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // No rationale after a denial means the user chose "never ask again".
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]))
                    permissionResult.permissionDenied();
                else
                    permissionResult.permissionForeverDenied();
                return;
            }
        }
        permissionResult.permissionGranted();
    }

    /**
     * Opens this app's details page in Settings, where a permission can be granted by hand.
     */
    public void openSettingsApp(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
