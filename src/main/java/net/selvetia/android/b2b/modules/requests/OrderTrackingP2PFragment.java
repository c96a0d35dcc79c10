/*
 * Shows the tracking summary of one request passed in as a serialized argument: payment status,
 * request number, date, car, plate, selected quotations, delivery fee, VAT and totals. setViews
 * binds everything from the Request. It runs again when onSupportVisible finds the global
 * editPayment flag set, which reloads the request from the server. The track button does nothing
 * until the current payment step reports a confirmed payment, and the edit-payment button opens
 * the summary screen in edit mode. The request field is shared by the binding, the reload and both
 * navigation clicks.
 */
package net.selvetia.android.b2b.modules.requests;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.RequestActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.data.model.Step;
import net.selvetia.android.b2b.data.model.servicesModels.RequestResponse;
import net.selvetia.android.b2b.databinding.OrderTrackingP2pFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;

public class OrderTrackingP2PFragment extends BaseBackFragment implements View.OnClickListener {

    private OrderTrackingP2pFragmentBinding binding;
    private Context context;


    private Request request;
    /**
     * Parts total plus delivery fee, as computed by the latest setViews call.
     */
    float totalPrice = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_tracking_p2p_fragment, container, false);
        // The context comes from the request activity's static module rather than from the
        // fragment, and every resource lookup below goes through it.
        context = RequestActivityContextModule.getContext();

        // Tracking stays inert until setViews finds a confirmed payment step and attaches this
        // listener.
        binding.trackingButton.setOnClickListener(null);
        binding.editPaymentButton.setOnClickListener(this);

        // Without a "request" argument no views are bound and request stays null, so both clicks
        // would pass null on.
        if (getArguments() != null && getArguments().containsKey("request")) {
            request = (Request) getArguments().getSerializable("request");
            setViews(request);
        }


        return binding.getRoot();
    }

    void setViews(Request request) {

        // Only steps whose status is "current" change the payment views, and only when the English
        // step text matches exactly; any other text leaves them untouched.
        for (Step step : request.getOrderId().getPaymentSteps()) {

            if (step.getStepStatus().equals("current")) {

                if (step.getStepText().getEnglishText().equals("\u0651Invalid Payment Information")) {

                    binding.wrongPaymentImage.setVisibility(View.VISIBLE);
                    binding.wrongPaymentText.setVisibility(View.VISIBLE);
                    binding.editPaymentButton.setVisibility(View.VISIBLE);
                    binding.warningTextView.setText(context.getResources().getString(R.string.invalid_information));
                    binding.view1.setVisibility(View.VISIBLE);
                } else if (step.getStepText().getEnglishText().equals("Payment Confirmed")) {
                    binding.confirmedPaymentTextView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.status_green_p2p));
                    binding.view1.setVisibility(View.GONE);
                    // Attaching the listener here is what makes the tracking button usable; the
                    // orange background and white track label mark it as active.
                    binding.trackingButton.setOnClickListener(this);
                    binding.trackingButton.setBackground(context.getResources().getDrawable(R.drawable.b2b_gradient_orange));
                    binding.buttonText.setText(context.getResources().getString(R.string.track));
                    binding.buttonText.setTextColor(context.getResources().getColor(R.color.whiteColor));
                }


            }

        }


        // Each value is shown after a single leading space; setText first resets the view, so a
        // repeated setViews does not append twice.
        binding.requestNumberTextView.setText(" ");
        binding.requestNumberTextView.append(request.getCustomId());

        try {
            // If the date cannot be parsed, the stack trace is printed and the date view keeps its
            // previous text.
            String date = Globals.createdAtDate(request.getCreatedAt());

            binding.dateTextView.setText(" ");
            binding.dateTextView.append(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Without a car, the car view is left unchanged; otherwise it shows the model name in the
        // app's language, a space, and the model year.
        if (request.getCarId() != null) {
            String carName = "";

            if (LocalizationUtil.isArabic(context)) {
                carName = request.getCarId().getModelId().getNameArabic() + " ";
                carName += request.getCarId().getModelYear();
            } else {
                carName = request.getCarId().getModelId().getNameEnglish() + " ";
                carName += request.getCarId().getModelYear();
            }

            binding.carTextView.setText(" ");
            binding.carTextView.append(carName);
        }
        // The plate is shown only when a car exists and its plate is not blank after trimming;
        // otherwise the no-availability text is shown.
        if (request.getCarId() != null && !request.getCarId().getPlateNumber().trim().isEmpty()) {
            binding.plateNumberTextView.setText(" " + request.getCarId().getPlateNumber());
        } else {
            binding.plateNumberTextView.setText(" "+context.getResources().getString(R.string.no_availablity));
        }


        //Parts Adapter
        ArrayList<Part> parts = new ArrayList<>();
        // Only quotations marked selected are listed, collected across every part of the request
        // in part order.
        for (Part part : request.getPartsIds()) {
            for (Part quotation : part.getQuotaPartsIds()) {

                if (quotation.isSelected())
                    parts.add(quotation);
            }
        }

        RequestSummaryPartP2PAdapter adapter = new RequestSummaryPartP2PAdapter(context, parts);
        binding.partsRecyclerView.setAdapter(adapter);
        // This layout manager refuses vertical scrolling, so the list does not scroll on its own.
        binding.partsRecyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        // Example: selected quotations at 50 × 2 and 30 × 1 give a parts total of 130; with a
        // delivery fee of 20 the total price is 150.
        float partsTotal = 0;
        for (Part part : parts) {
            partsTotal += part.getUnitPrice() * part.getSelectedQuantity();
        }

        totalPrice = partsTotal + request.getDeliveryFees();
        binding.totalPriceTextView.setText(Globals.getFloatValue(totalPrice));
        binding.totalPriceTextView.append(" ");
        binding.totalPriceTextView.append(context.getResources().getString(R.string.riyal));


        // Normalize Arabic-Indic digits and separators so the value can be parsed
        String vat = Globals.vatString(totalPrice);
        // Example: a comma decimal such as "19,5" becomes "19.5"; the Arabic decimal separator is
        // turned into a dot in the same way.
        vat = vat.replaceAll(",", ".");
        vat = vat.replaceAll("\u066b", ".");
        vat = vat.replaceAll("\u0660", "0");
        vat = vat.replaceAll("\u0661", "1");
        vat = vat.replaceAll("\u0662", "2");
        vat = vat.replaceAll("\u0663", "3");
        vat = vat.replaceAll("\u0664", "4");
        vat = vat.replaceAll("\u0665", "5");
        vat = vat.replaceAll("\u0666", "6");
        vat = vat.replaceAll("\u0667", "7");
        vat = vat.replaceAll("\u0668", "8");
        vat = vat.replaceAll("\u0669", "9");

        binding.vatTextView.setText(vat);
        binding.vatTextView.append(" ");
        binding.vatTextView.append(context.getResources().getString(R.string.currncy));


        // A fee of exactly 0 shows the free-delivery text in green instead of a number.
        if (request.getDeliveryFees() == 0) {
            binding.deliveryFeesTextView.setText(context.getResources().getString(R.string.free_delivery));
            binding.deliveryFeesTextView.setTextColor(context.getResources().getColor(R.color.greenColor));
        } else {
            binding.deliveryFeesTextView.setText(Globals.getFloatValue(request.getDeliveryFees()));
            binding.deliveryFeesTextView.append(" ");
            binding.deliveryFeesTextView.append(context.getResources().getString(R.string.riyal));
        }


        // Shows the parts total minus the parsed VAT, e.g. 130 − 19.5 = 110.5; if vat still holds
        // any other character after normalizing, parseFloat throws NumberFormatException.
        binding.totalTextView.setText(Globals.getFloatValue(partsTotal - (Float.parseFloat(vat))));
        binding.totalTextView.append(" ");
        binding.totalTextView.append(context.getResources().getString(R.string.currncy));

    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setActivityTitle(context.getResources().getString(R.string.title_order_tracking));

        // The flag makes the reload happen once: it is cleared right after the fetch is started.
        if (Globals.editPayment) {
            getRequest(Data.SP.getRequestId(context));
            Globals.editPayment = false;
        }

    }

    /**
     * Loads the request by id through Data.request while a progress dialog is shown and dismissed
     * by the listener callbacks, then rebinds all views from the fresh copy.
     */
    private void getRequest(String requestId) {

        ProgressDialog progressDialog = new ProgressDialog(getActivity());

        Data.request.viewRequestB2b(requestId, new DataListener<RequestResponse>() {
            @Override
            public void showProgress() {
                progressDialog.show();
            }

            @Override
            public void hideProgress() {
                progressDialog.dismiss();
            }

            @Override
            public void onResult(RequestResponse requestResponse) {
                // Only a non-null response with case 1 replaces the request; any other response
                // leaves the screen as it was.
                if (requestResponse != null && requestResponse.getCase() == 1) {

                    request = requestResponse.getRequest();
                    setViews(request);


                }

            }

            @Override
            public void onError(String error) {
                if (error != null) {
                    // Null errors are ignored; any other error message is shown on the root view.
                    UIUtil.showError(binding.root, error);
                }
            }
        });


    }

    @Override
    public void onClick(View v) {

        // Both checks run on every click, each comparing the clicked view's id; both pass the
        // current request on in serialized form.
        if (v.getId() == binding.trackingButton.getId()) {
            RequestTrackingP2PFragment requestTrackingP2PFragment = new RequestTrackingP2PFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("request", request);
            requestTrackingP2PFragment.setArguments(bundle);
            // The animator follows the locale of the context; the edit-payment screen below is
            // started without setting one.
            requestTrackingP2PFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
            start(requestTrackingP2PFragment);
        }


        if (v.getId() == binding.editPaymentButton.getId()) {
            RequestSummaryP2PFragment fragment = new RequestSummaryP2PFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("request", request);
            // The editPayment flag is sent alongside the request for the summary screen to read.
            bundle.putBoolean("editPayment", true);
            fragment.setArguments(bundle);
            start(fragment);
        }
    }
}
