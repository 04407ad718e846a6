// Stand-in for the Amplitude SDK's DatabaseHelper under an app name: key-value tables ("store", "long_store") kept in memory.
package app.analytics;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsDatabase {
    public DatabaseResetHandler resetListener;
    /**
     * Table name to its key-value map; tables are made on first access, so an unknown table or key
     * reads as null rather than failing.
     */
    private final Map<String, Map<String, Object>> tables = new HashMap<>();

    public synchronized void insertOrReplaceKeyValue(String key, String value) {
        table("store").put(key, value);
    }

    public synchronized Object getValue(String table, String key) {
        return table(table).get(key);
    }

    /**
     * Not synchronized itself; its callers are synchronized methods, so the create-and-put runs
     * under the instance lock.
     */
    private Map<String, Object> table(String name) {
        Map<String, Object> table = tables.get(name);
        if (table == null) {
            table = new HashMap<>();
            tables.put(name, table);
        }
        return table;
    }
}
