package net.selvetia.android.b2b.modules.requests;

import android.os.Bundle;
import android.view.MenuItem;

import me.yokeyword.fragmentation.SupportActivity;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.daggerModule.DaggerRequestActivityContext;
import net.selvetia.android.b2b.daggerModule.RequestActivityContextModule;

/**
 * Shows one business request: its details, summary or order tracking, as the intent's extras
 * ("request" and one of "requestDetails", "summary", "orderDetails") tell ContainerFragment.
 */
public class RequestActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screens read this activity through the module, some in field initialisers.
        DaggerRequestActivityContext.builder()
                .requestActivityContextModule(new RequestActivityContextModule(this))
                .build();
        setContentView(R.layout.fragment_container);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportFragmentManager().findFragmentByTag(ContainerFragment.class.getName()) == null) {
            ContainerFragment container = new ContainerFragment();
            container.setArguments(getIntent().getExtras());
            loadRootFragment(R.id.main_content_frame, container);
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
