// Stand-in for Room's RoomSQLiteQuery: SQL text plus its arguments, pooled by capacity (r) so DAOs can reuse one; a = the SQL, h = the argument count.
package androidx.room;

import db.sqlite.SupportProgram;
import db.sqlite.SupportQuery;

import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeMap;

public class RoomSQLiteQuery implements SupportQuery, SupportProgram {
    public static final TreeMap<Integer, RoomSQLiteQuery> r = new TreeMap<>();

    private static final int POOL_LIMIT = 15;
    private static final int DESIRED_POOL_SIZE = 10;
    private static final int NULL = 1;
    private static final int LONG = 2;
    private static final int DOUBLE = 3;
    private static final int STRING = 4;
    private static final int BLOB = 5;

    public volatile String a;
    public int h;

    private int[] types = new int[2];
    private long[] longs = new long[2];
    private double[] doubles = new double[2];
    private String[] strings = new String[2];
    private byte[][] blobs = new byte[2][];

    public RoomSQLiteQuery() {
    }

    @Override
    public String getSql() {
        return a;
    }

    @Override
    public void bindTo(SupportProgram program) {
        for (int index = 1; index <= h; index++) {
            int type = index < types.length ? types[index] : NULL;
            switch (type) {
                case LONG:
                    program.bindLong(index, longs[index]);
                    break;
                case DOUBLE:
                    program.bindDouble(index, doubles[index]);
                    break;
                case STRING:
                    program.bindString(index, strings[index]);
                    break;
                case BLOB:
                    program.bindBlob(index, blobs[index]);
                    break;
                default:
                    program.bindNull(index);
                    break;
            }
        }
    }

    @Override
    public void bindNull(int index) {
        ensure(index);
        types[index] = NULL;
    }

    @Override
    public void bindLong(int index, long value) {
        ensure(index);
        types[index] = LONG;
        longs[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        ensure(index);
        types[index] = DOUBLE;
        doubles[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        ensure(index);
        types[index] = STRING;
        strings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        ensure(index);
        types[index] = BLOB;
        blobs[index] = value;
    }

    @Override
    public void close() {
    }

    // Clears the arguments and returns the query to the pool; the pool is cut back when it grows past its limit.
    public void release() {
        Arrays.fill(types, 0);
        Arrays.fill(strings, null);
        Arrays.fill(blobs, null);
        synchronized (r) {
            // Keys by array length minus one, where Room keys by the capacity given to acquire.
            r.put(types.length - 1, this);
            if (r.size() > POOL_LIMIT) {
                int excess = r.size() - DESIRED_POOL_SIZE;
                Iterator<Integer> keys = r.descendingKeySet().iterator();
                while (excess-- > 0) {
                    keys.next();
                    keys.remove();
                }
            }
        }
    }

    private void ensure(int index) {
        // Grows on demand: bindLong(5, v) on a fresh query gives size max(6, 4) = 6, so the pool
        // key becomes 5. Room sizes the arrays once from acquire's capacity and never grows them.
        if (index < types.length) {
            return;
        }
        int size = Math.max(index + 1, types.length * 2);
        types = Arrays.copyOf(types, size);
        longs = Arrays.copyOf(longs, size);
        doubles = Arrays.copyOf(doubles, size);
        strings = Arrays.copyOf(strings, size);
        blobs = Arrays.copyOf(blobs, size);
    }
}
