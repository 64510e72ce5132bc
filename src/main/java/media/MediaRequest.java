/*
 * Photo picker request: the media type marker, the maximum item count and the starting tab.
 */
package media;

import picker.MediaPicker;

public class MediaRequest {
    public MediaPicker.ImageOnly mediaType;
    public int maxItems;
    public MediaPicker.Tab tab;
}
