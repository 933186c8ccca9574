/*
 * Progress bar drawn as a row of equal segments, of which the first `progress` are filled.
 * Attributes set the filled and unfilled colours, the segment count and the starting progress.
 * Whenever the width or the count changes (onMeasure, onSizeChanged, setMax), the gap and segment
 * width are recomputed from the width inside the padding. onDraw paints one rounded background
 * bar, then each filled segment over it.
 */
package com.obneria.amanvpn.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.obneria.castarvpn.R;

/**
 * 描述: 分段进度
 */
public class SegmentProgressBar extends View {

    /**
     * These defaults are also the fallbacks used when the attributes are absent.
     */
    private int unfilledColor = Color.parseColor("#c4c8cc");
    private int progressColor = Color.parseColor("#3682f7");
    protected Paint paint = new Paint();
    protected float viewWidth;              // the width to measure and draw progress
    protected float segmentGap = 0;    // gaps between segments
    /**
     * The cap is in pixels, since segmentGap is computed from pixel widths.
     */
    protected float maxSegmentGap = 10;   // draw segments with at most gap of 10
    /**
     * Field initializers run after the View constructor, so getResources is available for the dp
     * conversion.
     */
    protected int minHeight = dpToPx(10);   // draw progress bar at least of 10 dp height

    private int segmentCount = 100;  // how many segments
    /**
     * Counts filled segments, not a percentage, and is stored as given, without a bound against
     * segmentCount.
     */
    private int progress = 0;       // which segments to be filled

    private float segmentWidth = 0;
    public SegmentProgressBar(Context context) {
        this(context, null);
    }

    public SegmentProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs, defStyle);
        setupDefaults();
    }

    private void setupDefaults() {

    }

    private void loadAttributes(Context context, AttributeSet attrs, int style) {
        // defStyle is passed both as the default style attribute and as the default style
        // resource.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressBar, style, style);
        if (attributes != null) {
            progress = attributes.getInt(R.styleable.ProgressBar_progress, 0);
            segmentCount = attributes.getInt(R.styleable.ProgressBar_segmentCount, 100);
            unfilledColor = attributes.getColor(R.styleable.ProgressBar_unfilledColor, Color.parseColor("#c4c8cc"));
            progressColor = attributes.getColor(R.styleable.ProgressBar_progressColor, Color.parseColor("#3682f7"));
        }
        attributes.recycle();
    }

    /**
     * EXACTLY keeps the given height, AT_MOST takes min(padding + minHeight, limit) and
     * UNSPECIFIED takes padding + minHeight. For example, 10 dp at density 2.0 is 20 px; with 4 px
     * padding on each side and AT_MOST 100 the height is 28.
     */
    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {

        } else {
            int minHeight = getPaddingTop() + getPaddingBottom() + this.minHeight;
            size = mode == MeasureSpec.AT_MOST ? Math.min(minHeight, size) : minHeight;
            return size;
        }
        return size;
    }

    protected int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw the background
        paint.setColor(unfilledColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // The background spans the whole content width, with 2 px corner radii.
        canvas.drawRoundRect(0, 0, viewWidth, getHeight(), 2, 2, paint);

        // draw the progress
        paint.setColor(progressColor);
        for (int i = 0; i < progress; ++i) {
            // Segment i starts at i × (segmentWidth + segmentGap). With a width of 400 and 100
            // segments, the gap is 0.5 and the segment width 3.505, so segment 99 ends at 99 ×
            // 4.005 + 3.505 = 400.
            float progress_start = i * (segmentWidth + segmentGap);
            canvas.drawRoundRect(progress_start, 0, progress_start + segmentWidth, getHeight(), 2, 2, paint);
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The width is taken from the spec size whatever its mode, so the bar fills the width the
        // parent offers.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);

        viewWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
        // A count of 0 or less skips this, leaving the previous gap and segment width.
        if(segmentCount > 0) {
            // The gap is one eighth of each segment's share, capped: 4 segments on 400 px give
            // 12.5, capped to 10, so each segment is (400 − 3 × 10) / 4 = 92.5.
            segmentGap = viewWidth / segmentCount / 8;
            if (segmentGap > maxSegmentGap) {
                segmentGap = maxSegmentGap;
            }
            segmentWidth = (viewWidth - (segmentCount - 1) * segmentGap) / segmentCount;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Recomputed from the new width so the segments still fit after a resize; the bar is then
        // redrawn.
        viewWidth = w - getPaddingRight() - getPaddingLeft();
        if(segmentCount > 0) {
            segmentGap = viewWidth / segmentCount / 8;
            if (segmentGap > maxSegmentGap) {
                segmentGap = maxSegmentGap;
            }
            segmentWidth = (viewWidth - (segmentCount - 1) * segmentGap) / segmentCount;
        }

        invalidate();
    }

    /**
     * Before the first layout viewWidth is 0, so the values computed here are replaced once
     * onMeasure or onSizeChanged runs.
     */
    public void setMax(int max) {
        segmentCount = max;
        if(max > 0) {
            segmentGap = viewWidth / max / 8;
            if (segmentGap > maxSegmentGap) {
                segmentGap = maxSegmentGap;
            }
            segmentWidth = (viewWidth - (max - 1) * segmentGap) / max;
        }
        invalidate();
    }

    /**
     * Redraws with the new count of filled segments.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
