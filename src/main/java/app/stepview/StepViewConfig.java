/*
 * Takes a snapshot of a StepView's drawing settings, copying each one from the view's fields in
 * the constructor. Most fields are final, while labels, currentStep and lastStep stay mutable. The
 * constructor leaves labels null and lastStep 0, so callers must set them. The typeface is read
 * from R.getTypeface(), so R must be non-null when the config is built.
 */
package app.stepview;

import android.graphics.Typeface;

import com.shuhart.stepview.StepView;

import java.util.List;

public final class StepViewConfig {

    public List labels;
    public int currentStep;
    public int lastStep;

    public final StepView stepView;
    public final int lineColor;
    public final int completedColor;
    public final int pendingColor;
    public final int textColor;
    public final int textSize;
    public final int circleRadius;
    public final int lineHeight;
    public final int marginTop;
    public final int iconSize;
    public final int iconColor;
    public final int iconPadding;
    public final float lineSpacing;
    public final int barColor;
    public final int barWidth;
    public final float dotRadius;
    public final int dotColor;
    public final Typeface typeface;
    public final boolean animated;
    public final int animationDuration;

    public StepViewConfig(StepView stepView) {
        this.stepView = stepView;
        // currentStep starts from the view's h, while lastStep keeps its default of 0.
        this.currentStep = stepView.h;
        this.lineColor = stepView.r;
        this.completedColor = stepView.y;
        this.pendingColor = stepView.A;
        this.textColor = stepView.B;
        this.textSize = stepView.C;
        this.circleRadius = stepView.D;
        this.lineHeight = stepView.E;
        this.marginTop = stepView.F;
        this.iconSize = stepView.G;
        this.iconColor = stepView.H_3;
        this.iconPadding = stepView.I_3;
        this.lineSpacing = stepView.J;
        this.barColor = stepView.K;
        this.barWidth = stepView.L;
        this.dotRadius = stepView.M;
        this.dotColor = stepView.N;
        this.animated = stepView.P;
        this.animationDuration = stepView.Q_3;
        this.typeface = stepView.R.getTypeface();
    }
}
