/*
 * Binds on_boarding_activity by mapping its view tree into six slots: the LinearLayout root at 0,
 * and the pager, skip, back, indicator and next views at 1 to 5. These are then passed to the
 * abstract binding. The root is kept privately as mboundView0, since the abstract class exposes no
 * root field. A single dirty flag, guarded by the binding's own lock, links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Concrete binding for on_boarding_activity. It binds no variables, so it only tracks whether a
 * bind is pending.
 */
public class OnBoardingActivityBindingImpl extends OnBoardingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.skip_button, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.next_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OnBoardingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OnBoardingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here is back, indicator, next, skip, viewpager, the alphabetical superclass order,
        // giving slots 3, 4, 5, 2, 1. A wrong index would fail the cast or wire the wrong button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (me.relex.circleindicator.CircleIndicator) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later bind pass rather than running executeBindings now, so
        // several invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change is ever
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
