// Stand-in for Firebase Analytics (obfuscated measurement, Z7.v_2): one measurement flag (O0, c1, h0) and its default value.
package Z7;

public final class v_2 {
    public static final v_2 O0 = new v_2(Boolean.FALSE);
    public static final v_2 c1 = new v_2(Boolean.FALSE);
    public static final v_2 h0 = new v_2(0L);

    private final Object defaultValue;

    private v_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object a(Object override) {
        return override != null ? override : defaultValue;
    }
}
