/* Stand-in for the search-dialog library (com.github.mirrajabi:search-dialog, package ir.mirrajabi.searchdialog),
 * which the registry does not serve. Written from the app's callers: an item the search dialog can list and filter. */
package ir.mirrajabi.searchdialog.core;

/**
 * An entry of the search dialog. Its title is the text shown in the list and matched against the
 * search box.
 */
public interface Searchable {
    String getTitle();
}
