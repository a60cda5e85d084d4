/*
 * A text view that pulses by scaling about its centre and can stop the pulse.
 */
package xxx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

public class AnimButton extends TextView {

    public AnimButton(Context context) {
        super(context);
    }

    public AnimButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnim(int type, int repeatCount) {
        // type sets the peak scale: 2 gives 1.1, so 10% larger, and 0 gives no visible change.
        float scale = 1f + 0.05f * type;
        ScaleAnimation anim = new ScaleAnimation(1f, scale, 1f, scale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(600);
        anim.setRepeatMode(Animation.REVERSE);
        // With REVERSE each repeat runs the opposite way, so an odd count ends back at normal
        // size.
        anim.setRepeatCount(repeatCount);
        startAnimation(anim);
    }

    public void reset() {
        clearAnimation();
    }
}
