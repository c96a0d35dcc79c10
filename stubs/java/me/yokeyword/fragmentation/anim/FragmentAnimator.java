/* Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, AndroidX flavour), which the registry does
 * not serve: the four animation resources of a start and of the pop that undoes it (0 means none). */
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {

    private final int enter;
    private final int exit;
    private final int popEnter;
    private final int popExit;

    public FragmentAnimator(int enter, int exit) {
        this(enter, exit, 0, 0);
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    public int getEnter() {
        return enter;
    }

    public int getExit() {
        return exit;
    }

    public int getPopEnter() {
        return popEnter;
    }

    public int getPopExit() {
        return popExit;
    }
}
