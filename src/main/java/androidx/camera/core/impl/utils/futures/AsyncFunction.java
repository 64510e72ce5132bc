/*
 * Maps one input to a PendingFuture; implementations may throw InterruptedException or
 * ExecutionException while producing it.
 */
package androidx.camera.core.impl.utils.futures;

import future.PendingFuture;

import java.util.concurrent.ExecutionException;

public interface AsyncFunction {
    PendingFuture apply(Object input) throws InterruptedException, ExecutionException;
}
