/*
 * Shows an introduction to paid quotations before the request summary and forwards the request to
 * NewRequestSummaryFragment. onCreateView inflates the layout, hides nothing yet, and turns part
 * of the terms text into a link to the terms page. onLazyInitView reads the request, premium flag,
 * fees and city from the arguments, builds the fee title and logs an analytics event. The continue
 * button then passes those same values on to the summary screen and pops this one, while the
 * action bar stays hidden as long as this fragment is visible.
 */
package net.selvetia.android.b2b.modules.newRequest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;

import me.yokeyword.fragmentation.SupportActivity;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.NewRequestContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.data.model.User;
import net.selvetia.android.b2b.databinding.QuotationTutorialFragmentBinding;
import net.selvetia.android.b2b.modules.requests.MadaWebViewActivity;

public class QuotationTutorialFragment extends BaseBackFragment implements View.OnClickListener {

    private QuotationTutorialFragmentBinding binding;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Request request;
    private String quotationFees = "";
    private String city = "";
    private boolean isPremium = false;
    /**
     * Set in onCreateView from the module, so it is null until that method has run.
     */
    private Activity context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.quotation_tutorial_fragment, container, false);

        context = NewRequestContextModule.getContext();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Records this screen under its own analytics screen name.
        mFirebaseAnalytics.setCurrentScreen(context, "pq_popup_view", null);

        binding.continueButton.setOnClickListener(this);
        binding.termsAndConditions.setOnClickListener(this);
        binding.serviceInformation.setOnClickListener(this);

        // Characters 34 up to but not including 54 of this resource string become the terms link,
        // so the string must be at least 54 characters long or setSpan throws
        // IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(context.getString(R.string.quotation_tut_6));

        ClickableSpan termsClicked = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, MadaWebViewActivity.class);
                intent.putExtra("url", "https://company.example/terms-and-conditions");
                intent.putExtra("termrs", true);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };

        spannableString.setSpan(termsClicked, 34, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.termsAndConditions.setText(spannableString);
        // Without LinkMovementMethod the span would be drawn but taps would not reach
        // termsClicked.
        binding.termsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
        // Stops the link from flashing a highlight color when it is tapped.
        binding.termsAndConditions.setHighlightColor(Color.TRANSPARENT);

        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        if (getArguments() != null) {
            if (getArguments().containsKey("request")) {
                request = (Request) getArguments().getSerializable("request");
                isPremium = getArguments().getBoolean("isPremium");

                // Defaults to "3" when the caller passed no fees, the same default the summary
                // uses.
                quotationFees = getArguments().getString("quotationFees", "3");
                city = getArguments().getString("city");

                // The fees are inserted into a fixed Arabic title.
                String title = "مقابل " +
                        quotationFees
                        + " ريال رسوم للقطعه،،";

                Spannable wordtoSpan = new SpannableString(title);

                // Colors indices 5 to 7 of the title black; with fees "3" this covers the space
                // before the fee, the digit and the space after it.
                wordtoSpan.setSpan(
                        new ForegroundColorSpan(Color.BLACK),
                        5,
                        8,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                binding.title.setText(wordtoSpan);

                User user = Data.local.getUserProfile();

                Bundle bundle = new Bundle();
                bundle.putString("mobile", user.getMobile());
                // Manufacture and part type are read from separate arguments, not from the
                // request.
                bundle.putString("manufacture", getArguments().getString("manufacture"));
                bundle.putString("part_type", getArguments().getString("part_type"));
                bundle.putString("date", Globals.getCurrentTime());

                mFirebaseAnalytics.logEvent("pq_popup", bundle);

            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ((SupportActivity) context).getSupportActionBar().hide();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == binding.continueButton.getId()) {

            NewRequestSummaryFragment fragment = new NewRequestSummaryFragment();
            Bundle bundle = new Bundle();
            // Stored under "quotationFees", the key NewRequestSummaryFragment reads.
            bundle.putString("quotationFees", quotationFees);
            bundle.putSerializable("request", request);
            bundle.putBoolean("isPremium", isPremium);
            bundle.putString("city", city);
            fragment.setArguments(bundle);
            fragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
            // Replaces this fragment with the summary, so back navigation does not return to the
            // tutorial.
            startWithPop(fragment);

        } else if (v.getId() == binding.serviceInformation.getId()) {

            // Opens the pricing service page in the in-app web view, flagged with
            // "pricing_service".
            Intent intent = new Intent(getContext(), MadaWebViewActivity.class);
            intent.putExtra("url", Globals.getPricingServiceLink());
            intent.putExtra("pricing_service", true);
            startActivity(intent);

        }
    }
}
