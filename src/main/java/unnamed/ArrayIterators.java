package unnamed;

import java.util.Iterator;

public final class ArrayIterators {
 /**
  * Checks the array, under the name "array", before building the iterator.
  */
 public static final <T> Iterator<T> iterator(T[] array) {
    ParameterChecks.checkNotNull(array, "array");
    return new ArrayElementIterator<>(array);
 }
}
