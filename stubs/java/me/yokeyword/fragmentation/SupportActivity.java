/* Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, AndroidX flavour), which the registry does
 * not serve: an activity whose fragments form a stack (FragmentStack) and take back presses before it does. */
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends AppCompatActivity {

    /** Loads the first fragment of the container; it is the bottom entry of the activity's stack. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        FragmentStack.push(getSupportFragmentManager(), containerId, toFragment);
    }

    /**
     * Offers the press to the fragment the user sees, deepest child first, then to each parent fragment in turn;
     * the first onBackPressedSupport() that returns true consumes it. Nobody did: onBackPressedSupport().
     */
    @Override
    public void onBackPressed() {
        for (Fragment f = FragmentStack.active(getSupportFragmentManager()); f != null; f = f.getParentFragment()) {
            if (f instanceof SupportFragment && ((SupportFragment) f).onBackPressedSupport()) {
                return;
            }
        }
        onBackPressedSupport();
    }

    /**
     * What back does when no fragment takes it: pops the activity's top fragment while more than one is stacked,
     * else finishes. It does not ask the fragments again, so a fragment may call it as its own fallback.
     */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            FragmentStack.pop(fm);
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
