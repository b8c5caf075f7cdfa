// Plain stand-in for SpeedView's PointerSpeedometer (not served here): a small view that keeps and draws the speed it is given.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public class PointerSpeedometer extends View {
    private static final float MAX_SPEED = 100f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint speedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float speed;

    public PointerSpeedometer(Context context) {
        this(context, null);
    }

    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.LTGRAY);
        speedPaint.setStyle(Paint.Style.STROKE);
        speedPaint.setColor(Color.parseColor("#FF4081"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The speed shown now. */
    public float getSpeed() {
        return speed;
    }

    /** Shows the speed at once (the library animates it over 2 s). */
    public void speedTo(float speed) {
        speedTo(speed, 2000L);
    }

    /** Shows the speed at once; moveDuration is the library's animation time and is not used. */
    public void speedTo(float speed, long moveDuration) {
        this.speed = Math.max(0f, speed);
        setContentDescription(String.format(Locale.US, "%.0f", this.speed));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float stroke = size / 12f;
        arcPaint.setStrokeWidth(stroke);
        speedPaint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2f + stroke;
        float top = (getHeight() - size) / 2f + stroke;
        arc.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        canvas.drawArc(arc, 135f, 270f, false, arcPaint);
        canvas.drawArc(arc, 135f, 270f * Math.min(speed, MAX_SPEED) / MAX_SPEED, false, speedPaint);
        textPaint.setTextSize(size / 5f);
        canvas.drawText(String.format(Locale.US, "%.0f", speed), getWidth() / 2f, getHeight() / 2f + size / 14f,
                textPaint);
    }
}
