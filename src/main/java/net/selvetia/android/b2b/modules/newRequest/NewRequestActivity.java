package net.selvetia.android.b2b.modules.newRequest;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import me.yokeyword.fragmentation.SupportActivity;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.daggerModule.DaggerNewRequestContext;
import net.selvetia.android.b2b.daggerModule.NewRequestContextModule;
import net.selvetia.android.b2b.modules.dialogs.CustomDialog;

/**
 * Hosts the new-request flow. Started with a "request" extra it edits that request, and the
 * summary screen returns it with RESULT_OK. Leaving the first screen asks before cancelling.
 */
public class NewRequestActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flow's fragments read this activity through the module, some in field initialisers.
        DaggerNewRequestContext.builder()
                .newRequestContextModule(new NewRequestContextModule(this))
                .build();
        DataBindingUtil.setContentView(this, R.layout.new_request_activity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (findFragment() == null) {
            NewRequestContainerFragment container = new NewRequestContainerFragment();
            container.setArguments(getIntent().getExtras());
            loadRootFragment(R.id.main_content_frame, container);
        }
    }

    private NewRequestContainerFragment findFragment() {
        return (NewRequestContainerFragment) getSupportFragmentManager()
                .findFragmentByTag(NewRequestContainerFragment.class.getName());
    }

    /**
     * Reached from the flow's first screen: done keeps the user here, cancel leaves the flow.
     */
    @Override
    public void onBackPressedSupport() {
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
        if (getIntent().hasExtra("request")) {
            customDialog.showCancelRequest(getString(R.string.cancel_request_edit_text));
        } else {
            customDialog.showCancelRequest(getString(R.string.cancel_request_text));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
