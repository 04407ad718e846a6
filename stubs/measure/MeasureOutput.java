// Stand-in for Yoga's YogaMeasureOutput under a renamed package: packs a width and a height into one long.
package measure;

public class MeasureOutput {
    public static long make(float width, float height) {
        long w = Float.floatToRawIntBits(width);
        long h = Float.floatToRawIntBits(height);
        return (w << 32) | (h & 0xFFFFFFFFL);
    }
}
