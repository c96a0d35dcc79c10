/* Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, AndroidX flavour), which the registry does
 * not serve: the fragment stacks behind SupportActivity and SupportFragment. Each FragmentManager's back stack is
 * the stack: one entry per started fragment, named after its tag (the class name); a start adds the new fragment and
 * hides what showed in its container, a pop undoes the entry. Transactions run at once (executePendingTransactions),
 * so the new top is in place when the call returns. */
package me.yokeyword.fragmentation;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

final class FragmentStack {

    private static final String TAG = "Fragmentation";

    /**
     * While above zero, fragments do not become visible (turning invisible still happens at once); settle() applies
     * the held changes after a navigation, so the old top always hears onSupportInvisible before the new top hears
     * onSupportVisible, and a fragment shown only in passing (the one under a startWithPop) hears nothing.
     */
    static int sHoldVisible;

    private FragmentStack() {
    }

    /** Adds {@code to} to the container as a new back-stack entry, hiding every fragment shown in that container. */
    static void push(FragmentManager fm, int containerId, SupportFragment to) {
        if (fm == null || fm.isDestroyed()) {
            return;
        }
        List<SupportFragment> before = snapshot(fm);
        sHoldVisible++;
        try {
            add(fm, containerId, to);
        } finally {
            sHoldVisible--;
        }
        settle(fm, before);
    }

    /** Removes the top entry; the fragments it hid show again. */
    static void pop(FragmentManager fm) {
        popBackStack(fm, null, 0);
    }

    /** Removes every entry above the newest one of {@code cls}, and that one too when includeTarget. */
    static void popTo(FragmentManager fm, Class<?> cls, boolean includeTarget) {
        if (fm == null || indexOf(fm, cls.getName()) < 0) {
            Log.w(TAG, "popTo: no " + cls.getName() + " in the stack");
            return;
        }
        popBackStack(fm, cls.getName(), includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    /** Puts {@code to} in place of {@code from}: pops from's entry (or removes it) and starts {@code to}. */
    static void startWithPop(FragmentManager fm, SupportFragment from, SupportFragment to) {
        if (fm == null || fm.isDestroyed() || fm.isStateSaved()) {
            Log.w(TAG, "startWithPop ignored: fragment manager gone or state saved");
            return;
        }
        int containerId = from.getId();
        List<SupportFragment> before = snapshot(fm);
        sHoldVisible++;
        try {
            int count = fm.getBackStackEntryCount();
            if (count > 0 && top(fm) == from
                    && String.valueOf(from.getTag()).equals(fm.getBackStackEntryAt(count - 1).getName())) {
                try {
                    fm.popBackStackImmediate();
                } catch (IllegalStateException busy) {
                    fm.popBackStack(); // runs, before the add below, when the current transaction ends
                }
            } else {
                fm.beginTransaction().remove(from).commitAllowingStateLoss();
                execute(fm);
            }
            add(fm, containerId, to);
        } finally {
            sHoldVisible--;
        }
        settle(fm, before);
    }

    /** The last-added SupportFragment of the manager, hidden or not. */
    @Nullable
    static SupportFragment top(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment) {
                return (SupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    /** The deepest SupportFragment the user sees: resumed, not hidden, user-visible, searched top first. */
    @Nullable
    static SupportFragment active(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (!f.isResumed() || f.isHidden() || !f.getUserVisibleHint()) {
                continue;
            }
            SupportFragment child = active(f.getChildFragmentManager());
            if (child != null) {
                return child;
            }
            if (f instanceof SupportFragment) {
                return (SupportFragment) f;
            }
        }
        return null;
    }

    private static void add(FragmentManager fm, int containerId, SupportFragment to) {
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction();
        FragmentAnimator animator = to.fragmentAnimator();
        if (animator != null && (animator.getEnter() != 0 || animator.getExit() != 0
                || animator.getPopEnter() != 0 || animator.getPopExit() != 0)) {
            ft.setCustomAnimations(animator.getEnter(), animator.getExit(),
                    animator.getPopEnter(), animator.getPopExit());
        }
        for (Fragment f : fm.getFragments()) {
            if (f != to && f.getId() == containerId && !f.isHidden()) {
                ft.hide(f);
            }
        }
        ft.add(containerId, to, tag).addToBackStack(tag).commitAllowingStateLoss();
        execute(fm);
    }

    private static void popBackStack(final FragmentManager fm, @Nullable String name, int flags) {
        if (fm == null || fm.isDestroyed() || fm.getBackStackEntryCount() == 0) {
            return;
        }
        if (fm.isStateSaved()) {
            Log.w(TAG, "pop ignored: the state is already saved");
            return;
        }
        final List<SupportFragment> before = snapshot(fm);
        boolean done;
        sHoldVisible++;
        try {
            fm.popBackStackImmediate(name, flags);
            done = true;
        } catch (IllegalStateException busy) {
            // Called from inside this manager's own transaction: pop when that one ends.
            fm.popBackStack(name, flags);
            done = false;
        } finally {
            sHoldVisible--;
        }
        if (done) {
            settle(fm, before);
        } else {
            fm.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    fm.removeOnBackStackChangedListener(this);
                    settle(fm, before);
                }
            });
        }
    }

    private static void execute(FragmentManager fm) {
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException busy) {
            // Already executing: the commit runs at the end of the current transaction.
            Log.w(TAG, "transaction deferred: " + busy.getMessage());
        }
    }

    private static int indexOf(FragmentManager fm, String name) {
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (name.equals(fm.getBackStackEntryAt(i).getName())) {
                return i;
            }
        }
        return -1;
    }

    private static List<SupportFragment> snapshot(FragmentManager fm) {
        List<SupportFragment> list = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof SupportFragment) {
                list.add((SupportFragment) f);
            }
        }
        return list;
    }

    /** Hands results of the fragments that left, top first, then applies the held visibility changes. */
    private static void settle(FragmentManager fm, List<SupportFragment> before) {
        for (int i = before.size() - 1; i >= 0; i--) {
            if (!before.get(i).isAdded()) {
                before.get(i).deliverResult(fm);
            }
        }
        sweep(fm);
    }

    private static void sweep(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof SupportFragment) {
                ((SupportFragment) f).updateVisibility();
            }
            if (f.getHost() != null) {
                sweep(f.getChildFragmentManager());
            }
        }
    }
}
