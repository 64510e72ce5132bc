/*
 * Builds the photo picker intent from a request; the media type and tab are given as shared
 * singleton markers.
 */
package picker;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import media.MediaRequest;

// The system photo picker.
public class MediaPicker {
    public static final class ImageOnly {
        public static final ImageOnly INSTANCE = new ImageOnly();
    }

    public static class Tab {
        public static final class DefaultTab extends Tab {
            public static final DefaultTab INSTANCE = new DefaultTab();
        }
    }

    public Intent createIntent(Context context, MediaRequest request) {
        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        // The check compares references, so only the shared INSTANCE sets the image MIME type; any
        // other value leaves the type unset.
        if (request.mediaType == ImageOnly.INSTANCE) {
            intent.setType("image/*");
        }
        return intent;
    }
}
