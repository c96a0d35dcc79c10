/*
 * Shows a summary of a Request for the P2P flow. The user can reopen the request for editing from
 * the options menu or move on to PaymentP2PFragment with the next button. The request arrives in
 * the arguments and setViews fills every view from it. When a global update flag is set as the
 * fragment becomes visible, the request is fetched again by the id kept in Data.SP and the screen
 * is redrawn. The request field is the shared state: a successful reload replaces it, and both the
 * edit and next actions forward it. The editPayment flag from the arguments passes to whichever
 * screen follows.
 */
package net.selvetia.android.b2b.modules.requests;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.ParseException;
import java.util.ArrayList;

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
import net.selvetia.android.b2b.data.model.servicesModels.RequestResponse;
import net.selvetia.android.b2b.databinding.RequestSummaryP2pFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;

public class RequestSummaryP2PFragment extends BaseBackFragment implements View.OnClickListener {

    private RequestSummaryP2pFragmentBinding binding;
    private Context context;
    private Request request;
    /**
     * Delivery fees plus the computed selected part prices, reassigned by every setViews call.
     */
    float totalPrice = 0;

    /**
     * True when the arguments contain an "editPayment" key at all; the value under that key is
     * never read.
     */
    private boolean editPayment = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.request_summary_p2p_fragment, container, false);
        context = RequestActivityContextModule.getContext();
        // Unlike RequestSummaryFragment, the title is set once here during inflation.
        setActivityTitle(context.getResources().getString(R.string.title_requests_summary1));
        binding.nextButton.setOnClickListener(this);
        if (getArguments() != null) {
            if (getArguments().containsKey("request")) {
                request = (Request) getArguments().getSerializable("request");
                setViews(request);
                // The edit menu appears only when the arguments carry a "summary" or "editPayment"
                // key; presence is checked, not value.
                if (getArguments().containsKey("summary") || getArguments().containsKey("editPayment"))
                    setHasOptionsMenu(true);
                else
                    setHasOptionsMenu(false);
                if (getArguments().containsKey("editPayment")) {
                    editPayment = true;
                }
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        // Reloads only when Globals.isRequestsUpdatedB2b is set. The flag is cleared once
        // getRequest returns, so later visibility changes do not fetch again until something sets
        // it back.
        if (Globals.isRequestsUpdatedB2b) {
            getRequest(Data.SP.getRequestId(context));
            Globals.isRequestsUpdatedB2b = false;
        }
        super.onSupportVisible();
    }

    /**
     * Fetches the request by id through Data.request; the listener's progress callbacks show and
     * dismiss the dialog.
     */
    private void getRequest(String requestIdStr) {
        // The dialog is built from getActivity(), not from the stored context.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());

        Data.request.viewRequestB2b(requestIdStr, new DataListener<RequestResponse>() {
            @Override
            public void showProgress() {
                progressDialog.show();
            }

            @Override
            public void hideProgress() {
                progressDialog.dismiss();
            }

            @Override
            public void onResult(RequestResponse response) {
                // Only case 1 redraws the views. The loaded request replaces the field, so edit and
                // next pass the reloaded request.
                if (response != null && response.getCase() == 1) {
                    request = response.getRequest();
                    setViews(request);
                }
            }

            @Override
            public void onError(String errorMsg) {
                // A null error message is ignored and nothing is shown.
                if (errorMsg != null)
                    UIUtil.showError(binding.root, errorMsg);
            }
        });
    }

    /**
     * Redraws all summary views from the given request and recomputes totalPrice, so a call after
     * a reload replaces the previous totals.
     */
    void setViews(Request request) {
        // Each value is written as " " followed by an append, so every value text starts with one
        // space.
        binding.requestNumberTextView.setText(" ");
        binding.requestNumberTextView.append(request.getCustomId());
        try {
            String date = Globals.createdAtDate(request.getCreatedAt());
            binding.dateTextView.setText(" ");

            binding.dateTextView.append(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A missing car, or a plate that is empty after trimming, shows the no_availablity string
        // instead of a plate.
        if (request.getCarId() != null && !request.getCarId().getPlateNumber().trim().isEmpty())
            binding.plateNumberTextView.setText(" " + request.getCarId().getPlateNumber());
        else
            binding.plateNumberTextView.setText(" " + context.getResources().getString(R.string.no_availablity));

        // Car text here is model name and model year only, chosen by locale. With no car the view
        // is left as it was.
        if (request.getCarId() != null) {
            String info = "";
            if (LocalizationUtil.isArabic(context)) {
                info = request.getCarId().getModelId().getNameArabic() + " ";
                info = info + request.getCarId().getModelYear();
            } else {
                info = request.getCarId().getModelId().getNameEnglish() + " ";
                info = info + request.getCarId().getModelYear();
            }
            binding.carTextView.setText(" ");
            binding.carTextView.append(info);
        }

        // Selected parts come from each request part's quota list, and only those marked selected
        // are listed and summed.
        ArrayList<Part> selectedParts = new ArrayList<>();
        for (Part requestPart : request.getPartsIds()) {
            for (Part part : requestPart.getQuotaPartsIds()) {
                if (part.isSelected()) {
                    selectedParts.add(part);
                }
            }
        }

        binding.partsRecyclerView.setAdapter(new RequestSummaryPartP2PAdapter(context, selectedParts));
        binding.partsRecyclerView.setLayoutManager(new LinearLayoutManager(context) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // For example, parts at 40 x 2 and 35 x 1 give 115, and delivery fees of 10 then make
        // totalPrice 125.
        float partsPrice = 0;
        for (Part part : selectedParts) {
            partsPrice += part.getUnitPrice() * part.getSelectedQuantity();
        }

        totalPrice = request.getDeliveryFees() + partsPrice;

        binding.totalPriceTextView.setText(Globals.getFloatValue(totalPrice));
        binding.totalPriceTextView.append(" ");
        binding.totalPriceTextView.append(context.getResources().getString(R.string.riyal));

        // convert Arabic-Indic digits and separators to Latin ones so the value can be parsed below
        String vatStr = Globals.vatString(partsPrice).replaceAll(",", ".").replaceAll("٫", ".").replaceAll("٠", "0").
                replaceAll("١", "1").replaceAll("٢", "2").replaceAll("٣", "3").replaceAll("٤", "4").replaceAll("٥", "5").replaceAll("٦", "6")
                .replaceAll("٧", "7").replaceAll("٨", "8").replaceAll("٩", "9");
        // VAT here is derived from the parts price alone, not from the total that includes
        // delivery fees.
        binding.vatTextView.setText(vatStr);
        binding.vatTextView.append(" ");
        binding.vatTextView.append(context.getResources().getString(R.string.currncy));

        // Zero delivery fees show the free_delivery text in green instead of an amount. The else
        // branch leaves the text color as it was.
        if (request.getDeliveryFees() == 0) {
            binding.deliveryFeesTextView.setText(context.getResources().getString(R.string.free_delivery));
            binding.deliveryFeesTextView.setTextColor(context.getResources().getColor(R.color.greenColor));
        } else {
            binding.deliveryFeesTextView.setText(Globals.getFloatValue(request.getDeliveryFees()));
            binding.deliveryFeesTextView.append(" ");
            binding.deliveryFeesTextView.append(context.getResources().getString(R.string.riyal));
        }

        // Shows the parts price minus the parsed VAT; for instance, parts at 115 with a VAT string
        // of "15.0" give 100. Float.parseFloat throws NumberFormatException if vatStr still holds
        // text it cannot read.
        binding.totalTextView.setText(Globals.getFloatValue(partsPrice - Float.parseFloat(vatStr)));
        binding.totalTextView.append(" ");
        binding.totalTextView.append(context.getResources().getString(R.string.currncy));

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only runs once setHasOptionsMenu(true) has been set in onCreateView.
        inflater.inflate(R.menu.menu_edit_b2b_request, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Edit opens RequestDeatilsP2PFragment with the current request, a marker string under
        // "editRequest", and editPayment only when that flag is set.
        if (menuItem.getItemId() == R.id.menu_edit_request) {
            RequestDeatilsP2PFragment requestDeatilsP2PFragment = new RequestDeatilsP2PFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("request", request);
            bundle.putString("editRequest", "editRequest");
            if (editPayment)
                bundle.putBoolean("editPayment", true);
            requestDeatilsP2PFragment.setArguments(bundle);
            start(requestDeatilsP2PFragment);
        }

        // Returns true for every item, including ones other than menu_edit_request, so every
        // selection is reported as handled.
        return true;
    }

    @Override
    public void onClick(View view) {
        // isFromRequest is always true from this screen. The request passed is the field, so a
        // reloaded request is the one that goes forward.
        if (view.getId() == binding.nextButton.getId()) {
            PaymentP2PFragment paymentP2PFragment = new PaymentP2PFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("request", request);
            bundle.putBoolean("isFromRequest", true);
            if (editPayment)
                bundle.putBoolean("editPayment", true);
            paymentP2PFragment.setArguments(bundle);
            paymentP2PFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
            start(paymentP2PFragment);
        }
    }

}
