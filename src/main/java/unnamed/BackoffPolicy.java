/*
 * Enumerates two backoff kinds a caller can pick: exponential or linear.
 */
package unnamed;

public enum BackoffPolicy {
    EXPONENTIAL,

    LINEAR
}
