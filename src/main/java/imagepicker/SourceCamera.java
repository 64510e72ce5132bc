/*
 * The two cameras a pick may ask for: rear or front.
 */
package imagepicker;

public enum SourceCamera { REAR, FRONT }
