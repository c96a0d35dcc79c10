/*
 * Shows one peer-to-peer request and lets the user choose quoted parts before moving on to the
 * summary screen. onCreateView reads the request and the edit flags from the arguments, then calls
 * setRequestData. setRequestData fills the header, chooses between the empty state and the parts
 * list, wires the summary and continue buttons, and installs the nested parts adapter. A choice
 * made in the adapter reaches selectPart, which sends the quantity to the server and, on success,
 * updates the part, the delivery fees and the running total through calculateTotalPrice.
 * hasSelected and isSelected together gate the back press, the summary link and the continue
 * button.
 */
package net.selvetia.android.b2b.modules.requests;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import net.selvetia.android.b2b.data.model.User;
import net.selvetia.android.b2b.data.model.servicesModels.PartResponse;
import net.selvetia.android.b2b.databinding.RequestDetailsP2pFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;

public class RequestDeatilsP2PFragment extends BaseBackFragment {

    private RequestDetailsPartsP2PAdapter requestDetailsPartsP2PAdapter;
    /**
     * Taken from the dagger module when the fragment is constructed, not from the host activity;
     * every resource lookup and the adapter use it.
     */
    private Context context = RequestActivityContextModule.getContext();
    private RequestDetailsP2pFragmentBinding binding;
    /**
     * Tracks whether the continue button is currently shown, so calculateTotalPrice only resizes
     * the button when its state actually changes.
     */
    private boolean isShown = false;
    /**
     * Set when the fragment is opened with "editRequest". The back press and the summary link then
     * require a selection, and each successful selection flags the request for refresh.
     */
    private boolean isbackToSummary = false;
    private float cartTotalPrice = 0;
    private ProgressDialog progressDialog;
    private String carInfo = "";
    private String requestId = "";
    /**
     * Static, so it is shared by every instance of this fragment; it is replaced each time a
     * "request" argument is read.
     */
    private static Request request;


    /**
     * Holds the outcome of the latest successful selectPart call only: true if that call chose a
     * quantity above zero. It is checked alongside hasSelected.
     */
    boolean isSelected = false;
    boolean isEditPayment = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before the argument handling below, which changes its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.request_details_p2p_fragment, container, false);
        setActivityTitle(context.getResources().getString(R.string.title_request_details1));
        progressDialog = new ProgressDialog(getActivity());

        if (getArguments() != null) {

            if (getArguments().containsKey("request")) {
                request = (Request) getArguments().getSerializable("request");
            }
            // Only the presence of the key matters; its value is never read.
            if (getArguments().containsKey("editRequest")) {
                isbackToSummary = true;
                binding.summaryTextView.setVisibility(View.VISIBLE);
                binding.paymentLayout.setVisibility(View.GONE);
                // The button can be hidden again right away: setRequestData calls
                // calculateTotalPrice, which hides it when the total is 0 and the order id is
                // empty.
                showContinueButton();
            }
            if (getArguments().containsKey("editPayment")) {
                isEditPayment = true;
            }

            // Runs only when arguments were passed; without them the views keep their layout
            // defaults.
            setRequestData();

        }


        return binding.getRoot();
    }

    @Override
    public boolean onBackPressedSupport() {
        if (isbackToSummary) {

            // Returning true consumes the back press, so the fragment stays on screen until at
            // least one quoted part is chosen.
            if (hasSelected() || isSelected) {
                return super.onBackPressedSupport();
            } else {
                UIUtil.showError(binding.root, "اختر قطعة واحدة على الأقل");
                return true;
            }

        } else {
            return super.onBackPressedSupport();
        }
    }

    private void setRequestData() {

        // A leading space is set first, then the value is appended after any label already in the
        // view.
        binding.requestNumberTextView.setText(" ");
        binding.requestNumberTextView.append(request.getCustomId());

        // A ParseException is only logged, and the date view keeps its previous text.
        try {
            String date = Globals.createdAtDate(request.getCreatedAt());
            binding.dateTextView.setText(" ");
            binding.dateTextView.append(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }


        if (!request.getCarId().getPlateNumber().trim().isEmpty()) {
            binding.plateNumberTextView.setText(" " + request.getCarId().getPlateNumber());
        } else {
            binding.plateNumberTextView.setText(" " + context.getResources().getString(R.string.no_availablity));

        }
        if (request.getCarId() != null) {
            // The model name follows the app language, then a space and the year are added to the
            // same string.
            if (LocalizationUtil.isArabic(context)) {


                carInfo += request.getCarId().getModelId().getNameArabic() + " ";
                carInfo += request.getCarId().getModelYear();
            } else {
                carInfo += request.getCarId().getModelId().getNameEnglish() + " ";
                carInfo += request.getCarId().getModelYear();
            }

            binding.carTextView.setText(" ");
            binding.carTextView.append(carInfo);
        }


        /**
         * checking if any part has quota parts
         * in case no part has any -> show empty state
         * otherwise -> show parts
         */
        boolean isEmpty = false;

        // A part with no quotes sets isEmpty to true, but the first part that has quotes resets it
        // to false and stops the loop. So parts [no quotes, 2 quotes] end with false and the list
        // is shown. An empty parts list skips the loop and also leaves it false.
        for (Part part : request.getPartsIds()) {
            if (part.getQuotaPartsIds().size() > 0) {
                isEmpty = false;
                break;
            }
            isEmpty = true;
        }

        if (isEmpty) {
            binding.emptyStateLayout.setVisibility(View.VISIBLE);
            binding.partsRecyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyStateLayout.setVisibility(View.GONE);
            binding.partsRecyclerView.setVisibility(View.VISIBLE);
        }


        binding.summaryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pop returns to the previous screen, which is the summary when this fragment was
                // opened for editing.
                if (hasSelected() || isSelected) {
                    pop();
                } else
                    UIUtil.showError(binding.root, "اختر قطعة واحدة على الأقل");
            }
        });


        binding.continuePayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (hasSelected() || isSelected) {
                    // The same request object goes to the summary, with isFromRequest set to true.
                    RequestSummaryP2PFragment fragment = new RequestSummaryP2PFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("request", request);
                    bundle.putBoolean("isFromRequest", true);
                    fragment.setArguments(bundle);
                    fragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                    start(fragment);
                } else
                    UIUtil.showError(binding.root, "اختر قطعة واحدة على الأقل");

            }
        });


        // The adapter works on the request's own parts list, so selections written into it are
        // seen by hasSelected and calculateTotalPrice.
        requestDetailsPartsP2PAdapter = new RequestDetailsPartsP2PAdapter(context, request.getPartsIds());
        binding.partsRecyclerView.setAdapter(requestDetailsPartsP2PAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.partsRecyclerView.setLayoutManager(linearLayoutManager);

        requestDetailsPartsP2PAdapter.setOnItemClickListener(new RequestDetailsPartsP2PAdapter.OnItemClickListener() {
            @Override
            public void addToCartClicked(int selectedQuantity, Part part) {
                // Tapping an already selected quoted part deselects it by sending 0. Otherwise a
                // parent quantity of 0 falls back to the quoted part's own quantity. For example,
                // parent 0 and quoted quantity 3 sends 3, while parent 5 sends 5.
                if (part.isSelected()) {
                    selectPart(part, 0);
                } else if (selectedQuantity == 0) {
                    selectPart(part, part.getQuantity());
                } else {
                    selectPart(part, selectedQuantity);
                }


            }

            @Override
            public void addCommentClicked(int position, Part part) {
                progressDialog.show();
                User user = Data.local.getUserProfile();
                if (user.isChatEnabled() && user.isChatPremium()) {
                    createGroupChannel(part);
                }

            }
        });
        // Runs once at setup so the total and the continue button match any selections already
        // present in the loaded request.
        calculateTotalPrice();
    }

    /**
     * Returns true as soon as any quoted part under any request part is selected. It returns false
     * when none is selected or when there are no quoted parts at all.
     */
    private boolean hasSelected() {
        boolean hasSelected = false;
        for (Part part : request.getPartsIds()) {
            for (Part quotedPart : part.getQuotaPartsIds()) {
                if (quotedPart.isSelected()) {
                    return true;
                } else
                    hasSelected = false;
            }
        }
        return hasSelected;
    }

    private void createGroupChannel(Part part) {
        User user = Data.local.getUserProfile();
        List<String> ids = new ArrayList<>();
        ids.add(part.getBranchId().get_id());

    }

    private void selectPart(Part part, int selectedQuantity) {
        // The server call takes the quantity as a string together with the quoted part's id. The
        // listener shows the progress dialog around the call.
        Data.part.selectPart(String.valueOf(selectedQuantity), part.get_id(), new DataListener<PartResponse>() {

            @Override
            public void showProgress() {
                progressDialog.show();
            }

            @Override
            public void hideProgress() {
                progressDialog.dismiss();
            }

            @Override
            public void onResult(PartResponse result) {
                if (result != null) {
                    // Case 1 is applied locally. Any other case leaves the part unchanged and
                    // shows the server's message.
                    if (result.getCase() == 1) {
                        request.setDeliveryFees(result.getDeliveryFees());
                        part.setSelectedQuantity(selectedQuantity);
                        part.setSelected(selectedQuantity > 0);
                        // The fee and the part are updated before the total is recalculated, so
                        // the new price reflects this choice.
                        requestDetailsPartsP2PAdapter.updatePart(part);

                        Globals.isRequestsUpdated = true;
                        calculateTotalPrice();

                        // Reflects only this latest call; deselecting one part clears it even if
                        // other parts remain selected, and hasSelected covers those.
                        isSelected = selectedQuantity > 0;

                        // When editing from the summary, the request is flagged as updated and its
                        // id is stored, and a payment edit is flagged as well when "editPayment"
                        // was passed.
                        if (isbackToSummary) {
                            if (isEditPayment) {
                                Globals.editPayment = true;
                            }
                            Globals.isRequestsUpdatedB2b = true;
                            Data.SP.setRequestId(context, request.get_id());
                        }


                    } else {
                        /* show alert for selection*/
                        UIUtil.showError(binding.root, result.getMessage());
                    }


                }
            }

            @Override
            public void onError(String errorMessage) {
                UIUtil.showError(binding.root, errorMessage);
            }
        });


    }

    /**
     * Sums unit price times chosen quantity over the selected quoted parts. For example, 2 × 50.0
     * plus 1 × 30.0 gives 130.0.
     */
    private void calculateTotalPrice() {
        cartTotalPrice = 0;
        for (Part part : request.getPartsIds()) {
            for (Part quotedPart : part.getQuotaPartsIds()) {
                if (quotedPart.isSelected()) {
                    cartTotalPrice += quotedPart.getUnitPrice() * quotedPart.getSelectedQuantity();
                }
            }
        }

        // The button and the total are updated only while the request has no order id. Once an
        // order exists, the view keeps whatever it showed before.
        if (request.getOrderId().get_id().isEmpty()) {
            if (cartTotalPrice == 0) {
                if (isShown) {
                    hideContinueButton();
                }
            } else {
                if (!isShown) {
                    showContinueButton();
                }

            }

            // Shown as the float value, a space and the currency string, e.g. "130.0" followed by
            // the riyal label.
            binding.totalPriceTextView.setText(String.valueOf(cartTotalPrice));
            binding.totalPriceTextView.append(" ");
            binding.totalPriceTextView.append(context.getResources().getString(R.string.riyal));
        }
    }

    void showContinueButton() {

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.continuePayButton.getLayoutParams();
        // The height is set in raw pixels, not dp, so the button's size varies with screen
        // density.
        params.height = 180;
        binding.continuePayButton.setLayoutParams(params);

        binding.continuePayButton.setVisibility(View.VISIBLE);
        isShown = true;

    }

    private void expand(final View v) {

        if (v.getVisibility() != View.VISIBLE) {

            v.measure(RelativeLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.price_view_height));
            final int targetHeight = v.getMeasuredHeight();
            v.getLayoutParams().height = 1;
            v.setVisibility(View.VISIBLE);

            Animation anim = new Animation() {

                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    v.getLayoutParams().height = interpolatedTime == 1
                            ? ViewGroup.LayoutParams.WRAP_CONTENT
                            : (int) (targetHeight * interpolatedTime);
                    v.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };
            // 1dp/ms
            anim.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
            v.startAnimation(anim);

            isShown = true;

        }


    }

    private void hideContinueButton() {

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.continuePayButton.getLayoutParams();
        // A height of 0 plus GONE removes the button from the layout until showContinueButton sets
        // it back to 180.
        params.height = 0;
        binding.continuePayButton.setLayoutParams(params);
        binding.continuePayButton.setVisibility(View.GONE);

        isShown = false;

    }

    private void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation anim = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        anim.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(anim);
        isShown = false;
    }

}
