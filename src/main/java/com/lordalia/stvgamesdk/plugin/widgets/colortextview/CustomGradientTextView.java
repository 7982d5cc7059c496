/*
 * A text span that draws its characters with a linear gradient shader instead of a flat colour.
 * getSize reports the plain text width and line metrics, so layout is unchanged, and draw builds a
 * fresh gradient for the span's position each time.
 */
package com.lordalia.stvgamesdk.plugin.widgets.colortextview;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

/**
 * 渐变色文字 Span：orientation 为 1 时从左到右渐变，否则从上到下渐变
 */
public class CustomGradientTextView extends ReplacementSpan {
    private final int orientation;
    private final int startColor;
    private final int endColor;

    public CustomGradientTextView(int orientation, int startColor, int endColor) {
        this.orientation = orientation;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Filling fm from the paint keeps the line height the same as unstyled text.
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        // Rounded to whole pixels because the span width is an int.
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float width = paint.measureText(text, start, end);
        // Horizontal runs from x to x plus the text width; any other orientation runs from the
        // line's top to its bottom, so colours fill the whole line height.
        Shader shader = orientation == 1
                ? new LinearGradient(x, 0, x + width, 0, startColor, endColor, Shader.TileMode.CLAMP)
                : new LinearGradient(0, top, 0, bottom, startColor, endColor, Shader.TileMode.CLAMP);
        // The paint is shared with the rest of the text, so the previous shader is put back after
        // drawing.
        Shader old = paint.getShader();
        paint.setShader(shader);
        canvas.drawText(text, start, end, x, y, paint);
        paint.setShader(old);
    }
}
