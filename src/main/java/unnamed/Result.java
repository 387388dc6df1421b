/*
 * Static helpers sort a plain Object into success or failure: a Failure instance counts as a
 * failure, and any other value, null included, counts as a success.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Either a successful value or a {@link Failure} holding an exception; the value itself is
 * passed around as a plain {@code Object}.
 */
public final class Result<T> implements Serializable {
    public static final Companion Companion = new Companion();

    /**
     * Adds no wrapper and returns the value unchanged, so a Failure passed in is later read as a
     * failure.
     */
    public static <T> Object constructorImpl(Object value) {
        return value;
    }

    /**
     * Returns null for any success value, including a success whose value is itself null.
     */
    public static final Throwable exceptionOrNullImpl(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    public static final boolean isFailureImpl(Object result) {
        return result instanceof Failure;
    }

    public static final boolean isSuccessImpl(Object result) {
        return !(result instanceof Failure);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            if (other instanceof Failure) {
                return Intrinsics.areEqual(this.exception, ((Failure) other).exception);
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Hashes by the exception, so Failures that equals finds equal share a hash.
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + this.exception + ')';
        }
    }

}
