// Stand-in for StepView under its obfuscated field names: e current step, g 1 once no animation runs, the rest its colours and sizes (R the text paint); draws a circle per step up to the current one.
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public class StepView extends View {
    public int e;
    public int g = 1;
    public int h;
    public int r = Color.LTGRAY;
    public int y = Color.rgb(0x3F, 0x51, 0xB5);
    public int A = Color.GRAY;
    public int B = Color.BLACK;
    public int C;
    public int D;
    public int E;
    public int F;
    public int G;
    public int H_3 = Color.WHITE;
    public int I_3;
    public float J;
    public int K = Color.LTGRAY;
    public int L;
    public float M;
    public int N = Color.rgb(0x3F, 0x51, 0xB5);
    public boolean P = true;
    public int Q_3 = 300;
    public TextPaint R = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        C = Math.round(14 * density);
        D = Math.round(14 * density);
        E = Math.max(1, Math.round(2 * density));
        F = Math.round(8 * density);
        L = E;
        M = 3 * density;
        J = 8 * density;
        R.setTextSize(C);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + F + D;
        float step = 2 * D + J;
        float start = getPaddingLeft() + D;
        // Only circles for steps 0 to e and the lines between them are drawn, while the StepView
        // library also draws step numbers, step texts and done marks.
        for (int i = 0; i <= e; i++) {
            float cx = start + i * step;
            if (i > 0) {
                paint.setColor(y);
                paint.setStrokeWidth(L);
                canvas.drawLine(cx - step + D, cy, cx - D, cy, paint);
            }
            paint.setColor(i < e ? y : N);
            canvas.drawCircle(cx, cy, D, paint);
        }
    }
}
