// Stand-in for Room's TableInfo.Index: a CREATE INDEX index with its columns and sort orders; Room's generated names (index_*) count as equal.
package db.schema;

import java.util.List;
import java.util.Objects;

public class IndexInfo {
    private static final String DEFAULT_PREFIX = "index_";

    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public IndexInfo(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndexInfo)) {
            return false;
        }
        IndexInfo other = (IndexInfo) o;
        if (unique != other.unique || !Objects.equals(columns, other.columns) || !Objects.equals(orders, other.orders)) {
            return false;
        }
        if (name.startsWith(DEFAULT_PREFIX)) {
            return other.name.startsWith(DEFAULT_PREFIX);
        }
        return name.equals(other.name);
    }

    @Override
    public int hashCode() {
        int nameHash = name.startsWith(DEFAULT_PREFIX) ? DEFAULT_PREFIX.hashCode() : name.hashCode();
        return Objects.hash(nameHash, unique, columns, orders);
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
    }
}
