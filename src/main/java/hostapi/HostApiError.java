package hostapi;

public class HostApiError extends RuntimeException {
}
