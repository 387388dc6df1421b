/*
 * A Kotlin function that takes no arguments and returns R through invoke.
 */
package unnamed;

import kotlin.Function;

public interface Function0<R> extends Function<R> {
    R invoke();
}
