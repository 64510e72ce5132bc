/*
 * Factory whose create returns an object.
 */
package json;

public interface ObjectFactory {
    Object create();
}
