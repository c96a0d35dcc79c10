/* Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, AndroidX flavour), which the registry does
 * not serve: a fragment that starts and pops fragments in its own container (getFragmentManager()) or in its child
 * containers (getChildFragmentManager()), hands results back to the fragment that started it for a result, takes
 * back presses, and hears when the user starts or stops seeing it (onLazyInitView once, onSupportVisible,
 * onSupportInvisible). The stack work is in FragmentStack. */
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment {

    public static final int RESULT_OK = Activity.RESULT_OK;

    private static final String ARG_REQUEST_CODE = "fragmentation_arg_request_code";
    private static final String ARG_STARTER_TAG = "fragmentation_arg_starter_tag";

    protected FragmentActivity _mActivity;

    private FragmentAnimator mFragmentAnimator;
    private Fragment mStarter;
    private int mResultCode = Activity.RESULT_CANCELED;
    private Bundle mResultData;

    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    private Bundle mSavedInstanceState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isAdded()) {
            updateVisibility();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view gets a new lazy initialisation.
        mLazyInitDone = false;
    }

    // ---- navigation -------------------------------------------------------------------------------

    /** Starts {@code toFragment} in this fragment's container, hiding this one; pop() comes back. */
    public void start(SupportFragment toFragment) {
        FragmentStack.push(getFragmentManager(), getId(), toFragment);
    }

    /** As start(); when {@code toFragment} is popped, this fragment hears onFragmentResult(requestCode, ...). */
    public void startForResult(SupportFragment toFragment, int requestCode) {
        Bundle args = toFragment.getArguments();
        if (args == null) {
            args = new Bundle();
            toFragment.setArguments(args);
        }
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putString(ARG_STARTER_TAG, getTag());
        toFragment.mStarter = this;
        start(toFragment);
    }

    /** Starts {@code toFragment} in place of this fragment, which leaves the stack. */
    public void startWithPop(SupportFragment toFragment) {
        FragmentStack.startWithPop(getFragmentManager(), this, toFragment);
    }

    /** Pops the top fragment of this fragment's stack. */
    public void pop() {
        FragmentStack.pop(getFragmentManager());
    }

    /** Pops the top fragment of the stack in this fragment's child containers. */
    public void popChild() {
        if (getHost() != null) {
            FragmentStack.pop(getChildFragmentManager());
        }
    }

    /** Pops every fragment above the newest {@code targetFragmentClass} of this fragment's stack (and it too if asked). */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentStack.popTo(getFragmentManager(), targetFragmentClass, includeTargetFragment);
    }

    /** popTo() in the stack of this fragment's child containers. */
    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        if (getHost() != null) {
            FragmentStack.popTo(getChildFragmentManager(), targetFragmentClass, includeTargetFragment);
        }
    }

    /** Loads the first fragment of a child container; it is the bottom entry of the child stack. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        FragmentStack.push(getChildFragmentManager(), containerId, toFragment);
    }

    /** The child fragment of exactly this class (the newest one), or null. */
    @Nullable
    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        if (getHost() == null) {
            return null;
        }
        FragmentManager fm = getChildFragmentManager();
        Fragment byTag = fm.findFragmentByTag(fragmentClass.getName());
        if (byTag != null && byTag.getClass() == fragmentClass) {
            return fragmentClass.cast(byTag);
        }
        for (int i = fm.getFragments().size() - 1; i >= 0; i--) {
            Fragment f = fm.getFragments().get(i);
            if (f.getClass() == fragmentClass) {
                return fragmentClass.cast(f);
            }
        }
        return null;
    }

    /** The last started child fragment (the top of the child stack), or null. */
    @Nullable
    public SupportFragment getTopChildFragment() {
        return getHost() == null ? null : FragmentStack.top(getChildFragmentManager());
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    FragmentAnimator fragmentAnimator() {
        return mFragmentAnimator;
    }

    // ---- results ----------------------------------------------------------------------------------

    /** The result the starter hears when this fragment, started for a result, is popped. */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    /** Called when a fragment this one started for a result is popped. */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** Called by FragmentStack once this fragment has left {@code fm}. */
    void deliverResult(FragmentManager fm) {
        Bundle args = getArguments();
        if (args == null || !args.containsKey(ARG_REQUEST_CODE)) {
            return;
        }
        int requestCode = args.getInt(ARG_REQUEST_CODE);
        args.remove(ARG_REQUEST_CODE);
        Fragment starter = mStarter;
        if (starter == null && args.getString(ARG_STARTER_TAG) != null && !fm.isDestroyed()) {
            starter = fm.findFragmentByTag(args.getString(ARG_STARTER_TAG));
        }
        mStarter = null;
        if (starter instanceof SupportFragment && starter.isAdded()) {
            ((SupportFragment) starter).onFragmentResult(requestCode, mResultCode, mResultData);
        }
    }

    // ---- back and visibility ----------------------------------------------------------------------

    /** Back press offered to the fragment the user sees, then to its parents; true consumes it. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Called once, just before the first onSupportVisible() after the view is made. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /** The user now sees this fragment: resumed, not hidden, user-visible, and its parent seen too. */
    public void onSupportVisible() {
    }

    /** The user no longer sees this fragment (paused, hidden, covered by a start, or its parent unseen). */
    public void onSupportInvisible() {
    }

    void updateVisibility() {
        boolean visible = shouldBeVisible();
        if (visible == mSupportVisible || (visible && FragmentStack.sHoldVisible > 0)) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedInstanceState);
                mSavedInstanceState = null;
            }
            onSupportVisible();
            updateChildren();
        } else {
            updateChildren();
            onSupportInvisible();
        }
    }

    private boolean shouldBeVisible() {
        if (!isResumed() || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        for (Fragment p = getParentFragment(); p != null; p = p.getParentFragment()) {
            if (p instanceof SupportFragment) {
                return ((SupportFragment) p).mSupportVisible;
            }
            if (!p.isResumed() || p.isHidden() || !p.getUserVisibleHint()) {
                return false;
            }
        }
        return true;
    }

    private void updateChildren() {
        if (getHost() == null) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                ((SupportFragment) child).updateVisibility();
            }
        }
    }
}
