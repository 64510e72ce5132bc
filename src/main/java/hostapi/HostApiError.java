/*
 * Runtime error carrying a code and details besides its message; all three are fixed at
 * construction.
 */
package hostapi;

public class HostApiError extends RuntimeException {
    public final String code;
    public final Object details;

    public HostApiError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
