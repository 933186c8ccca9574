// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android), not served here: only the members AmanVPN calls.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Plays the SVGADrawable it shows: steps its frame at the movie's fps for `loops` rounds (0 = forever), reporting
 * onStep/onRepeat/onFinished to the callback. When play ends, FillMode.Clear hides the drawable, Forward keeps the last
 * frame; stopAnimation() hides it when clearsAfterStop.
 */
public class SVGAImageView extends ImageView {

    public enum FillMode {Forward, Clear}

    private int loops;
    private boolean clearsAfterStop = true;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context, AttributeSet attrs) {
        // The XML attributes are ignored in this stub, unlike SVGAPlayer, whose SVGAImageView
        // reads settings such as loopCount, clearsAfterStop, fillMode and autoPlay from them.
        super(context, attrs);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        play(0);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) return;
        if (andPlay) {
            play(frame);
        } else {
            cancel();
            ((SVGADrawable) drawable).currentFrame = frame;
            drawable.setVisible(true, false);
            invalidate();
        }
    }

    public void stopAnimation() {
        cancel();
        if (clearsAfterStop && getDrawable() != null) getDrawable().setVisible(false, false);
    }

    private void cancel() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.removeAllListeners();
            running.removeAllUpdateListeners();
            running.cancel();
        }
    }

    private void play(int fromFrame) {
        if (!(getDrawable() instanceof SVGADrawable)) return;
        SVGADrawable drawable = (SVGADrawable) getDrawable();
        int frames = drawable.videoItem.frames;
        if (frames <= 0) return;
        cancel();
        int from = Math.max(0, Math.min(fromFrame, frames - 1));
        drawable.setVisible(true, false);
        ValueAnimator next = ValueAnimator.ofInt(from, frames - 1);
        next.setInterpolator(new LinearInterpolator());
        next.setDuration(Math.max(1, (frames - from) * 1000L / drawable.videoItem.fps));
        next.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        next.addUpdateListener(a -> {
            drawable.currentFrame = (int) a.getAnimatedValue();
            invalidate();
            if (callback != null) callback.onStep(drawable.currentFrame, (drawable.currentFrame + 1) / (double) frames);
        });
        next.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) callback.onRepeat();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                if (fillMode == FillMode.Clear) drawable.setVisible(false, false);
                if (callback != null) callback.onFinished();
            }
        });
        animator = next;
        next.start();
    }
}
