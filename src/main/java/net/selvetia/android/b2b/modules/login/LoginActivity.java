/*
 * Hosts the login flow: forces Arabic resources, sets up the toolbar and loads
 * LoginContainerFragment into the main content frame, which in turn loads LoginFragment. Titles
 * set through setTitle go to the toolbar's own text view, and a menu item opens a dialog whose
 * cancel button closes the activity.
 */
package net.selvetia.android.b2b.modules.login;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.Locale;

import me.yokeyword.fragmentation.SupportActivity;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.daggerModule.DaggerLoginActivityContext;
import net.selvetia.android.b2b.daggerModule.LoginActivityContextModule;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.databinding.LoginActivityBinding;
import net.selvetia.android.b2b.modules.dialogs.CustomDialog;

public class LoginActivity extends SupportActivity {
    private LoginActivityBinding binding;
    private Request request = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        Locale arabicLocale = new Locale("ar");
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = arabicLocale;
        res.updateConfiguration(conf, dm);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.login_activity);

        // The module is built with this activity before the root fragment loads; LoginFragment
        // later reads its Activity through LoginActivityContextModule.getContext().
        DaggerLoginActivityContext.builder()
                .loginActivityContextModule(new LoginActivityContextModule(this))
                .build();
        // Sets the light status bar flag, so the status bar icons are drawn dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        setSupportActionBar(binding.toolbarLayout.toolbar);

        if (getSupportActionBar() != null) {
            // The toolbar's built-in title is hidden; setTitle below writes into the layout's
            // title view instead.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        loadRootFragment(R.id.main_content_frame, new LoginContainerFragment());

    }

    @Override
    public void setTitle(CharSequence title) {
        binding.toolbarLayout.title.setText(title);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();
        return true;
    }

    @Override
    public void onBackPressedSupport() {

        super.onBackPressedSupport();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home goes back and the new-request item opens the cancel dialog; either way the method
        // still returns the superclass result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_new_request) {
            showCancel();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Done only dismisses the dialog; cancel dismisses it and finishes the activity. The message
     * text depends on whether request is set.
     */
    private void showCancel() {
        final CustomDialog customDialog = new CustomDialog(this);
        customDialog.setDoneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
                finish();
            }
        });
        if (request == null) {
            customDialog.showCancelRequest(getString(R.string.cancel_request_text));
        } else {
            customDialog.showCancelRequest(getString(R.string.cancel_request_edit_text));
        }
    }


}
