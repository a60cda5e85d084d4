// Stand-in for the PAG animation library (org.libpag, native renderer): draws nothing; while
// playing it advances progress 0..1 over the composition's duration on the main looper.
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends a plain View, whereas libpag's PAGView is a TextureView that renders each frame of the
 * composition onto its surface; here a frame only recomputes progress and calls the flush and
 * update listeners.
 */
public class PAGView extends View {
    private static final long FRAME_MS = 16;

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    public interface PAGFlushListener {
        void onFlush(PAGView view);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PAGViewListener> listeners = new ArrayList<>();
    private final List<PAGFlushListener> flushListeners = new ArrayList<>();
    private final Runnable frame = this::step;
    private PAGFile composition;
    private volatile int repeatCount = 1;
    private int played;
    private long startTime;
    private double progress;
    private boolean playing;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean offMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) return false;
        handler.post(action);
        return true;
    }

    public PAGFile getComposition() {
        return composition;
    }

    public void setComposition(PAGFile file) {
        if (offMain(() -> setComposition(file))) return;
        composition = file;
        progress = 0;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public double getProgress() {
        return progress;
    }

    public void addPAGFlushListener(PAGFlushListener listener) {
        flushListeners.add(listener);
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public void play() {
        if (offMain(this::play)) return;
        if (composition == null || playing) return;
        playing = true;
        played = 0;
        if (progress >= 1.0) progress = 0;
        startTime = SystemClock.uptimeMillis() - (long) (progress * composition.durationMs);
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationStart(this);
        handler.post(frame);
    }

    public void stop() {
        if (offMain(this::stop)) return;
        if (!playing) return;
        playing = false;
        handler.removeCallbacks(frame);
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationCancel(this);
    }

    private void step() {
        if (!playing) return;
        long duration = Math.max(1, composition.durationMs);
        progress = Math.min(1.0, (SystemClock.uptimeMillis() - startTime) / (double) duration);
        for (PAGFlushListener l : new ArrayList<>(flushListeners)) l.onFlush(this);
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationUpdate(this);
        if (progress < 1.0) {
            handler.postDelayed(frame, FRAME_MS);
        } else if (repeatCount <= 0 || ++played < repeatCount) {
            startTime += duration;
            for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationRepeat(this);
            handler.postDelayed(frame, FRAME_MS);
        } else {
            playing = false;
            for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationEnd(this);
        }
    }
}
