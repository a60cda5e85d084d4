/*
 * An AnimButton whose background shape is set through a ShapeDrawableBuilder bound to this view,
 * with a switch between bold and normal text.
 */
package xxx.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeAnimButton extends AnimButton {
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeAnimButton(Context context) {
        super(context);
    }

    public ShapeAnimButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }

    public void setTextType(int type) {
        // Only 1 means bold; any other value gives normal.
        setTypeface(Typeface.defaultFromStyle(type == 1 ? Typeface.BOLD : Typeface.NORMAL));
    }
}
