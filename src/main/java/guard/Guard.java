/*
 * Holds only a nested callback interface whose execute returns an object.
 */
package guard;

public final class Guard {
    public interface Section {
        Object execute();
    }
}
