// Stand-in for Room's TableInfo.Column: one column as the entity declares it or as SQLite reports it; equal when name, affinity, NOT NULL, key position and (where both sides know it) default agree.
package db.schema;

import java.util.Locale;
import java.util.Objects;

public class ColumnInfo {
    public static final int CREATED_FROM_ENTITY = 1;

    public final int primaryKeyPosition;
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;
    public final String affinity;

    public ColumnInfo(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.createdFrom = createdFrom;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
        this.affinity = affinityOf(type);
    }

    // SQLite's rules for the affinity of a declared type.
    private static String affinityOf(String type) {
        if (type == null) {
            return "BLOB";
        }
        String upper = type.toUpperCase(Locale.US);
        if (upper.contains("INT")) {
            return "INTEGER";
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return "TEXT";
        }
        if (upper.contains("BLOB") || upper.isEmpty()) {
            return "BLOB";
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return "REAL";
        }
        return "NUMERIC";
    }

    // Default values compare after stripping enclosing parentheses, which SQLite may add.
    private static boolean sameDefault(String declared, String found) {
        if (declared == null || found == null) {
            return declared == found;
        }
        return strip(declared).equals(strip(found));
    }

    private static String strip(String value) {
        String trimmed = value.trim();
        while (trimmed.length() >= 2 && trimmed.startsWith("(") && trimmed.endsWith(")")) {
            trimmed = trimmed.substring(1, trimmed.length() - 1).trim();
        }
        return trimmed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColumnInfo)) {
            return false;
        }
        ColumnInfo other = (ColumnInfo) o;
        if (primaryKeyPosition != other.primaryKeyPosition || notNull != other.notNull
                || !Objects.equals(name, other.name) || !affinity.equals(other.affinity)) {
            return false;
        }
        // An entity that declares no default says nothing about the database's default.
        boolean entityVsDatabase = createdFrom != other.createdFrom && createdFrom != 0 && other.createdFrom != 0;
        if (entityVsDatabase) {
            ColumnInfo entity = createdFrom == CREATED_FROM_ENTITY ? this : other;
            ColumnInfo database = entity == this ? other : this;
            return entity.defaultValue == null || sameDefault(entity.defaultValue, database.defaultValue);
        }
        // Defaults are compared here even when either column's createdFrom is 0, whereas Room's
        // TableInfo.Column compares them only when both origins are known.
        return sameDefault(defaultValue, other.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, affinity, notNull, primaryKeyPosition);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
