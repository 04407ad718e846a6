// Stand-in for Yoga's YogaMeasureMode under a renamed package.
package measuring;

public enum MeasureMode {
    UNDEFINED,
    EXACTLY,
    AT_MOST
}
