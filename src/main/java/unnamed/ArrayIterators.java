/*
 * Returns an iterator over an object array by delegating to the Kotlin runtime, rejecting a null
 * array first.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayIterators {
 public static final <T> Iterator<T> iterator(T[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    return ArrayIteratorKt.iterator(array);
 }
}
