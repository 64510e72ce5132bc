/*
 * Picker helpers that work out how many items to request and whether the camera permission must be
 * asked for.
 */
package imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.Arrays;

import picker.MultiMediaPicker;

public final class PickerUtils {
    public static int maxItems(GeneralOptions options) {
        // A set limit wins and is narrowed to int by intValue. Without one, the photo picker's
        // system maximum is used.
        return options.limit != null ? options.limit.intValue() : MultiMediaPicker.Limits.max();
    }

    // True when the app's manifest requests the camera permission.
    public static boolean needsCameraPermission(Activity activity) {
        try {
            String[] requested = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            // requestedPermissions is null when the manifest requests no permissions, which counts
            // as false.
            return requested != null && Arrays.asList(requested).contains(Manifest.permission.CAMERA);
        } catch (PackageManager.NameNotFoundException e) {
            // A package the manager cannot find counts as not requesting the permission.
            return false;
        }
    }
}
