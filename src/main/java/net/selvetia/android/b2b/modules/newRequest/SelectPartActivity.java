/*
 * Lets the user type a part name, looks up matching parts on every text change and hands the
 * tapped part back to the calling screen. The activity forces an Arabic locale, builds the list
 * and its adapter, then registers a text watcher that calls Data.part.lookup with the field's
 * current text. A response replaces the adapter's list only while the field still holds the text
 * that was sent. Tapping a row puts the CorePart in the result under "corePart" and closes the
 * activity. An incoming "partName" extra pre-fills the field, and that starts the first lookup.
 */
package net.selvetia.android.b2b.modules.newRequest;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Locale;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.model.CorePart;
import net.selvetia.android.b2b.data.model.servicesModels.CorePartResponse;
import net.selvetia.android.b2b.databinding.SelectPartActivityBinding;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;

/**
 * Description : SelectPartActivity used to select a part and return it to the caller
 */
public class SelectPartActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;
    private SelectPartActivityBinding binding;
    private SelectPartAdapter selectPartAdapter;

    /**
     * The locale is changed before super.onCreate and setContentView so the layout is inflated
     * with the Arabic resources and layout direction.
     */
    protected void onCreate(Bundle savedInstanceState) {

        //set locale
        Locale locale = new Locale("ar");
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // updateConfiguration writes the Arabic locale into this context's Resources, so strings
        // read from it afterwards come from the Arabic resources.
        resources.updateConfiguration(configuration, displayMetrics);

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.select_part_activity);

        // get root view
        View rootView = this.getWindow().getDecorView();

        // use dark status bar icons
        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        progressDialog = new ProgressDialog(this);

        // Focus and keyboard are requested at once so the user can start typing without tapping
        // the field.
        showKeyboard(binding.partEditText);

        // set adapter
        this.binding.partsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and changes this same list in place on every later update.
        selectPartAdapter = new SelectPartAdapter(this, new ArrayList<>());
        this.binding.partsRecyclerView.setAdapter(selectPartAdapter);

        selectPartAdapter.setOnItemClicked(new SelectPartAdapter.OnItemClicked() {
            @Override
            public void itemClicked(CorePart corePart) {
                // The result intent has no target, only the extra, and is read by whoever started
                // this activity for a result; CorePart must be Parcelable or Serializable for this
                // putExtra call to compile.
                Intent intent = new Intent();
                // send result to previous activity
                intent.putExtra("corePart", corePart);
                // The result is set before finish so that RESULT_OK and the extra reach the caller
                // when the activity closes.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // search in part by entering part letters to get all sub related parts
        this.binding.partEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // get list of sub parts and refresh them in adapter
                final String query = s.toString();
                // A lookup is sent for every edit, including an empty query after the field is
                // cleared, and responses may come back in any order.
                Data.part.lookup(query, new DataListener<CorePartResponse>() {
                    @Override
                    public void showProgress() {
                        binding.loadingLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void hideProgress() {
                        binding.loadingLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResult(@Nullable CorePartResponse response) {
                        // Stale responses are dropped: if the user types "br" and then "bra", a
                        // late reply for "br" no longer matches the field text "bra" and is
                        // ignored.
                        if (response != null && query.equals(binding.partEditText.getText().toString())){
                            // Only case 1 replaces the list; any other case leaves the rows from
                            // the previous query on screen.
                            if (response.getCase() == 1){
                                selectPartAdapter.clear();
                                selectPartAdapter.addAll(response.getParts());
                                selectPartAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    // The error callback is empty, so a failed lookup leaves the current rows and
                    // shows no message.
                    @Override
                    public void onError(@Nullable String message) {

                    }
                });
            }
        });

        // get part name form previous activity/fragment
        if (getIntent().hasExtra("partName")){
            String partName = getIntent().getStringExtra("partName");
            // setText fires afterTextChanged, so the pre-filled name starts a lookup at once; this
            // works only because the watcher is registered above.
            binding.partEditText.setText(partName);
        }

    }

    /**
     * The field gets focus first, and the soft keyboard is shown 50 ms later from the view's
     * message queue; showSoftInput is skipped when the input method service is unavailable.
     */
    public void showKeyboard(EditText ettext) {
        ettext.requestFocus();
        ettext.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager keyboard = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                if (keyboard != null) {
                    keyboard.showSoftInput(ettext, 0);
                }
            }
        }, 50);
    }

}
