/*
 * Immutable value for a backend response: a non-null status and a wait time in milliseconds, read
 * through the BackendResponse getters. equals accepts any BackendResponse with an equal status and
 * wait, not only this class, and hashCode combines the same two fields so it agrees with equals.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

final class AutoBackendResponse extends BackendResponse {

    private final Status status;
    private final long nextRequestWaitMillis;

    AutoBackendResponse(Status status, long nextRequestWaitMillis) {
        // Rejecting null here lets equals, hashCode and toString use status without their own null
        // checks.
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendResponse) {
            BackendResponse other = (BackendResponse) obj;
            if (!this.status.equals(other.getStatus()) || this.nextRequestWaitMillis != other.getNextRequestWaitMillis()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Status hash is scrambled with the constant 1000003 before the wait is mixed in.
        int hashCode = (this.status.hashCode() ^ 1000003) * 1000003;
        long waitMillis = this.nextRequestWaitMillis;
        // Folds the 64-bit wait into 32 bits by XOR of its high and low halves; a wait of 1
        // contributes 1.
        return hashCode ^ ((int) (waitMillis ^ (waitMillis >>> 32)));
    }

    @Override
    public String toString() {
        return "BackendResponse{status=" + this.status + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
