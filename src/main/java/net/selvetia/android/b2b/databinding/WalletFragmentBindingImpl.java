/*
 * Binds the wallet screen layout to two variables, a balance string and a Wallet model, and copies
 * them into two text views. The constructor maps the inflated views into a 14-slot array, passes
 * them to the base class and marks everything dirty. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * rewrites only the text views whose inputs changed. The bits are shared between the setters and
 * executeBindings, and every access to them is guarded by synchronized(this).
 */
package net.selvetia.android.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;

public class WalletFragmentBindingImpl extends WalletFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, each mapped to its slot in the bindings array. Slots 0, 1 and 2 are
        // absent because the data binding library finds the root and the two bound text views
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.wallet_know_more_clickable_tv, 4);
        sViewsWithIds.put(R.id.wallet_balance_label, 5);
        sViewsWithIds.put(R.id.wallet_refundable_balance_currency_label, 6);
        sViewsWithIds.put(R.id.textView6, 7);
        sViewsWithIds.put(R.id.textView5, 8);
        sViewsWithIds.put(R.id.wallet_balance_enough, 9);
        sViewsWithIds.put(R.id.no_operations, 10);
        sViewsWithIds.put(R.id.wallet_recycler_view, 11);
        sViewsWithIds.put(R.id.retrievable_balance_request, 12);
        sViewsWithIds.put(R.id.loading, 13);
    }

    public WalletFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size. Slot 0 is the root, slots 1 and 2 are the tagged views, and slots
        // 3 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WalletFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.root.setTag(null);
        this.textView610.setTag(null);
        this.walletRefundableBalanceLabel.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings fills both text views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the whole-layout flag. It is part of both masks in
                // executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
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
        // Ids 2 and 1 are the same property ids that the setters pass to notifyPropertyChanged.
        // Any other id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (2 == variableId) {
            setWalletBalance((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setWallet((net.selvetia.android.b2b.data.model.Wallet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletBalance(@Nullable java.lang.String WalletBalance) {
        this.mWalletBalance = WalletBalance;
        synchronized(this) {
            // Sets the value and its bit before listeners are notified, so hasPendingBindings
            // already reports true inside a listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setWallet(@Nullable net.selvetia.android.b2b.data.model.Wallet Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A setter that runs during this pass sets
            // its bit again and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walletBalance = mWalletBalance;
        java.lang.String walletRefundableAmount = null;
        net.selvetia.android.b2b.data.model.Wallet wallet = mWallet;

        // 0x6 covers wallet (0x2) and full invalidation (0x4). Example: after only setWallet,
        // dirtyFlags is 0x2, so 0x2 & 0x6 = 0x2 updates textView610, while 0x2 & 0x5 = 0 leaves
        // walletRefundableBalanceLabel alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null wallet leaves walletRefundableAmount null, and that null is what
                // textView610 receives.
                if (wallet != null) {
                    // read wallet.refundableAmount
                    walletRefundableAmount = wallet.getRefundableAmount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView610, walletRefundableAmount);
        }
        // 0x5 covers walletBalance (0x1) and full invalidation (0x4). The balance string is
        // written to walletRefundableBalanceLabel.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletRefundableBalanceLabel, walletBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletBalance
        flag 1 (0x2L): wallet
        flag 2 (0x4L): null
    flag mapping end*/
}
