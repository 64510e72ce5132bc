package imagepicker;

// The image picker's host API.
public interface PickerApi {
}
