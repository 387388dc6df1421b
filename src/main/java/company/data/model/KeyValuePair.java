/*
 * Immutable spinner item: all five values are set once in the constructor and there are no
 * setters, so changing checked means building a new pair.
 */
package company.data.model;

/**
 * One item of a searchable spinner: key (an id), value (the text shown), description, icon and
 * whether it is checked.
 */
public class KeyValuePair {

    private final String key;
    private final String value;
    private final String description;
    private final int iconRes;
    private final boolean checked;

    /**
     * No argument is checked, so a null key, value or description is stored as given.
     */
    public KeyValuePair(String key, String value, String description, int iconRes, boolean checked) {
        this.key = key;
        this.value = value;
        this.description = description;
        this.iconRes = iconRes;
        this.checked = checked;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public String getDescription() {
        return description;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isChecked() {
        return checked;
    }
}
