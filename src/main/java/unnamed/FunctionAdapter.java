/*
 * Exposes the Kotlin Function that an implementing object delegates to.
 */
package unnamed;

import kotlin.Function;

public interface FunctionAdapter {
    Function<?> getFunctionDelegate();
}
