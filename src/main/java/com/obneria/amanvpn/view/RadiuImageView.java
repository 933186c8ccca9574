/*
 * Image view that clips its drawing to a rectangle with separately rounded corners. init reads a
 * shared radius and four corner radii from attributes, and any corner left at zero takes the
 * shared radius. onLayout stores the current size, and onDraw builds the clipping outline from it
 * before the image is drawn. The clip is skipped when the view is too small for its corners.
 */
package com.obneria.amanvpn.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obneria.castarvpn.R;

/**
 * 描述: 圆角图片
 */
public class RadiuImageView extends AppCompatImageView {
    /**
     * Fallback for unset attributes, and also the value that makes a corner use the shared radius.
     */
    private int defaultRadius = 0;

    private float viewWidth;
    private float viewHeight;

    // 左上的圆角大小
    private int radiusTopLeft;
    private int radiusTopRight;
    private int radiusBottomLeft;
    private int radiusBottomRight;
    private int radius;

    public RadiuImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public RadiuImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public RadiuImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    // 获取自定义属性
    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        radius = ta.getDimensionPixelOffset(R.styleable.RoundCornerImageView_radius, defaultRadius);
        radiusTopLeft = ta.getDimensionPixelOffset(R.styleable.RoundCornerImageView_left_top_radius, defaultRadius);
        radiusTopRight = ta.getDimensionPixelOffset(R.styleable.RoundCornerImageView_right_top_radius, defaultRadius);
        radiusBottomRight = ta.getDimensionPixelOffset(R.styleable.RoundCornerImageView_right_bottom_radius, defaultRadius);
        radiusBottomLeft = ta.getDimensionPixelOffset(R.styleable.RoundCornerImageView_left_bottom_radius, defaultRadius);
        // A corner equal to 0 takes the shared radius; for example, radius 8 with only
        // left_top_radius 4 gives corners of 4, 8, 8 and 8 pixels.
        if (defaultRadius == radiusTopLeft) {
            radiusTopLeft = radius;
        }
        if (defaultRadius == radiusTopRight) {
            radiusTopRight = radius;
        }
        if (defaultRadius == radiusBottomRight) {
            radiusBottomRight = radius;
        }
        if (defaultRadius == radiusBottomLeft) {
            radiusBottomLeft = radius;
        }
        ta.recycle();
    }

    /**
     * Clipping applies only when the largest left and right radii fit the width (>=) and the
     * largest top and bottom radii fit the height (strictly >). For example, all radii of 8 px on
     * a 16 × 16 view clip nothing, because 16 is not greater than 16.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 宽高足以容纳圆角时才进行裁剪
        if (this.viewWidth >= Math.max(radiusTopLeft, radiusBottomLeft) + Math.max(radiusTopRight, radiusBottomRight)
                && this.viewHeight > Math.max(radiusTopLeft, radiusTopRight) + Math.max(radiusBottomLeft, radiusBottomRight)) {
            // 裁剪画布
            Path path = new Path();
            // Each straight edge stops short of a corner by that corner's radius, and each corner
            // is a quadratic curve whose control point is the view's actual corner.
            path.moveTo(radiusTopLeft, 0);
            path.lineTo(this.viewWidth - radiusTopRight, 0);
            path.quadTo(this.viewWidth, 0, this.viewWidth, radiusTopRight);
            path.lineTo(this.viewWidth, this.viewHeight - radiusBottomRight);
            path.quadTo(this.viewWidth, this.viewHeight, this.viewWidth - radiusBottomRight, this.viewHeight);
            path.lineTo(radiusBottomLeft, this.viewHeight);
            path.quadTo(0, this.viewHeight, 0, this.viewHeight - radiusBottomLeft);
            path.lineTo(0, radiusTopLeft);
            path.quadTo(0, 0, radiusTopLeft, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The size is cached here for onDraw. Before the first layout both values are 0 and the
        // height test 0 > sum fails, so nothing is clipped.
        this.viewWidth = this.getWidth();
        this.viewHeight = this.getHeight();
    }
}
