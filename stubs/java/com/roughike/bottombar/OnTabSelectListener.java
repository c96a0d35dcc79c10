/* Stand-in for roughike's BottomBar (com.roughike:bottom-bar, package com.roughike.bottombar), which the registry
 * does not serve. Written for the app's MainActivity and its callers: told which tab the user or the code selected. */
package com.roughike.bottombar;

public interface OnTabSelectListener {
    /** Called on each selection, including re-selecting the current tab, with the id the tab was added with. */
    void onTabSelected(int tabId);
}
