/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the registry
 * does not serve. It inflates a layout (or sets it as an activity's content) and makes the binding for
 * its root view. The binding comes from the app's own mapper, net.selvetia.android.b2b.DataBinderMapperImpl,
 * or, when that does not know the layout, from the mappers of its collectDependencies(). (The real
 * runtime reaches the same mappers through a generated androidx.databinding.DataBinderMapperImpl.)
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {

    /** The app's mapper followed by its dependencies, made on first use. */
    private static List<DataBinderMapper> sMappers;

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean attached = parent != null && attachToParent;
        int childCount = attached ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attached) {
            // inflate returned the parent; the layout's root is the child it just added.
            return bindAddedChild(bindingComponent, parent, childCount, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindAddedChild(null, content, 0, layoutId);
    }

    /** The component the bindings get when none is passed: this app has none. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /** Makes the binding of layoutId for its root view; null if no mapper knows the layout. */
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                @SuppressWarnings("unchecked")
                T result = (T) binding;
                return result;
            }
        }
        return null;
    }

    private static <T extends ViewDataBinding> T bindAddedChild(DataBindingComponent bindingComponent,
            ViewGroup parent, int index, int layoutId) {
        if (parent.getChildCount() != index + 1) {
            // A <merge> layout adds no root or several; no layout of this app is one.
            throw new IllegalStateException("Layout 0x" + Integer.toHexString(layoutId)
                    + " did not add exactly one view to " + parent);
        }
        return bind(bindingComponent, parent.getChildAt(index), layoutId);
    }

    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            List<DataBinderMapper> mappers = new ArrayList<>();
            addMapper(mappers, new net.selvetia.android.b2b.DataBinderMapperImpl());
            sMappers = mappers;
        }
        return sMappers;
    }

    private static void addMapper(List<DataBinderMapper> mappers, DataBinderMapper mapper) {
        for (DataBinderMapper known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(mappers, dependency);
        }
    }
}
