/*
 * Shows a summary of a Request passed in the fragment arguments, then hands that request on to
 * CargoInformationFragment. onCreateView reads the arguments and picks one of two fill paths for
 * the parts list and price lines. It then fills the car and discount rows. fromRequest collects
 * selected parts nested in each part's quota list and computes the prices itself, while fromOrders
 * lists selected top-level parts and shows the amounts stored on the request. The totalPrice field
 * links the fill step to onClick, which forwards it with the request and flags.
 */
package net.selvetia.android.b2b.modules.requests;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.databinding.RequestSummaryFragmentBinding;

public class RequestSummaryFragment extends BaseBackFragment implements View.OnClickListener {

    private RequestSummaryFragmentBinding binding;
    private Activity context;
    private Request request;
    /**
     * Chooses the fill path: true computes totals from quota parts, false shows the amounts stored
     * on the request. It is read with getBoolean, so a missing key means false.
     */
    private boolean isFromRequest;
    /**
     * Set only by fromRequest, as delivery fees plus selected part prices. fromOrders never
     * assigns it, so on that path onClick forwards 0.
     */
    float totalPrice = 0;
    /**
     * Only carried through to the next screen; it defaults to false when the argument is absent.
     */
    private boolean isRequest = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.request_summary_fragment, container, false);
        context = MainActivityContextModule.getContext();
        binding.continuePayButton.setOnClickListener(this);
        // Without arguments or without a "request" key, nothing is filled and request stays null,
        // and onClick still puts that null into the next bundle.
        if (getArguments() != null) {
            if (getArguments().containsKey("request")) {
                request = (Request) getArguments().getSerializable("request");
                isFromRequest = getArguments().getBoolean("isFromRequest");
                isRequest = getArguments().getBoolean("isRequest", false);

                // Both fill paths and the steps after them read the request field, so it must be
                // assigned first.
                if (isFromRequest)
                    fromRequest();
                else
                    fromOrders();

                // A null car hides the whole car info block. Otherwise the text is manufacturer,
                // model and model year joined by spaces, using Arabic or English names as
                // LocalizationUtil.isArabic decides.
                if (request.getCarId() != null) {
                    String info = "";
                    if (LocalizationUtil.isArabic(context)) {
                        info = request.getCarId().getManufactureId().getNameArabic() + " ";
                        info = info + request.getCarId().getModelId().getNameArabic() + " ";
                        info = info + request.getCarId().getModelYear();
                    } else {
                        info = request.getCarId().getManufactureId().getNameEnglish() + " ";
                        info = info + request.getCarId().getModelId().getNameEnglish() + " ";
                        info = info + request.getCarId().getModelYear();
                    }

                    binding.carInfoTextView.setText(info);
                } else
                    binding.carInfo.setVisibility(View.GONE);

                // Only an exact zero discount hides the discount row; any other value, negative
                // ones included, is shown with the riyal suffix.
                if (request.getDiscountAmount() == 0)
                    binding.discountLayout.setVisibility(View.GONE);
                else {
                    binding.discountTextView.setText(formatAmountWithCurrency(Globals.getFloatValue(request.getDiscountAmount())));
                }
            }
        }
        return binding.getRoot();
    }

    /**
     * Only quota parts one level down that are marked selected are listed and summed; the
     * top-level request parts themselves are not.
     */
    private void fromRequest() {
        ArrayList<Part> selectedParts = new ArrayList<>();
        for (Part requestPart : request.getPartsIds()) {
            for (Part part : requestPart.getQuotaPartsIds()) {
                if (part.isSelected()) {
                    selectedParts.add(part);
                }
            }
        }

        binding.partsRecyclerView.setAdapter(new RequestSummaryPartAdapter(context, selectedParts));
        // Vertical scrolling is switched off in the layout manager, so the list itself never
        // scrolls.
        binding.partsRecyclerView.setLayoutManager(new LinearLayoutManager(context) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Each selected part adds unit price times selected quantity. For example, parts at 50 x 2
        // and 30 x 1 give 130, and delivery fees of 20 make the total 150.
        float partsPrice = 0;
        for (Part part : selectedParts) {
            partsPrice += part.getUnitPrice() * part.getSelectedQuantity();
        }

        totalPrice = request.getDeliveryFees() + partsPrice;

        binding.partPriceTextView.setText(formatAmountWithCurrency(Globals.getFloatValue(partsPrice)));
        binding.deliveryFeesTextView.setText(formatAmountWithCurrency(Globals.getFloatValue(request.getDeliveryFees())));
        // The same total is written to two separate views.
        binding.totalPriceTextView.setText(formatAmountWithCurrency(Globals.getFloatValue(totalPrice)));
        binding.totalPriceTextView1.setText(formatAmountWithCurrency(Globals.getFloatValue(totalPrice)));
        // convert Arabic-Indic digits and separators to Latin ones
        String vatStr = Globals.vatString(totalPrice).replaceAll(",", ".").replaceAll("٫", ".").replaceAll("٠", "0")
                .replaceAll("١", "1").replaceAll("٢", "2").replaceAll("٣", "3").replaceAll("٤", "4").replaceAll("٥", "5")
                .replaceAll("٦", "6").replaceAll("٧", "7").replaceAll("٨", "8").replaceAll("٩", "9");
        // VAT is derived from the computed total, not from a value stored on the request. After
        // the digit conversion it gets the riyal suffix.
        binding.vatTextView.setText(formatAmountWithCurrency(vatStr));
    }

    /**
     * Lists selected top-level parts and shows the parts, delivery, total and VAT amounts stored
     * on the request, without recomputing them from the list.
     */
    void fromOrders() {

        ArrayList<Part> selectedParts = new ArrayList<>();
        for (Part part : request.getPartsIds()) {
            if (part.isSelected()) {
                selectedParts.add(part);
            }
        }

        binding.partsRecyclerView.setAdapter(new RequestSummaryPartAdapter(context, selectedParts));
        binding.partsRecyclerView.setLayoutManager(new LinearLayoutManager(context) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        binding.partPriceTextView.setText(formatAmountWithCurrency(Globals.getFloatValue(request.getPartsAmount())));
        binding.deliveryFeesTextView.setText(formatAmountWithCurrency(Globals.getFloatValue(request.getDeliveryFees())));
        binding.totalPriceTextView.setText(formatAmountWithCurrency(Globals.getFloatValue(request.getTotalAmount())));
        binding.totalPriceTextView1.setText(formatAmountWithCurrency(Globals.getFloatValue(request.getTotalAmount())));

        String vatStr = Globals.vatString(request.getTotalAmount()).replaceAll(",", ".").replaceAll("٫", ".").replaceAll("٠", "0").
                replaceAll("١", "1").replaceAll("٢", "2").replaceAll("٣", "3").replaceAll("٤", "4").replaceAll("٥", "5").replaceAll("٦", "6")
                .replaceAll("٧", "7").replaceAll("٨", "8").replaceAll("٩", "9");
        // On this path the VAT text is suffixed with the currncy string rather than through
        // formatAmountWithCurrency.
        binding.vatTextView.setText(vatStr);
        binding.vatTextView.append(" ");
        binding.vatTextView.append(context.getResources().getString(R.string.currncy));

    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The title is set again each time onSupportVisible fires, not only once at inflation.
        setActivityTitle(context.getResources().getString(R.string.title_requests_summary));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.continuePayButton.getId()) {

            CargoInformationFragment cargoInformationFragment = new CargoInformationFragment();

            Bundle bundle = new Bundle();

            // The keys match those read in onCreateView, plus totalPrice, so the next screen gets
            // the same request and flags.
            bundle.putFloat("totalPrice", totalPrice);
            bundle.putBoolean("isFromRequest", isFromRequest);
            bundle.putBoolean("isRequest", isRequest);
            bundle.putSerializable("request", request);

            cargoInformationFragment.setArguments(bundle);

            // The transition animator comes from LocalizationUtil for the current context.
            cargoInformationFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));

            start(cargoInformationFragment);
        }
    }

    /**
     * Appends a space and the riyal string to an amount that is already formatted. For example,
     * "150.00" becomes "150.00 " followed by that string.
     */
    private String formatAmountWithCurrency(String str) {
        return str + " " + context.getResources().getString(R.string.riyal);
    }

    /**
     * The number overloads use Java's default text for the value, so 150f becomes "150.0" before
     * the suffix.
     */
    private String formatAmountWithCurrency(float price) {
        return price + " " + context.getResources().getString(R.string.riyal);
    }

    private String formatAmountWithCurrency(double price) {
        return price + " " + context.getResources().getString(R.string.riyal);
    }
}
