/*
 * Wraps one value in an immutable one-element list; a null value is accepted.
 */
package wrap;

import java.util.Collections;
import java.util.List;

public final class ListWrap {
    public static List<Object> of(Object value) {
        return Collections.singletonList(value);
    }
}
