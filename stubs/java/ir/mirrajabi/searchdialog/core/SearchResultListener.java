/* Stand-in for the search-dialog library (com.github.mirrajabi:search-dialog, package ir.mirrajabi.searchdialog),
 * which the registry does not serve. Written from the app's callers: the callback for a tapped row. */
package ir.mirrajabi.searchdialog.core;

/**
 * Called on the main thread when the user taps a row of a search dialog. The dialog stays open;
 * the listener dismisses it when it is done.
 */
public interface SearchResultListener<T> {
    /**
     * @param dialog   the dialog whose row was tapped (raw type, as the callers declare it)
     * @param item     the tapped item
     * @param position the item's index in the list given to the dialog, whatever the filter shows
     */
    void onSelected(BaseSearchDialogCompat dialog, T item, int position);
}
