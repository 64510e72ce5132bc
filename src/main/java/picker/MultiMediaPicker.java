/*
 * Photo picker for several items: it builds the same intent as MediaPicker and adds the maximum
 * count it was constructed with.
 */
package picker;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import media.MediaRequest;

public class MultiMediaPicker extends MediaPicker {
    private final int maxItems;

    public MultiMediaPicker(int maxItems) {
        this.maxItems = maxItems;
    }

    @Override
    public Intent createIntent(Context context, MediaRequest request) {
        // The count is fixed when the picker is constructed; the request's own maxItems field is
        // not read here.
        return super.createIntent(context, request).putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems);
    }

    public static final class Limits {
        public static int max() {
            // The system's upper bound for a multi-item pick; PickerUtils.maxItems falls back to
            // it when no limit is set.
            return MediaStore.getPickImagesMaxLimit();
        }
    }
}
