/* Stand-in for the search-dialog library (com.github.mirrajabi:search-dialog, package ir.mirrajabi.searchdialog),
 * which the registry does not serve. Written from the app's callers: the dialog base that keeps the items,
 * filters them by title and reports the tapped one. */
package ir.mirrajabi.searchdialog.core;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A dialog listing {@link Searchable} items. The list shows the items whose title contains the
 * query, ignoring case; an empty query shows them all. Subclasses build the dialog's views, feed
 * the search box text to {@link #applyQuery(CharSequence)}, show {@link #getResultsAdapter()} (one
 * text row per item) and pass row taps to {@link #onRowClicked(int)}.
 */
public abstract class BaseSearchDialogCompat<T extends Searchable> extends AppCompatDialog {

    private final ArrayList<T> items;
    @Nullable
    private final SearchResultListener<T> listener;
    @Nullable
    private final Filter customFilter;
    private Filter titleFilter;
    /** Indices into items of the rows shown, in list order. */
    private List<Integer> shown;
    private final ResultsAdapter adapter = new ResultsAdapter();

    /**
     * The items are copied, so positions reported to the listener are indices in the list as it
     * was given here. A non-null filter replaces the built-in title filter.
     */
    protected BaseSearchDialogCompat(Context context, @Nullable ArrayList<T> items, @Nullable Filter filter,
                                     @Nullable SearchResultListener<T> listener) {
        super(context);
        this.items = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
        this.customFilter = filter;
        this.listener = listener;
        this.shown = match("");
    }

    /** The filter given to the constructor, or the built-in one that filters by title. */
    public Filter getFilter() {
        if (customFilter != null) {
            return customFilter;
        }
        if (titleFilter == null) {
            titleFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<Integer> found = match(constraint);
                    FilterResults results = new FilterResults();
                    results.values = found;
                    results.count = found.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    showRows((List<Integer>) results.values);
                }
            };
        }
        return titleFilter;
    }

    /**
     * Shows the items matching the query at once (on the calling thread). With a custom filter the
     * query is handed to that filter instead.
     */
    protected void applyQuery(CharSequence query) {
        if (customFilter != null) {
            customFilter.filter(query);
        } else {
            showRows(match(query));
        }
    }

    protected BaseAdapter getResultsAdapter() {
        return adapter;
    }

    /** Reports the item shown at the given row of the list to the listener. */
    protected void onRowClicked(int row) {
        if (row < 0 || row >= shown.size()) {
            return;
        }
        int position = shown.get(row);
        if (listener != null) {
            listener.onSelected(this, items.get(position), position);
        }
    }

    private void showRows(@Nullable List<Integer> rows) {
        shown = rows == null ? match("") : rows;
        adapter.notifyDataSetChanged();
    }

    private List<Integer> match(@Nullable CharSequence query) {
        String needle = query == null ? "" : query.toString().trim().toLowerCase(Locale.ROOT);
        List<Integer> found = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (needle.isEmpty() || titleOf(items.get(i)).toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(i);
            }
        }
        return found;
    }

    private static String titleOf(@Nullable Searchable item) {
        String title = item == null ? null : item.getTitle();
        return title == null ? "" : title;
    }

    private class ResultsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int row) {
            return items.get(shown.get(row));
        }

        @Override
        public long getItemId(int row) {
            return shown.get(row);
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getView(int row, View convertView, ViewGroup parent) {
            TextView view = (TextView) convertView;
            if (view == null) {
                float density = parent.getResources().getDisplayMetrics().density;
                int padH = Math.round(16 * density);
                int padV = Math.round(12 * density);
                view = new TextView(parent.getContext());
                view.setPadding(padH, padV, padH, padV);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                view.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                view.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            }
            view.setText(titleOf(items.get(shown.get(row))));
            return view;
        }
    }
}
