/* Stand-in for AVLoadingIndicatorView (com.wang.avi:library, package com.wang.avi), which the registry does not
 * serve. Written from the app's callers, which inflate it from layouts and only change its visibility: a view
 * that draws three pulsing dots while it is shown. */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Loading indicator: three dots in a row that grow and fade one after another. It animates only
 * while shown (redrawing itself about 25 times a second); when hidden nothing is scheduled. The dot
 * colour is the layout's {@code indicatorColor} attribute when the layout sets one, else the
 * theme's accent colour.
 */
public class AVLoadingIndicatorView extends View {

    private static final int DOTS = 3;
    private static final long CYCLE_MS = 750;
    private static final long FRAME_MS = 40;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(readColor(context, attrs));
    }

    private static int readColor(Context context, AttributeSet attrs) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("indicatorColor".equals(attrs.getAttributeName(i))) {
                    int resId = attrs.getAttributeResourceValue(i, 0);
                    if (resId != 0) {
                        return context.getColor(resId);
                    }
                    return attrs.getAttributeIntValue(i, Color.GRAY);
                }
            }
        }
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            if (value.resourceId != 0) {
                return context.getColor(value.resourceId);
            }
        }
        return Color.GRAY;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Each dot takes a third of the width less the gaps, at most the height; the row is centred.
        float gap = width / 12f;
        float maxRadius = Math.min((width - gap * (DOTS - 1)) / DOTS, height) / 2f;
        float startX = getPaddingLeft() + (width - DOTS * 2 * maxRadius - (DOTS - 1) * gap) / 2f;
        float centreY = getPaddingTop() + height / 2f;
        float phase = (SystemClock.uptimeMillis() % CYCLE_MS) / (float) CYCLE_MS;
        int baseAlpha = Color.alpha(paint.getColor());
        for (int i = 0; i < DOTS; i++) {
            // Dot i lags a fifth of a cycle behind dot i - 1; pulse goes 0 -> 1 -> 0 over one cycle.
            float t = phase - i * 0.2f;
            float pulse = 0.5f - 0.5f * (float) Math.cos(2 * Math.PI * t);
            float radius = maxRadius * (0.4f + 0.6f * pulse);
            float centreX = startX + maxRadius + i * (2 * maxRadius + gap);
            int color = paint.getColor();
            paint.setAlpha(Math.round(baseAlpha * (0.35f + 0.65f * pulse)));
            canvas.drawCircle(centreX, centreY, radius, paint);
            paint.setColor(color);
        }
        if (getVisibility() == VISIBLE && getWindowVisibility() == VISIBLE) {
            postInvalidateDelayed(FRAME_MS);
        }
    }
}
