/*
 * Decides per class whether to allow it, block it, or stay undecided.
 */
package unnamed;

public interface ClassFilter {

    enum Decision {
        ALLOW,
        INDECISIVE,
        BLOCK_INACCESSIBLE,
        BLOCK_ALL
    }

    Decision decide(Class<?> cls);
}
