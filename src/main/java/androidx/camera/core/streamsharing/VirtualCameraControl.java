/*
 * Hands the given future back as the same instance; the Void argument plays no part.
 */
package androidx.camera.core.streamsharing;

import future.PendingFuture;

public final class VirtualCameraControl {
    public static PendingFuture b(PendingFuture future, Void input) {
        return future;
    }
}
