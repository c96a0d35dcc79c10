/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the registry
 * does not serve. The base of every generated-style binding: it finds the layout's views for the
 * binding's slots (mapBindings), remembers which binding belongs to a root view, and runs a binding's
 * executeBindings() at once, on the calling thread, whenever it asks to be rebound. The real runtime
 * defers that to the next frame; running it synchronously keeps the views up to date and is
 * deterministic under Robolectric. Observable fields are not supported (no binding has any).
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String LAYOUT_TAG_SUFFIX = "_0";

    /**
     * Root view to its binding. View.setTag(int, Object) would need an app resource id, so the
     * bindings are kept here. The values are weak too: a binding refers to its root, and a strong
     * value would keep the key alive forever.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> sBindings = new WeakHashMap<>();

    private final View mRoot;

    /** The binding whose layout includes this one; its rebinds run this one's bindings. */
    private ViewDataBinding mContainingBinding;

    private boolean mExecuting;
    private boolean mRebindRequested;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The component and the observable field count are not used by this stand-in.
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Runs the pending bindings now. An included binding hands the request to the binding that
     * contains it, whose executeBindings() runs the included one through executeBindingsOn.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else {
            executePendingBindings();
        }
    }

    private void executePendingBindings() {
        if (mExecuting) {
            // Asked again from inside executeBindings(): one more pass runs when it returns.
            mRebindRequested = true;
            return;
        }
        mExecuting = true;
        try {
            do {
                mRebindRequested = false;
                if (hasPendingBindings()) {
                    executeBindings();
                }
            } while (mRebindRequested);
        } finally {
            mExecuting = false;
        }
    }

    /** Called by a binding's executeBindings() for each binding its layout includes. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    /** Marks an included binding as part of this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Records this binding as the one of the given root view. */
    protected void setRootTag(View view) {
        synchronized (sBindings) {
            sBindings.put(view, new WeakReference<>(this));
        }
    }

    /** The binding recorded for a root view by setRootTag, or null. */
    static ViewDataBinding getBinding(View view) {
        synchronized (sBindings) {
            WeakReference<ViewDataBinding> ref = sBindings.get(view);
            return ref == null ? null : ref.get();
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the views of a layout into the binding's slots. Slot 0 is root. Below it, a view
     * tagged "binding_N" goes to slot N, and otherwise a view whose id is a key of viewsWithIds goes
     * to the slot mapped to it. A slot already filled is kept. When includes lists layouts for the
     * slot of a view (slot 0 or a mapped one), each child of that view tagged "layout/<name>_0" with
     * <name> among them is bound through DataBindingUtil with the listed layout id, the binding goes
     * to the listed slot, and the child's own views are left to that binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(bindingComponent, root, 0, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (getBinding(view) != null) {
            // The root of a layout that another binding already holds.
            return;
        }
        int slot = -1;
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            slot = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= bindings.length) {
            throw new IllegalStateException("View " + view + " belongs to slot " + slot
                    + " but the binding has only " + bindings.length + " slots");
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        mapChildren(bindingComponent, view, slot, bindings, includes, viewsWithIds);
    }

    private static void mapChildren(DataBindingComponent bindingComponent, View view, int slot,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        boolean hasIncludes = includes != null && slot >= 0 && slot < includes.layouts.length
                && includes.layouts[slot] != null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!hasIncludes || !bindInclude(bindingComponent, child, slot, bindings, includes)) {
                mapView(bindingComponent, child, bindings, includes, viewsWithIds);
            }
        }
    }

    /** Binds child if it is the root of a layout included at the given slot; false if it is not. */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, int slot,
            Object[] bindings, IncludedLayouts includes) {
        Object tag = child.getTag();
        if (!(tag instanceof String)) {
            return false;
        }
        String layoutTag = (String) tag;
        if (!layoutTag.startsWith(LAYOUT_TAG_PREFIX) || !layoutTag.endsWith(LAYOUT_TAG_SUFFIX)) {
            return false;
        }
        String name = layoutTag.substring(LAYOUT_TAG_PREFIX.length(),
                layoutTag.length() - LAYOUT_TAG_SUFFIX.length());
        String[] layouts = includes.layouts[slot];
        for (int j = 0; j < layouts.length; j++) {
            int index = includes.indexes[slot][j];
            // The same layout may be included twice; each include takes the next free slot.
            if (name.equals(layouts[j]) && bindings[index] == null) {
                ViewDataBinding binding = DataBindingUtil.bind(bindingComponent, child,
                        includes.layoutIds[slot][j]);
                if (binding == null) {
                    return false;
                }
                bindings[index] = binding;
                return true;
            }
        }
        return false;
    }

    /**
     * The layouts included below the views of a binding, by the slot of the view that holds them:
     * for slot i, the included layouts' names, the slots their bindings go to, and their layout ids.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
