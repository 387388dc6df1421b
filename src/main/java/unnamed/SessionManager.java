/*
 * Keeps one process-wide key-to-object map behind an instance created at class load. put, get and
 * clear each lock that instance, so threads calling them see each other's writes in order.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** What the app keeps in memory for the signed-in session; logout clears it. */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    private final Map<String, Object> values = new HashMap<>();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void clear() {
        values.clear();
    }
}
