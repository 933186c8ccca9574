/*
 * A ViewPager whose paging gestures can be switched off with setNoScroll; while switched off,
 * touch handling and interception both return false so gestures reach child or parent views, and
 * setCurrentItem jumps without animation.
 */
package com.obneria.amanvpn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSlidingViewPager extends ViewPager {

    //是否禁止左右滑动
    private boolean noScroll = false;

    public NoSlidingViewPager(Context context) {
        super(context);
    }

    public NoSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Read on each later touch event and setCurrentItem call, so it can be toggled at any time.
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }


    //覆写该方法使得viewpager不会拦截触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }


    //覆写该方法使得viewpager不会拦截点击事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touches with child views, such as buttons on a page.
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    //禁止滑动时切换页面不带滚动动画
    @Override
    public void setCurrentItem(int item) {
        // Smooth scrolling is the inverse of noScroll.
        super.setCurrentItem(item, !noScroll);
    }


}
