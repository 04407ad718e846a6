// Stand-in for androidx.core Insets (obfuscated, I.f_2): left a, top b, right c, bottom d.
package I;

public final class f_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    private f_2(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    /**
     * Always a new object here; androidx Insets.of gives shared NONE for all zeros.
     */
    public static f_2 b(int left, int top, int right, int bottom) {
        return new f_2(left, top, right, bottom);
    }
}
