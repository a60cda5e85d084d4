// Stand-in for the ShapeView library (com.hjq.shape, not served): gradient directions.
package com.hjq.shape.drawable;

import android.graphics.drawable.GradientDrawable;

/**
 * Only two directions here; ShapeView also offers reverse and diagonal ones.
 */
public enum ShapeGradientOrientation {
    LEFT_TO_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT),
    TOP_TO_BOTTOM(GradientDrawable.Orientation.TOP_BOTTOM);

    final GradientDrawable.Orientation orientation;

    ShapeGradientOrientation(GradientDrawable.Orientation orientation) {
        this.orientation = orientation;
    }

    public GradientDrawable.Orientation getOrientation() {
        return orientation;
    }
}
