package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.CancellationException;

/**
 * Exposes the exception that describes why the scope was cancelled; the getter is declared
 * non-null.
 */
public interface CancellableScope extends ScopeBase {
    @NonNull CancellationException getCancellationException();
}
