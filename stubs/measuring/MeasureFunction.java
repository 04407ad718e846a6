// Stand-in for Yoga's YogaMeasureFunction under a renamed package: measures a leaf node, answering a packed
// width and height (see measure.MeasureOutput).
package measuring;

import com.facebook.yoga.YogaNodeJNIBase;

public interface MeasureFunction {
    long measure(YogaNodeJNIBase node, float width, MeasureMode widthMode, float height, MeasureMode heightMode);
}
