/*
 * Shows the final summary of a parts request and then either submits it or hands it to a wallet
 * payment screen. onCreateView inflates the layout, wires the listeners and installs an empty
 * parts list. onLazyInitView then runs configurePaymentScreen, which reads the request and fees
 * from the arguments and fills the views, and starts the wallet lookup, whose result arrives
 * asynchronously in the wallet field. In non-premium mode the send button creates or updates the
 * request on the server, depending on whether it already has an id. In premium mode the continue
 * button logs an analytics event and replaces this screen with the payment fragment, passing
 * request, fees and wallet.
 */
package net.selvetia.android.b2b.modules.newRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.Util.AmazonS3Utils;
import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.NewRequestContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.DatabaseClient;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.data.model.User;
import net.selvetia.android.b2b.data.model.Wallet;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.RequestResponse;
import net.selvetia.android.b2b.data.model.servicesModels.WalletResponse;
import net.selvetia.android.b2b.databinding.NewRequestSummaryFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.CustomDialog;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;
import net.selvetia.android.b2b.modules.requests.MadaWebViewActivity;

public class NewRequestSummaryFragment extends BaseBackFragment implements View.OnClickListener {
    /**
     * Taken from the module rather than getActivity(), so it is set when the object is constructed
     * and is used for resources, dialogs and the action bar throughout.
     */
    private Activity context = NewRequestContextModule.getContext();

    User user;
    private Request request;
    private NewRequestSummaryFragmentBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Read from the arguments in configurePaymentScreen; it decides which of the two action
     * buttons is visible and whether walletPaymentFragment is created.
     */
    private boolean isPremium = false;
    /**
     * Kept as the raw argument string; configurePaymentScreen parses it as an integer to compute
     * the total.
     */
    private String quotationFees = "";
    Wallet wallet;
    /**
     * Created only in premium mode, and the continue button that uses it is only made visible in
     * that same mode.
     */
    SupportFragment walletPaymentFragment;
    /**
     * Mirrors the terms checkbox; the send button refuses to submit while it is false.
     */
    private boolean isValidateTerms = false;
    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.new_request_summary_fragment,
                container,
                false);

        // The user lookup runs on a separate thread, and the field is assigned whenever that
        // thread finishes, with no callback to the UI.
        Runnable runnable = new Runnable() {
            public void run() {
                user = DatabaseClient
                        .getInstance(context)
                        .getAppDatabase()
                        .getUserDAO()
                        .getUserById(0);
            }
        };

        new Thread(runnable).start();

        progressDialog = new ProgressDialog(context);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        binding.sendRequestButton.setOnClickListener(this);
        binding.continuePayButton.setOnClickListener(this);
        binding.termsAndConditions.setOnClickListener(this);
        binding.warningBox.setOnClickListener(this);
        // Only records the checkbox state; validation happens when the send button is pressed.
        binding.termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isValidateTerms = isChecked;
            }
        });
        // Vertical scrolling is turned off and auto-measure on, so the list is measured to fit
        // every row and scrolls with the rest of the screen instead of on its own.
        binding.requestSummaryRecyclerview.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean isAutoMeasureEnabled() {
                return true;
            }
        });
        // Placeholder with an empty list so the RecyclerView has an adapter at once;
        // configurePaymentScreen swaps in one holding the request's parts.
        NewRequestSummaryPartsAdapter adapter = new NewRequestSummaryPartsAdapter(context, new ArrayList<>());
        binding.requestSummaryRecyclerview.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Must run first: it sets request and, in premium mode, walletPaymentFragment, which the
        // click handler relies on.
        configurePaymentScreen();

        // Only starts the fetch; wallet stays null until the response arrives, so a tap on
        // continue before then passes a null wallet.
        getWalletInfo();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ((SupportActivity) context).getSupportActionBar().show();
        // Reverses QuotationTutorialFragment, which hides the action bar while it is visible.
        setActivityTitle(context.getResources().getString(R.string.title_new_request_summary));
        ((SupportActivity) context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Used after a new request is created; pressing done closes the whole activity without setting
     * a result.
     */
    private void showSuccess() {
        CustomDialog customDialog = new CustomDialog(context);

        customDialog.setDoneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
                context.finish();
            }
        });
        customDialog.showSuccessRequest(context.getResources().getString(R.string.request_success_dialog));
    }

    /**
     * Used after an existing request is updated; done returns the request to the caller under the
     * key "request" with RESULT_OK before finishing.
     */
    private void showEditRequestSuccess() {
        CustomDialog customDialog = new CustomDialog(context);

        customDialog.setDoneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("request", request);
                context.setResult(Activity.RESULT_OK, intent);
                context.finish();
            }
        });
        customDialog.showSuccessRequest(context.getResources().getString(R.string.request_edit_success_dialog));
    }

    @Override
    public void onClick(View v) {

        // Each listener registered in onCreateView is matched here by view id.
        if (v.getId() == binding.sendRequestButton.getId()) {

            if (!isValidateTerms) {
                UIUtil.showError(binding.root, context.getResources().getString(R.string.validate_terms));
            } else {

                // An empty id marks a request that has not been saved yet, so it is posted as new;
                // any other id goes to the update call.
                if (request != null && request.get_id().isEmpty()) {
                    Data.request.addRequest(request, new DataListener<RequestResponse>() {
                        @Override
                        public void showProgress() {
                            progressDialog.show();
                        }

                        @Override
                        public void hideProgress() {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResult(RequestResponse data) {
                            if (data != null) {
                                // Only case 1 counts as success; other cases leave the screen open
                                // with no message.
                                if (data.getCase() == 1) {
                                    showSuccess();
                                    // Global flag set after a successful add so that other screens
                                    // can reload their request lists.
                                    Globals.isRequestsUpdated = true;
                                }
                            }
                        }

                        @Override
                        public void onError(String message) {
                            if (message != null) {
                                UIUtil.showError(binding.root, message);
                            }
                        }
                    });

                } else {
                    Data.request.updateRequest(request.get_id(), request, new DataListener<CaseMessageResponse>() {
                        @Override
                        public void showProgress() {
                            progressDialog.show();
                        }

                        @Override
                        public void hideProgress() {

                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResult(CaseMessageResponse data) {
                            if (data != null) {
                                if (data.getCase() == 1) {
                                    showEditRequestSuccess();
                                    // Set on a successful edit as well, for the same reason as
                                    // after an add.
                                    Globals.isRequestsUpdated = true;

                                }
                            }
                        }


                        @Override
                        public void onError(String message) {
                            if (message != null) {
                                UIUtil.showError(binding.root, message);
                            }

                        }
                    });

                }

            }
        } else if (v.getId() == binding.continuePayButton.getId()) {
            // This local user comes from the stored profile and hides the field filled by the
            // background thread.
            User user = Data.local.getUserProfile();

            Bundle bundle = new Bundle();
            bundle.putString("mobile", user.getMobile());
            bundle.putString("parts_count", String.valueOf(request.getPartsIds().size()));
            // Sent as an empty string when the request has no car.
            bundle.putString("manufacture", request.getCarId() != null ? request.getCarId().getManufactureId().getNameEnglish() : "");
            bundle.putString("part_type", request.getPartType());
            bundle.putString("date", Globals.getCurrentTime());
            mFirebaseAnalytics.logEvent("viewed_pq_summery", bundle);


            Bundle args = new Bundle();
            args.putSerializable("request", request);
            // The fees go under "quotation_fees" here, while this fragment itself reads them as
            // "quotationFees".
            args.putSerializable("quotation_fees", quotationFees);
            // Always true, since this button is shown only in premium mode.
            args.putBoolean("isPremium", true);
            args.putSerializable("wallet", wallet);
            args.putBoolean("isNewRequest", true);
            args.putBoolean("isRequest", true);
            walletPaymentFragment.setArguments(args);
            walletPaymentFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
            // Starts the payment fragment and pops this one, so going back skips the summary.
            startWithPop(walletPaymentFragment);
        } else if (v.getId() == binding.termsAndConditions.getId()) {
            // Opens the terms page in the in-app web view; the "termrs" extra flags it as the
            // terms page.
            Intent intent = new Intent(getActivity(), MadaWebViewActivity.class);
            intent.putExtra("url", "https://company.example/terms-and-conditions");
            intent.putExtra("termrs", true);
            startActivity(intent);
        } else if (v.getId() == binding.warningBox.getId()) {
            // Same web view, pointed at the pricing service link with its own flag.
            Intent intent = new Intent(getActivity(), MadaWebViewActivity.class);
            intent.putExtra("url", Globals.getPricingServiceLink());
            intent.putExtra("pricing_service", true);
            startActivity(intent);
        }

    }

    @Override
    public void onDestroy() {

        // Cancels a dialog still showing from a pending network call, so it is not left attached
        // to a screen that is being destroyed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }

        super.onDestroy();
    }

    /**
     * The dialog is hidden from onResult, even when data is null, not from hideProgress. onError
     * also hides it.
     */
    private void getWalletInfo() {
        Data.profile.viewWallet(new DataListener<WalletResponse>() {
            @Override
            public void showProgress() {
                progressDialog.show();
            }

            // Left empty on purpose.
            @Override
            public void hideProgress() {

            }

            @Override
            public void onResult(WalletResponse data) {

                // A null response keeps whatever wallet was already stored.
                if (data != null) {
                    wallet = data.getWallet();

                }

                progressDialog.dismiss();

            }

            @Override
            public void onError(String message) {
                progressDialog.dismiss();
                UIUtil.showError(binding.root, message);
            }
        });
    }

    private void configurePaymentScreen() {
        // Nothing is filled in unless the arguments contain "request"; the screen then stays as
        // inflated, with the empty adapter.
        if (getArguments() != null) {

            if (getArguments().containsKey("request")) {
                request = (Request) getArguments().getSerializable("request");
                isPremium = getArguments().getBoolean("isPremium");
                // Defaults to "3" when the caller passed no fees.
                quotationFees = getArguments().getString("quotationFees", "3");

                // Premium hides the terms block and send button and shows the price breakdown and
                // continue button; otherwise the reverse.
                if (isPremium) {
                    binding.termsAndConditionsLayout.setVisibility(View.GONE);
                    binding.premiumLayout.setVisibility(View.VISIBLE);
                    binding.continuePayButton.setVisibility(View.VISIBLE);
                    binding.sendRequestButton.setVisibility(View.GONE);
                    // These first texts are overwritten further down; the fees field gets the
                    // plain value again and the total is replaced by the computed product.
                    binding.totalPriceTextView.setText(quotationFees);
                    binding.quotationFeesTextView.setText(quotationFees);
                    binding.totalPriceTextView.append(" ");
                    binding.quotationFeesTextView.append(" ");

                    // The fees are multiplied by the number of parts as integers and then widened
                    // to double; fees "3" with 4 parts gives 12, shown as "12.0". Fees that are
                    // not an integer string throw NumberFormatException here.
                    double total = Integer.valueOf(quotationFees) * request.getPartsIds().size();
                    // Appends to the layout's existing label, e.g. " X4" for four parts.
                    binding.partsCount.setText(binding.partsCount.getText() + " X" + request.getPartsIds().size());
                    binding.quotationFeesTextView.setText(quotationFees);
                    // Puts the total in front of the layout's existing text of totalPrice.
                    binding.totalPrice.setText(total + " " + binding.totalPrice.getText());
                    binding.totalPriceTextView.setText(total + " ");

                    walletPaymentFragment = new WalletPaymentFragment();

                    // The currency suffix is appended only while the fragment is attached to an
                    // activity.
                    if (getActivity() != null) {
                        binding.totalPriceTextView.append(context.getResources().getString(R.string.currncy));
                        binding.quotationFeesTextView.append(context.getResources().getString(R.string.currncy));
                    }
                } else {
                    binding.termsAndConditionsLayout.setVisibility(View.VISIBLE);
                    binding.premiumLayout.setVisibility(View.GONE);
                    binding.continuePayButton.setVisibility(View.GONE);
                    binding.sendRequestButton.setVisibility(View.VISIBLE);
                }


                if (request != null) {
                    // The button label follows the same empty-id rule that onClick uses to choose
                    // between add and update.
                    if (request.get_id().isEmpty()) {
                        binding.sendRequestButton.setText(context.getResources().getString(R.string.send_request_button));
                    } else {
                        binding.sendRequestButton.setText(context.getResources().getString(R.string.edit_request_button));
                    }

                    if (request.getCarId() != null) {
                        String carInfo = "";
                        // Builds "manufacturer model year" from the Arabic or English names to
                        // match the current locale.
                        if(LocalizationUtil.isArabic(context)){
                            carInfo += request.getCarId().getManufactureId().getNameArabic() + " ";
                            carInfo += request.getCarId().getModelId().getNameArabic() + " ";
                            carInfo += request.getCarId().getModelYear();
                        }else{
                            carInfo += request.getCarId().getManufactureId().getNameEnglish() + " ";
                            carInfo += request.getCarId().getModelId().getNameEnglish() + " ";
                            carInfo += request.getCarId().getModelYear();
                        }
                        binding.carInfoTextView.setText(carInfo);
                    }

                    // Copies the parts into a new list so that the adapter's addAll could not
                    // change the request's own list.
                    List<Part> parts = new ArrayList<>(request.getPartsIds());
                    NewRequestSummaryPartsAdapter partsAdapter = new NewRequestSummaryPartsAdapter(context, parts);
                    binding.requestSummaryRecyclerview.setAdapter(partsAdapter);

                    if (request.getPartType() != null) {
                        // Only the exact value "new" shows the new label; any other non-null value
                        // shows used.
                        if (request.getPartType().equals("new")) {
                            binding.sectionTextView.setText(R.string.new_button);
                        } else {
                            binding.sectionTextView.setText(R.string.used_button);
                        }
                    }

                    // A null value leaves both description views as the layout defines them; only
                    // an empty string hides them.
                    if (request.getOtherinformation() != null) {
                        if (request.getOtherinformation().isEmpty()) {
                            binding.descriptionHeadTextView.setVisibility(View.GONE);
                            binding.descriptionTextView.setVisibility(View.GONE);
                        } else {
                            binding.descriptionTextView.setText(request.getOtherinformation());
                        }
                    }

                    if (request.getCarId() != null && request.getCarId().getVinPhoto() != null && !request.getCarId().getVinPhoto().isEmpty()) {
                        // The photo name is appended to the S3 endpoint path; it skips the memory
                        // cache but caches on disk, and shows a tenth-size thumbnail while the
                        // full image loads.
                        Glide.with(context)
                                .load(AmazonS3Utils.S3_ENDPOINT + "/example-bucket/customers/" + request.getCarId().getVinPhoto())
                                .apply(new RequestOptions().centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                                .thumbnail(0.1f)
                                .into(binding.vinImageView);
                    }
                }
                // Set whenever "request" is present, even if it maps to null; a missing "city"
                // yields null text.
                binding.cityTextView.setText(getArguments().getString("city"));
            }
        }
    }

}
