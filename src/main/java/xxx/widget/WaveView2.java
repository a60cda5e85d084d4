/*
 * Draws a filled sine wave that moves while started. The animator sweeps a phase from 0 to 2π
 * every 1500 ms, and each step stores it and redraws the view.
 */
package xxx.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class WaveView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
    private float phase;

    public WaveView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x4DFFFFFF);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void start() {
        // Checking isStarted keeps repeated calls from restarting the sweep at 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        // cancel keeps the last phase, so the wave freezes where it stopped.
        animator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        path.reset();
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            // One full wave spans the width, centred at h/2 with amplitude h/8. For example, w
            // 400, h 200 and phase 0 give y 125 at x 100. max(w, 1) avoids dividing by 0.
            path.lineTo(x, h / 2f + (float) Math.sin(2 * Math.PI * x / Math.max(w, 1) + phase) * h / 8f);
        }
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
