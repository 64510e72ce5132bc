/*
 * Options type with no fields or methods of its own.
 */
package hostapi;

public class RequestOptions {
}
