/*
 * A coroutine Job that also exposes its cancellation as a CancellationException.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public interface CancellableScope extends Job {
    @NonNull CancellationException getCancellationException();
}
