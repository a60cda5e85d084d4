// Stand-in for the ShapeView library (com.hjq.shape, not served): builds a GradientDrawable and
// sets it as the view's background. A stroke gradient draws in its first colour.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.hjq.shape.drawable.ShapeGradientOrientation;

public class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;
    private int[] solidGradientColors;
    private ShapeGradientOrientation solidOrientation = ShapeGradientOrientation.LEFT_TO_RIGHT;
    private int strokeColor;
    private int[] strokeGradientColors;
    private int strokeSize;
    private float radius;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        solidGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
        solidGradientColors = colors;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientOrientation(ShapeGradientOrientation orientation) {
        solidOrientation = orientation;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        strokeGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setStrokeGradientColors(int... colors) {
        strokeGradientColors = colors;
        return this;
    }

    /**
     * Ignores the orientation, unlike ShapeView, which uses it to lay out a stroke gradient.
     */
    public ShapeDrawableBuilder setStrokeGradientOrientation(ShapeGradientOrientation orientation) {
        return this;
    }

    public ShapeDrawableBuilder setStrokeSize(int size) {
        strokeSize = size;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public GradientDrawable buildBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        if (solidGradientColors != null) {
            drawable.setColors(solidGradientColors);
            drawable.setOrientation(solidOrientation.getOrientation());
        } else {
            drawable.setColor(solidColor);
        }
        int stroke = strokeGradientColors != null ? strokeGradientColors[0] : strokeColor;
        drawable.setStroke(strokeSize, stroke);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }
}
