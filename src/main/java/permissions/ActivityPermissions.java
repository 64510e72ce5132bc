/*
 * Asks the system for the given permissions; the answer comes back through the activity's
 * onRequestPermissionsResult under the same request code.
 */
package permissions;

import android.app.Activity;

public final class ActivityPermissions {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
