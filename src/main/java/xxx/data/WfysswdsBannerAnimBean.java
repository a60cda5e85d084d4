/*
 * Holds an RxJava Disposable together with an enter Animation and an exit Animation. It never
 * disposes or cancels them itself, so whoever sets them has to.
 */
package xxx.data;

import android.view.animation.Animation;

import io.reactivex.disposables.Disposable;

public class WfysswdsBannerAnimBean {
    private Disposable disposable;
    private Animation enterAnimation;
    private Animation exitAnimation;

    public Disposable getDisposable() {
        return disposable;
    }

    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    public Animation getEnterAnimation() {
        return enterAnimation;
    }

    public void setEnterAnimation(Animation enterAnimation) {
        this.enterAnimation = enterAnimation;
    }

    public Animation getExitAnimation() {
        return exitAnimation;
    }

    public void setExitAnimation(Animation exitAnimation) {
        this.exitAnimation = exitAnimation;
    }
}
