// Stand-in for React Native FontMetricsUtil under a renamed package: the line metrics go to JS, which does not
// run here, so the list is empty.
package metrics;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;

public class TextLineMetrics {
    public static WritableArray layoutLines(Spanned text, Layout layout, TextPaint paint, Context context) {
        return Arguments.createArray();
    }
}
