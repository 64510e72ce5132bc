/*
 * Where a pick comes from, camera or gallery, and which camera to use; both fields start as null.
 */
package imagepicker;

public class SourceSpec {
    public enum Type { CAMERA, GALLERY }

    public SourceCamera camera;
    public Type type;
}
