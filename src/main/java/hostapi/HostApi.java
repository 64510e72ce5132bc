/*
 * Host API handler that takes a string value and request options and may return any object.
 */
package hostapi;

public interface HostApi {
    Object handle(String value, RequestOptions options);
}
