/* Stand-in for RtlViewPager (com.duolingo.open:rtl-viewpager, package com.duolingo.open.rtlviewpager), which the
 * registry does not serve. Written from the app's callers (inflated from a layout, then setAdapter): a ViewPager
 * that lays its pages out right to left when its layout direction is RTL. */
package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.function.Supplier;

/**
 * In RTL the adapter is wrapped so the pages are placed in reverse: page 0 is the rightmost and is
 * shown first. {@link #getAdapter()}, {@link #getCurrentItem()} and {@link #setCurrentItem} use the
 * adapter's own positions; positions given to OnPageChangeListeners are not converted (they count
 * from the left). In LTR it is a plain ViewPager.
 */
public class RtlViewPager extends ViewPager {

    private PagerAdapter userAdapter;
    private ReversingAdapter wrapper;
    private boolean rtl;
    /** Above 0 while ViewPager's own code runs: it calls get/setCurrentItem with visual positions. */
    private int internal;

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        if (wrapper != null) {
            wrapper.adapter.unregisterDataSetObserver(wrapper.observer);
        }
        userAdapter = adapter;
        wrapper = adapter == null ? null : new ReversingAdapter(adapter);
        super.setAdapter(wrapper);
        if (rtl && wrapper != null) {
            setCurrentItem(0, false);
        }
    }

    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        return userAdapter;
    }

    @Override
    public int getCurrentItem() {
        return internal > 0 ? super.getCurrentItem() : flip(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(internal > 0 ? item : flip(item), smoothScroll);
    }

    /** Maps an adapter position to a visual one and back (the same in LTR). */
    private int flip(int position) {
        return rtl && userAdapter != null ? userAdapter.getCount() - 1 - position : position;
    }

    /** Re-lays the pages when the resolved direction changes (first at the first measure). */
    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        boolean nowRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        if (nowRtl != rtl) {
            int item = getCurrentItem();
            rtl = nowRtl;
            if (userAdapter != null) {
                setAdapter(userAdapter);
                setCurrentItem(item, false);
            }
        }
    }

    private <R> R asViewPager(Supplier<R> call) {
        internal++;
        try {
            return call.get();
        } finally {
            internal--;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        asViewPager(() -> { super.onSizeChanged(w, h, oldw, oldh); return null; });
    }

    @Override
    public void setPageMargin(int marginPixels) {
        asViewPager(() -> { super.setPageMargin(marginPixels); return null; });
    }

    @Override
    public boolean arrowScroll(int direction) {
        return asViewPager(() -> super.arrowScroll(direction));
    }

    @Override
    public boolean executeKeyEvent(@NonNull KeyEvent event) {
        return asViewPager(() -> super.executeKeyEvent(event));
    }

    @Override
    public boolean performAccessibilityAction(int action, @Nullable Bundle arguments) {
        return asViewPager(() -> super.performAccessibilityAction(action, arguments));
    }

    /** Hands the user's adapter positions reversed while in RTL. */
    private class ReversingAdapter extends PagerAdapter {
        final PagerAdapter adapter;
        final DataSetObserver observer = new DataSetObserver() {
            @Override public void onChanged() { notifyDataSetChanged(); }
        };

        ReversingAdapter(PagerAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(observer);
        }

        @Override public int getCount() { return adapter.getCount(); }
        @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return adapter.isViewFromObject(view, object); }
        @Override public void startUpdate(@NonNull ViewGroup container) { adapter.startUpdate(container); }
        @Override public void finishUpdate(@NonNull ViewGroup container) { adapter.finishUpdate(container); }
        @Override public Parcelable saveState() { return adapter.saveState(); }
        @Override public void restoreState(Parcelable state, ClassLoader loader) { adapter.restoreState(state, loader); }
        @Override public CharSequence getPageTitle(int position) { return adapter.getPageTitle(flip(position)); }
        @Override public float getPageWidth(int position) { return adapter.getPageWidth(flip(position)); }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return adapter.instantiateItem(container, flip(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.destroyItem(container, flip(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.setPrimaryItem(container, flip(position), object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = adapter.getItemPosition(object);
            return position >= 0 ? flip(position) : position;
        }
    }
}
