/*
 * Extends ViewPager with a switch that, when off, swallows swipes while setCurrentItem and the
 * pages' own touch handling keep working.
 */
package net.selvetia.android.b2b.Util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages change only from code while paging is disabled: swipes are ignored.
 */
public class NonScrollViewPager extends ViewPager {
    /**
     * Starts enabled, so the pager behaves like a plain ViewPager until setPagingEnabled(false) is
     * called.
     */
    private boolean pagingEnabled = true;

    public NonScrollViewPager(Context context) {
        super(context);
    }

    public NonScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here when disabled lets the touch go to the child views instead of the
        // pager, so buttons inside a page still respond.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
