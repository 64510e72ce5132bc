/*
 * Selection options type with no fields or methods of its own.
 */
package imagepicker;

public class SelectionOptions {
}
