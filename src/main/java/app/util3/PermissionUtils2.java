/*
 * Checks runtime permissions through the AndroidX compat helpers and requests them; below Android
 * 6.0 (M), both checks report every permission as granted.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils2 {

    public static boolean hasPermission(Context context, String permission ) {
        // A null context or an empty permission name counts as not granted.
        if(context == null || TextUtils.isEmpty(permission)){
            return false;
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            return ContextCompat.checkSelfPermission(context, permission ) == PackageManager.PERMISSION_GRANTED;
        }else{
            return true;
        }
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // A null array counts as all granted.
        if(permissions == null){
            return true;
        }

        // With a null context, nothing is checked and true is returned, unlike hasPermission.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null){
            for (String perm : permissions) {
                // Empty entries are skipped; the first entry that is not granted returns false.
                if (!TextUtils.isEmpty(perm)
                        && ContextCompat.checkSelfPermission(context, perm)
                        != PackageManager.PERMISSION_GRANTED) {

                    return false;
                }
            }
        }else{
            return true;
        }

        return true;
    }

    public static void requestPermissions(Activity activity, String[] perms, int requestCode){
        if(activity == null){
            return;
        }

        // The result arrives in the Activity's onRequestPermissionsResult with this requestCode; a
        // null activity is ignored without error.
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }

}
