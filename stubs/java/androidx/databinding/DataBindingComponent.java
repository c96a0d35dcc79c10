/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the registry
 * does not serve. In a real build the data-binding compiler generates this interface per app, with one
 * getter per instance binding adapter; this app has none, so it is empty. It is only a parameter type
 * of the binding constructors and of the mapper.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
