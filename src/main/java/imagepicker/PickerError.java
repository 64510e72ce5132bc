/*
 * Runtime error carrying a code string alongside its message, both fixed at construction.
 */
package imagepicker;

public class PickerError extends RuntimeException {
    public final String code;

    public PickerError(String code, String message) {
        super(message);
        this.code = code;
    }
}
