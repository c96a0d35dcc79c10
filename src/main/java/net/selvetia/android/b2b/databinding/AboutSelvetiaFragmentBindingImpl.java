/*
 * Implements the about_selvetia_fragment binding. A static table gives each view id a slot, and
 * mapBindings fills a five-slot array from the root view. The private constructor hands slots 1 to
 * 4 to the base fields and keeps slot 0, the outer RelativeLayout, privately. The layout has no
 * variables or expressions, so the dirty flag only records whether a rebind pass is pending, and
 * executeBindings just clears it.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

public class AboutSelvetiaFragmentBindingImpl extends AboutSelvetiaFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the bindings indexes read in the private constructor; for
        // example version_textview gets 1, so bindings[1] becomes versionTextview.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.version_textview, 1);
        sViewsWithIds.put(R.id.social_media, 2);
        sViewsWithIds.put(R.id.twitter_button, 3);
        sViewsWithIds.put(R.id.insta_button, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AboutSelvetiaFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root's slot 0 plus the four ids below; sIncludes is null because nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AboutSelvetiaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root; setRootTag then stores
        // this binding on the view so later lookups on it return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones; here it is narrowed to bit 0, and requestRebind
                // schedules executeBindings, which resets it to zero.
                mDirtyFlags = 0x1L;
        }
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
