/* Stand-in for roughike's BottomBar (com.roughike:bottom-bar, package com.roughike.bottombar), which the registry
 * does not serve. Written for the app's MainActivity and its callers (getBottomBar().selectTabAtPosition(int)):
 * a row of tabs, each an icon over a title, built in code; the selected one is drawn in the accent colour. */
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs share the width equally. Tapping a tab or calling {@link #selectTabAtPosition(int)} selects
 * it: the selected tab's icon and title take the theme's accent colour at full opacity, the others
 * are grey at 60% opacity. The listener hears every selection made after it is set, with the
 * tab's id (setting it does not fire it for the current tab).
 */
public class BottomBar extends LinearLayout {

    private static final int UNSELECTED_COLOR = Color.GRAY;

    private final List<Integer> tabIds = new ArrayList<>();
    private final List<LinearLayout> tabs = new ArrayList<>();
    private final int selectedColor;
    private OnTabSelectListener listener;
    private int currentPosition = -1;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        selectedColor = accentColor(context);
    }

    private static int accentColor(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            if (value.resourceId != 0) {
                return context.getColor(value.resourceId);
            }
        }
        return Color.BLACK;
    }

    /**
     * Adds a tab at the end: the icon (none when iconResId is 0) above the title. The first tab
     * added is selected, without telling the listener.
     */
    public void addTab(int tabId, CharSequence title, int iconResId) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        LinearLayout tab = new LinearLayout(context);
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        int pad = Math.round(6 * density);
        tab.setPadding(pad, pad, pad, pad);
        tab.setClickable(true);
        tab.setContentDescription(title);
        if (iconResId != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconResId);
            int size = Math.round(24 * density);
            tab.addView(icon, new LayoutParams(size, size));
        }
        TextView label = new TextView(context);
        label.setText(title);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        tab.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        final int position = tabIds.size();
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTabAtPosition(position);
            }
        });
        tabIds.add(tabId);
        tabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (currentPosition < 0) {
            currentPosition = 0;
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Selects the tab at the position (counted from the first tab added) and tells the listener. */
    public void selectTabAtPosition(int position) {
        if (position < 0 || position >= tabIds.size()) {
            throw new IndexOutOfBoundsException("Can't select tab at position " + position
                    + ": there are " + tabIds.size() + " tabs");
        }
        currentPosition = position;
        updateTabs();
        if (listener != null) {
            listener.onTabSelected(tabIds.get(position));
        }
    }

    /** The selected tab's position, or -1 while there are no tabs. */
    public int getCurrentTabPosition() {
        return currentPosition;
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout tab = tabs.get(i);
            boolean selected = i == currentPosition;
            int color = selected ? selectedColor : UNSELECTED_COLOR;
            tab.setSelected(selected);
            tab.setAlpha(selected ? 1f : 0.6f);
            for (int j = 0; j < tab.getChildCount(); j++) {
                View child = tab.getChildAt(j);
                if (child instanceof ImageView) {
                    ((ImageView) child).setImageTintList(ColorStateList.valueOf(color));
                } else if (child instanceof TextView) {
                    ((TextView) child).setTextColor(color);
                }
            }
        }
    }
}
