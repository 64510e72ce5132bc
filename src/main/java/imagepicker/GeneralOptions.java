/*
 * Picker settings: whether to allow multiple items, whether to use the photo picker, and an
 * optional item limit.
 */
package imagepicker;

public class GeneralOptions {
    public boolean allowMultiple;
    public boolean usePhotoPicker;
    // Null when no limit is set.
    public Long limit;
}
