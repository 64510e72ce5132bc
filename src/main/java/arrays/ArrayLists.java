/*
 * Returns a fixed-size list backed by the given array: set works, but add and remove throw.
 */
package arrays;

import java.util.Arrays;
import java.util.List;

public final class ArrayLists {
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Arrays.asList(items);
    }
}
