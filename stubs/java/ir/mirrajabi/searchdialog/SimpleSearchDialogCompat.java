/* Stand-in for the search-dialog library (com.github.mirrajabi:search-dialog, package ir.mirrajabi.searchdialog),
 * which the registry does not serve. Written from the app's callers: the ready-made search dialog with a
 * title, a search box and the list of matching items, built in code (no layout resources). */
package ir.mirrajabi.searchdialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;
import ir.mirrajabi.searchdialog.core.Searchable;

/**
 * Search dialog: the title on top, a search box showing the hint, and the items' titles below.
 * Typing narrows the list to titles containing the text (ignoring case). Tapping a row calls the
 * listener with the item and its index in {@code items}; the dialog is left open for the listener
 * to dismiss.
 */
public class SimpleSearchDialogCompat<T extends Searchable> extends BaseSearchDialogCompat<T> {

    private final String title;
    private final String searchHint;

    /**
     * @param filter a filter to use instead of the built-in title filter; the app always passes null
     */
    public SimpleSearchDialogCompat(Context context, String title, String searchHint, @Nullable Filter filter,
                                    ArrayList<T> items, SearchResultListener<T> searchResultListener) {
        super(context, items, filter, searchResultListener);
        this.title = title;
        this.searchHint = searchHint;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(0, pad, 0, dp(8));

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        titleView.setPadding(pad, 0, pad, dp(8));
        root.addView(titleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        EditText searchBox = new EditText(context);
        searchBox.setHint(searchHint);
        searchBox.setSingleLine(true);
        searchBox.setInputType(InputType.TYPE_CLASS_TEXT);
        searchBox.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchBox.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applyQuery(s);
            }
        });
        LinearLayout.LayoutParams boxParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        boxParams.setMargins(pad, 0, pad, 0);
        root.addView(searchBox, boxParams);

        ListView listView = new ListView(context);
        listView.setAdapter(getResultsAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int row, long id) {
                onRowClicked(row);
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }
}
