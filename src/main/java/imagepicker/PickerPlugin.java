/*
 * Implements the picker API and keeps per-activity state, where each ActivityState pairs an
 * activity with a PickerDelegate built for it.
 */
package imagepicker;

import android.app.Activity;

public class PickerPlugin implements PickerApi {
    // Null while no activity is attached.
    public ActivityState state;

    public static final class ActivityState {
        public final Activity activity;
        public final PickerDelegate delegate;

        /**
         * Replacing state discards the old delegate, together with any reply it still held.
         */
        public ActivityState(Activity activity) {
            this.activity = activity;
            delegate = new PickerDelegate(activity);
        }
    }
}
