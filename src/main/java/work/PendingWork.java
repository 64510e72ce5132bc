/*
 * Unit of work whose run returns an object.
 */
package work;

public interface PendingWork {
    Object run();
}
