package unnamed;

public interface PreferenceStore {
    boolean contains(String str);

    void remove(String str);

    /**
     * The result arrives through resultCallback instead of being returned.
     */
    void retrieve(String str, ResultCallback resultCallback);
}
