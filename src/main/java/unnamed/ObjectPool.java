/*
 * Contract for a pool that hands out and takes back reusable instances.
 */
package unnamed;

interface ObjectPool<T> {
    T acquire();

    boolean release(T instance);

    void releaseAll(T[] instances, int size);
}
