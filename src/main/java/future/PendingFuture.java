/*
 * CompletableFuture with nothing added; it gives the future type used by AsyncFunction and
 * VirtualCameraControl.
 */
package future;

import java.util.concurrent.CompletableFuture;

public class PendingFuture<T> extends CompletableFuture<T> {
}
