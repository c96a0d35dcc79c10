/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the registry
 * does not serve. A mapper turns a layout id and its inflated root view into the binding for that
 * layout; net.selvetia.android.b2b.DataBinderMapperImpl is the app's, and DataBindingUtil asks it and
 * then the mappers of collectDependencies().
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** Returns the binding for a layout with a single root, or null if the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** Returns the binding for a merge layout with several roots, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId);

    /** Returns the layout id for a root tag "layout/<name>_0", or 0 if unknown. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
