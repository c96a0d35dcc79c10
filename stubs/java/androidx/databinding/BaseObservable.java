/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the registry
 * does not serve. A minimal observable: it keeps a plain list of callbacks and calls each of them,
 * synchronously, when a property or the whole object is reported as changed. The bindings call
 * notifyPropertyChanged from their variable setters.
 */
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class BaseObservable {

    /** Told about changes to a BaseObservable. propertyId 0 means every property. */
    public interface OnPropertyChangedCallback {
        void onPropertyChanged(BaseObservable sender, int propertyId);
    }

    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();

    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.add(callback);
        }
    }

    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.remove(callback);
        }
    }

    /** Reports that every property may have changed (property id 0). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (mCallbacks) {
            if (mCallbacks.isEmpty()) {
                return;
            }
            // A copy, so a callback may add or remove callbacks while being told.
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
