/*
 * Shows one order or request passed in the fragment arguments: its number, date, status, car,
 * delivery steps and price breakdown with VAT, plus a three-step payment progress panel for
 * premium requests. onCreateView fills the binding from the Request and routes the steps adapter's
 * button to a summary screen or to shipment tracking. It also starts three asynchronous loads: a
 * Zendesk ticket check stored in Globals.hasZendeskTickets, a Firebase child listener that fills
 * zendeskReasons, and a request-labels call that fills userRequests. openTicket reads those
 * results and requestLabel when the help text is tapped. onDestroyView detaches the Firebase
 * listener and cancels the progress dialog.
 */
package net.selvetia.android.b2b.modules.orders;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.instabug.library.Instabug;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import net.selvetia.android.b2b.MainActivity;
import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.Util.ZendeskUtils;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.model.DeliveryTo;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.data.model.RequestLabel;
import net.selvetia.android.b2b.data.model.ZendeskReasonsModel;
import net.selvetia.android.b2b.data.model.servicesModels.RequestsLabelsResponse;
import net.selvetia.android.b2b.databinding.OrderDetailsFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;
import net.selvetia.android.b2b.modules.profile.ContactUsFragment;
import net.selvetia.android.b2b.modules.profile.ZendeskFragment;
import net.selvetia.android.b2b.modules.requests.MadaWebViewActivity;
import net.selvetia.android.b2b.modules.requests.RequestSummaryFragment;

import zendesk.support.Support;

/**
 * Handles clicks itself only for the contact-us button; the help icon and help text get their own
 * anonymous listeners in onCreateView.
 */
public class OrderDetailsFragment extends BaseBackFragment implements View.OnClickListener {
    /**
     * Set in onCreateView; every helper below dereferences it, so none of them may run before the
     * view is created.
     */
    private OrderDetailsFragmentBinding binding;
    private Request request;
    private StepsAdapter stepsAdapter;
    /**
     * Taken from MainActivityContextModule rather than from the fragment, and used for resources,
     * drawables, adapters, the progress dialog and Zendesk ticket creation.
     */
    private Activity context;
    /**
     * Toggled by expandIntercom and collapseIntercom; the icon's click listener reads it to choose
     * which of the two to run.
     */
    private boolean intercomExpanded = false;
    /**
     * Set once from Build.MODEL; when true, expand and collapse also reapply the fixed container
     * sizes from intercomButtonForMate7.
     */
    private boolean isMate7 = false;
    /**
     * Read from the arguments before the request is parsed, because setPremiumLayout tests it; it
     * is also passed to the part details adapter.
     */
    private boolean isPremium = false;
    /**
     * When true together with the premium panel, steps one and two are drawn as done and step
     * three as current; when false, step two is current.
     */
    private boolean isPremiumPaid = false;
    /**
     * Created in onCreateView, handed to ZendeskUtils for new tickets, and cancelled in
     * onDestroyView if it is still showing.
     */
    private ProgressDialog progressDialog;
    /**
     * Label passed to Zendesk; it stays "" when no request arrives. When setPremiumLayout runs,
     * its value is replaced by the assignment that follows the argument parsing.
     */
    private String requestLabel = "";
    /**
     * Appended to by the Firebase child listener only; it is cleared just before the listener is
     * attached so a recreated view does not keep old entries.
     */
    private ArrayList<ZendeskReasonsModel> zendeskReasons = new ArrayList<>();
    /**
     * Filled by the request-labels call and handed to ZendeskUtils when a new ticket is started.
     */
    private ArrayList<RequestLabel> userRequests = new ArrayList<>();
    /**
     * Both reference and listener are kept so onDestroyView can detach exactly this listener.
     */
    private DatabaseReference reasonsReference;
    private ChildEventListener reasonsListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.order_details_fragment, container, false);
        binding = DataBindingUtil.inflate(inflater, R.layout.order_details_fragment, container, false);
        ((MainActivity) _mActivity).hideBottomAppBar();

        context = MainActivityContextModule.getContext();
        progressDialog = new ProgressDialog(context);
        // Routed to this fragment's onClick(View), which compares view ids.
        binding.contactUsButton.setOnClickListener(this);
        // Huawei Mate 7 devices get a fixed-size intercom button
        if (Build.MODEL.equals("MT7-L09") || Build.MODEL.equals("MT7-L10")) {
            // With true, the container gets the collapsed size of 140 by 130 px and the icon 120
            // by 120 px.
            isMate7 = true;
            intercomButtonForMate7(true);
        }

        // The premium flags are read first because the "request" branch below calls
        // setPremiumLayout, which depends on them.
        if (getArguments() != null) {
            if (getArguments().containsKey("isPremium")) {
                isPremium = getArguments().getBoolean("isPremium");
            }
            if (getArguments().containsKey("isPremiumPaid")) {
                isPremiumPaid = getArguments().getBoolean("isPremiumPaid");
            }
            // "order" wins over "request"; only the "request" key leads to setPremiumLayout, so an
            // "order" argument never shows the premium panel.
            if (getArguments().containsKey("order")) {
                request = (Request) getArguments().getSerializable("order");

            } else if (getArguments().containsKey("request")) {
                request = (Request) getArguments().getSerializable("request");
                setPremiumLayout(request);
            }

            // With no request, every detail field keeps its layout default, but the help listeners
            // and the asynchronous loads below are still set up.
            if (request != null) {
                requestLabel = request.getRequestId().getCustomId();
                // The displayed number prefers the nested request id's custom id and falls back to
                // the request's own; if both are empty the text is left unchanged.
                if (!request.getRequestId().getCustomId().isEmpty())
                    binding.requestNumber.setText(request.getRequestId().getCustomId());
                else if (!request.getCustomId().isEmpty())
                    binding.requestNumber.setText(request.getCustomId());

                // An empty description hides its whole layout here, while setPremiumLayout shows a
                // placeholder text instead.
                if (request.getOtherinformation().isEmpty()) {
                    binding.descriptionLayout.setVisibility(View.GONE);
                } else {
                    binding.description.setVisibility(View.VISIBLE);
                    binding.description.setText(request.getOtherinformation());
                }

                // A parse failure is only logged, and requestDate keeps whatever text it already
                // had.
                try {
                    final String formattedDate = Globals.createdAtDate(request.getCreatedAt());
                    binding.requestDate.setText(formattedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (request.getStatusId() != null) {
                    // Arabic locale picks the ar texts; every other locale uses the en texts.
                    if (LocalizationUtil.isArabic(context)) {
                        binding.statusTextView.setText(request.getStatusId().getStatus().getAr());
                        binding.flagTextView.setText(request.getStatusId().getDescription().getAr());
                    } else {
                        binding.statusTextView.setText(request.getStatusId().getStatus().getEn());
                        binding.flagTextView.setText(request.getStatusId().getDescription().getEn());
                    }
                }
                // The status icon is the ic_status drawable with an 8 px stroke in the status
                // colour; the colour must be a string Color.parseColor accepts, such as "#RRGGBB".
                // An empty colour keeps the drawable's own stroke.
                GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.ic_status);
                if (request.getStatusId() != null && background != null) {
                    if (request.getStatusId().getColor().length() > 0) {
                        background.setStroke(8, Color.parseColor(request.getStatusId().getColor()));
                    }
                    binding.statusIcon.setImageDrawable(background);
                }

                // Builds "manufacturer model year" with single spaces, e.g. names "A" and "B" with
                // year 2015 give "A B 2015"; the same text goes to two views.
                if (request.getCarId() != null) {
                    String carName = "";
                    if (LocalizationUtil.isArabic(context)) {
                        carName += request.getCarId().getManufactureId().getNameArabic() + " ";
                        carName += request.getCarId().getModelId().getNameArabic() + " ";
                        carName += request.getCarId().getModelYear();
                    } else {
                        carName += request.getCarId().getManufactureId().getNameEnglish() + " ";
                        carName += request.getCarId().getModelId().getNameEnglish() + " ";
                        carName += request.getCarId().getModelYear();
                    }
                    binding.requestInfoTextview.setText(carName);
                    binding.carName.setText(carName);
                } else {
                    binding.requestInfo.setVisibility(View.GONE);
                }
                ArrayList orderSteps = new ArrayList<>(request.getSteps());
                DeliveryTo deliveryTo = request.getDeliveryTo();
                // Tracking counts as present only when the number is non-null and non-empty.
                Boolean hasTrackingNumber = false;
                if (request.getTrackingNumber() != null && !request.getTrackingNumber().isEmpty())
                    hasTrackingNumber = true;

                // For the "smsaexpress" and "aramex" methods, matched without regard to case, the
                // adapter gets no expected delivery date; every other method passes the request's
                // date.
                if (deliveryTo.getShippingMethod().equalsIgnoreCase("smsaexpress") || deliveryTo.getShippingMethod().equalsIgnoreCase("aramex"))
                    stepsAdapter = new StepsAdapter(context, orderSteps, hasTrackingNumber, null);
                else
                    stepsAdapter = new StepsAdapter(context, orderSteps, hasTrackingNumber, request.getExpectedDeliveryDate());

                binding.stepsRecyclerView.setAdapter(stepsAdapter);
                // Vertical scrolling is turned off in the list itself, so its rows are laid out in
                // full within the page.
                binding.stepsRecyclerView.setLayoutManager(new LinearLayoutManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        //Disable Scrolling
                        return false;
                    }
                });

                // True from the adapter opens the request summary with the same request; false
                // opens tracking, but only for the exact lowercase "aramex" or "smsaexpress"
                // values, and any other method does nothing.
                stepsAdapter.setOnItemClickListener(new StepsAdapter.OnItemClickListener() {
                    @Override
                    public void OnPaymentButtonItemClickListener(boolean isPayment) {
                        if (isPayment) {
                            RequestSummaryFragment requestSummaryFragment = new RequestSummaryFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("request", request);
                            requestSummaryFragment.setArguments(bundle);
                            requestSummaryFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                            start(requestSummaryFragment);
                        } else if (deliveryTo.getShippingMethod().equals("aramex")) {
                            trackingAramexAction();
                        } else if (deliveryTo.getShippingMethod().equals("smsaexpress")) {
                            trackingSamsaAction(request.getDeliveryTo().getTrackingURL());
                        }
                    }
                });


                // Only the exact value "new" shows the new label; any other part type shows the
                // used label.
                if (request.getPartType().equals("new")) {
                    binding.sectionTextView.setText(context.getResources().getString(R.string.new_button));
                } else {
                    binding.sectionTextView.setText(context.getResources().getString(R.string.used_button));
                }


                // This text is replaced again by the delivery-fee block further down.
                binding.deliveryFeesTextView.setText(Globals.getFloatValue(request.getDeliveryFees()));

                // Copies the parts into a typed list for the part details adapter.
                ArrayList<Part> parts = new ArrayList<>();
                for (Part data : request.getPartsIds()) {
                    parts.add(data);
                }

                // The parts price is shown without a currency suffix.
                binding.partsPriceTextView.setText(Globals.getFloatValue(request.getPartsAmount()));
                // The cash-on-delivery row and its separator are always shown or hidden together.
                if (request.isCashOnDelivery()){
                    binding.cashOnDeliveryView.setVisibility(View.VISIBLE);
                    binding.cashOnDeliverySeparator.setVisibility(View.VISIBLE);
                    binding.cashOnDeliveryTextView.setText(Globals.getFloatValue(request.getCashOnDeliveryFees()));

                }else {
                    binding.cashOnDeliveryView.setVisibility(View.GONE);
                    binding.cashOnDeliverySeparator.setVisibility(View.GONE);

                }
                // Only an exact zero hides the discount; e.g. 0.01 still shows the row with the
                // riyal suffix.
                if (request.getDiscountAmount() == 0) {
                    binding.discountLayout.setVisibility(View.GONE);
                    binding.discountAmountSeparator.setVisibility(View.GONE);

                } else {
                    binding.discountLayout.setVisibility(View.VISIBLE);
                    binding.discountAmountSeparator.setVisibility(View.VISIBLE);

                    binding.discountAmountTextView.setText(Globals.getFloatValue(request.getDiscountAmount()));
                    binding.discountAmountTextView.append(" " + context.getResources().getString(R.string.riyal));
                }

                // A zero fee shows the free-delivery text in place of an amount; any other fee
                // gets the currency suffix.
                if (request.getDeliveryFees() == 0) {
                    binding.deliveryFeesTextView.setText(context.getResources().getString(R.string.free_delivery));
                } else {

                    binding.deliveryFeesTextView.setText(Globals.getFloatValue(request.getDeliveryFees()));
                    binding.deliveryFeesTextView.append(" " + context.getResources().getString(R.string.currncy));
                }
                binding.totalPriceTextView.setText(Globals.getFloatValue(request.getTotalAmount()));
                binding.totalPriceTextView.append(" " + context.getResources().getString(R.string.currncy));

                // isPremium is passed on so the adapter can render premium parts differently.
                OrderDetailsPartDetailsAdapter partDetailsAdapter = new OrderDetailsPartDetailsAdapter(context, parts, isPremium);

                binding.partDetailsRecyclreView.setAdapter(partDetailsAdapter);
                // Scrolling is disabled here too, as for the steps list.
                binding.partDetailsRecyclreView.setLayoutManager(new LinearLayoutManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        //Disable Scrolling
                        return false;
                    }
                });
                String vatString;
                // A stored VAT of exactly 0 makes the text come from Globals.vatString on the
                // total; the result is then normalised so Arabic-Indic digits become ASCII digits,
                // and commas and the Arabic decimal separator become dots, e.g. "١٥٫٠٠" becomes
                // "15.00".
                if (request.getVAT() == 0.0f) {
                    request.getTotalAmount();
                    vatString = Globals.vatString(request.getTotalAmount());
                    vatString = vatString.replaceAll(",", ".");
                    vatString = vatString.replaceAll("٫", ".");
                    vatString = vatString.replaceAll("٠", "0");
                    vatString = vatString.replaceAll("١", "1");
                    vatString = vatString.replaceAll("٢", "2");
                    vatString = vatString.replaceAll("٣", "3");
                    vatString = vatString.replaceAll("٤", "4");
                    vatString = vatString.replaceAll("٥", "5");
                    vatString = vatString.replaceAll("٦", "6");
                    vatString = vatString.replaceAll("٧", "7");
                    vatString = vatString.replaceAll("٨", "8");
                    vatString = vatString.replaceAll("٩", "9");
                } else {
                    // A non-zero stored VAT is formatted directly.
                    vatString = Globals.getFloatValue(request.getVAT());
                }
                binding.vatTextView.setText(vatString);
                binding.vatTextView.append(" " + context.getResources().getString(R.string.currncy));
            }
        }

        // The icon toggles between expanded and collapsed; the text beside it opens a support
        // ticket.
        binding.intercomIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (intercomExpanded) {
                    collapseIntercom();
                } else {
                    expandIntercom();
                }
            }
        });
        binding.intercomTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTicket();
            }
        });

        // Runs asynchronously, so openTicket may read the flag before this query answers.
        checkUserTickets();

        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        zendeskReasons.clear();
        // Each child of zendesk/ticketReasons is delivered to onChildAdded once when the listener
        // attaches and again for every later addition.
        reasonsReference = firebaseDatabase.getReference()
                .child("zendesk")
                .child("ticketReasons");
        // addChildEventListener returns the listener it was given, which is stored so
        // onDestroyView can remove it.
        reasonsListener = reasonsReference
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        ZendeskReasonsModel reason = dataSnapshot.getValue(ZendeskReasonsModel.class);
                        zendeskReasons.add(reason);
                    }

                    // Changes, removals, moves and cancellation are ignored, so the list only
                    // grows while the view lives.
                    @Override
                    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

                    }

                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

                    }

                    @Override
                    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });

        // Labels replace those of an earlier view. On failure only a non-null message is shown,
        // and the list stays as it was.
        Data.request.listRequestsLabels(new DataListener<RequestsLabelsResponse>() {
            @Override
            public void onResult(RequestsLabelsResponse response) {
                userRequests.clear();
                userRequests.addAll(response.getRequests());
            }

            @Override
            public void onError(String errorMessage) {
                if (errorMessage != null)
                    UIUtil.showError(binding.root, errorMessage);
            }

            // Both progress hooks are empty, so this call shows no progress indicator.
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }
        });

        // Logged on every view creation for a request whose order status is "complete" or
        // "delivered", in any case; it requires a non-null order id.
        if (request != null && (request.getOrderId().getStatus().equalsIgnoreCase("complete")
                || request.getOrderId().getStatus().equalsIgnoreCase("delivered")))
            Instabug.logUserEvent("order_delivered");

        return binding.getRoot();
    }


    /**
     * Passes the request under the "order" key, the same key onCreateView reads.
     */
    private void trackingAramexAction() {
        ShipmentTrackingFragment shipmentTrackingFragment = new ShipmentTrackingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", request);
        shipmentTrackingFragment.setArguments(bundle);
        shipmentTrackingFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
        start(shipmentTrackingFragment);
    }

    /**
     * Opens the URL in MadaWebViewActivity, with the SamasTracking extra set to true.
     */
    private void trackingSamsaAction(String url) {
        Intent intent = new Intent(getContext(), MadaWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("SamasTracking", true);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps the dialog from outliving the view it was started from.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.cancel();
        if (reasonsReference != null && reasonsListener != null)
            reasonsReference.removeEventListener(reasonsListener);
        // Nulling the listener makes a repeated call skip removal; the reference is reassigned on
        // the next onCreateView.
        reasonsListener = null;
        super.onDestroyView();
    }

    /**
     * Replaces the container's layout params with new ones aligned to the parent's end and centred
     * vertically, so any earlier margins are dropped. Collapsed: 140 by 130 px with a 120 by 120
     * px icon. Expanded: 400 by 130 px, and the icon keeps its last size.
     */
    void intercomButtonForMate7(boolean collapse) {
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        relativeParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

        if (collapse) {
            relativeParams.width = 140;
            relativeParams.height = 130;
            binding.intercomIcon.getLayoutParams().width = 120;
            binding.intercomIcon.getLayoutParams().height = 120;
        } else {
            relativeParams.width = 400;
            relativeParams.height = 130;
        }
        binding.intercomLayout.setLayoutParams(relativeParams);
    }

    /**
     * Does nothing unless the request is premium or premium-paid. It then shows the premium list
     * and request summary, hides the cost summary, and fills the same header fields as
     * onCreateView, most of which onCreateView sets again afterwards. Finally it draws the three
     * payment steps.
     */
    void setPremiumLayout(Request request) {
        //complete Payment , process payment
        if (isPremium || isPremiumPaid) {
            binding.premiumList.setVisibility(View.VISIBLE);
            binding.requestSummary.setVisibility(View.VISIBLE);
            binding.costSummary.setVisibility(View.GONE);
            // Only a non-null custom id replaces the label.
            if (request.getCustomId() != null)
                requestLabel = request.getCustomId();
            if (!request.getRequestId().getCustomId().isEmpty())
                binding.requestNumber.setText(request.getRequestId().getCustomId());
            else if (!request.getCustomId().isEmpty())
                binding.requestNumber.setText(request.getCustomId());
            // An empty description shows a placeholder in the light text colour instead of hiding
            // it.
            if (request.getOtherinformation().isEmpty()) {
                binding.description.setText(R.string.no_availablity);
                binding.description.setTextColor(getResources().getColor(R.color.textColorLight));
            } else {
                binding.description.setVisibility(View.VISIBLE);
                binding.description.setText(request.getOtherinformation());
            }

            try {
                final String formattedDate = Globals.createdAtDate(request.getCreatedAt());
                binding.requestDate.setText(formattedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (request.getStatusId() != null) {
                if (LocalizationUtil.isArabic(context)) {
                    binding.statusTextView.setText(request.getStatusId().getStatus().getAr());
                    binding.flagTextView.setText(request.getStatusId().getDescription().getAr());
                } else {
                    binding.statusTextView.setText(request.getStatusId().getStatus().getEn());
                    binding.flagTextView.setText(request.getStatusId().getDescription().getEn());
                }
            }
            GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.ic_status);
            if (request.getStatusId() != null && background != null) {
                if (request.getStatusId().getColor().length() > 0) {
                    background.setStroke(8, Color.parseColor(request.getStatusId().getColor()));
                }
                binding.statusIcon.setImageDrawable(background);
            }
            if (request.getCarId() != null) {
                String carName = "";
                if (LocalizationUtil.isArabic(context)) {
                    carName += request.getCarId().getManufactureId().getNameArabic() + " ";
                    carName += request.getCarId().getModelId().getNameArabic() + " ";
                    carName += request.getCarId().getModelYear();
                } else {
                    carName += request.getCarId().getManufactureId().getNameEnglish() + " ";
                    carName += request.getCarId().getModelId().getNameEnglish() + " ";
                    carName += request.getCarId().getModelYear();
                }
                binding.requestInfoTextview.setText(carName);
                binding.carName.setText(carName);
            } else {
                binding.requestInfo.setVisibility(View.GONE);
            }

            // Paid: steps one and two are green with ticks, and step three is the current one,
            // with a gradient circle, bold title and its description shown.
            if (isPremiumPaid) {
                binding.circleLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_green));
                binding.circleText.setText("1");
                binding.tickIcon.setVisibility(View.VISIBLE);
                binding.circleText.setTextColor(ContextCompat.getColor(context, R.color.whiteColor));
                binding.stepTextView.setText(context.getResources().getString(R.string.complete_payment));
                binding.stepTextView.setTypeface(binding.stepTextView.getTypeface(), Typeface.NORMAL);
                binding.stepTextView.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));

                binding.circleLayout1.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_green));
                binding.circleText1.setText("2");
                binding.tickIcon1.setVisibility(View.VISIBLE);

                binding.stepTextView1.setText(context.getResources().getString(R.string.payment_approved));
                binding.stepTextView1.setTypeface(binding.stepTextView2.getTypeface(), Typeface.NORMAL);
                binding.stepTextView1.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));


                binding.circleLayout2.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_gradient));
                binding.circleText2.setText("3");
                binding.tickIcon2.setVisibility(View.GONE);
                binding.circleText2.setTextColor(ContextCompat.getColor(context, R.color.whiteColor));
                binding.stepText2.setVisibility(View.VISIBLE);
                binding.stepText2.setText(context.getResources().getString(R.string.parts_searching_desc));
                binding.stepTextView2.setText(context.getResources().getString(R.string.parts_searching));
                binding.stepTextView2.setTypeface(binding.stepTextView1.getTypeface(), Typeface.BOLD);
                binding.stepTextView2.setTextColor(ContextCompat.getColor(context, R.color.text_field));

            } else {
                // Unpaid: step one is done, step two is current with a gradient circle and bold
                // title, and step three stays grey with no description.
                binding.circleLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_green));
                binding.circleText.setText("1");
                binding.tickIcon.setVisibility(View.VISIBLE);
                binding.circleText.setTextColor(ContextCompat.getColor(context, R.color.whiteColor));
                binding.stepTextView.setText(context.getResources().getString(R.string.complete_payment));
                binding.stepTextView.setTypeface(binding.stepTextView.getTypeface(), Typeface.NORMAL);
                binding.stepTextView.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));

                binding.circleLayout1.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_gradient));
                binding.circleText1.setText("2");
                binding.tickIcon1.setVisibility(View.GONE);
                binding.circleText1.setTextColor(ContextCompat.getColor(context, R.color.whiteColor));

                binding.stepTextView1.setText(context.getResources().getString(R.string.process_payment));
                binding.stepTextView1.setTypeface(binding.stepTextView1.getTypeface(), Typeface.BOLD);
                binding.stepTextView1.setTextColor(ContextCompat.getColor(context, R.color.text_field));


                binding.circleLayout2.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_gray));
                binding.circleText2.setText("3");
                binding.tickIcon2.setVisibility(View.GONE);
                binding.stepText2.setVisibility(View.GONE);
                binding.stepTextView2.setText(context.getResources().getString(R.string.parts_searching));
                binding.stepTextView2.setTypeface(binding.stepTextView2.getTypeface(), Typeface.NORMAL);
                binding.stepTextView2.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));

            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reset each time the fragment becomes visible again, e.g. after returning from a screen
        // started here.
        setActivityTitle(context.getResources().getString(R.string.order_details));
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }


    /**
     * Animates the container's end margin from its current value to the intercom_expand dimension;
     * the duration in ms is the measured width divided by screen density, e.g. 600 px at density 3
     * gives 200 ms.
     */
    private void expandIntercom() {
        final View v = binding.intercomLayout;
        v.measure(getResources().getDimensionPixelOffset(R.dimen.intercom_expand), ViewGroup.LayoutParams.MATCH_PARENT);
        final int targetWidth = v.getMeasuredWidth();
        final View wrapper = binding.intercomLayout;
        final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) wrapper.getLayoutParams();
        ValueAnimator mAnimator = ValueAnimator.ofInt(lp.getMarginEnd(), getResources().getDimensionPixelOffset(R.dimen.intercom_expand));
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (Integer) valueAnimator.getAnimatedValue();
                lp.setMarginEnd(val);
                wrapper.requestLayout();
            }
        });
        mAnimator.setDuration(
                (int) (targetWidth / binding.intercomLayout.getContext().getResources().getDisplayMetrics().density));
        mAnimator.start();
        // The flag changes at once, not when the animation ends, so a second tap during the
        // animation collapses from the current margin.
        intercomExpanded = true;
        binding.intercomIcon.setImageResource(R.drawable.white_close_icon);
        if (isMate7)
            intercomButtonForMate7(false);
    }

    /**
     * Mirror of expandIntercom, targeting the intercom_collapse dimension and restoring the
     * default icon.
     */
    private void collapseIntercom() {
        final View v = binding.intercomLayout;
        v.measure(getResources().getDimensionPixelOffset(R.dimen.intercom_collapse), ViewGroup.LayoutParams.MATCH_PARENT);
        final int targetWidth = v.getMeasuredWidth();
        final View wrapper = binding.intercomLayout;
        final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) wrapper.getLayoutParams();
        ValueAnimator mAnimator = ValueAnimator.ofInt(lp.getMarginEnd(), getResources().getDimensionPixelOffset(R.dimen.intercom_collapse));
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (Integer) valueAnimator.getAnimatedValue();
                lp.setMarginEnd(val);
                wrapper.requestLayout();
            }
        });
        mAnimator.setDuration(
                (int) (targetWidth / binding.intercomLayout.getContext().getResources().getDisplayMetrics().density));
        mAnimator.start();
        intercomExpanded = false;
        binding.intercomIcon.setImageResource(R.drawable.intercom_icon);
        if (isMate7)
            intercomButtonForMate7(true);
    }

    @Override
    public void onClick(View view) {
        // Only the contact-us button is registered with this listener, so any other id is ignored.
        if (view.getId() == binding.contactUsButton.getId()) {
            ContactUsFragment contactUsFragment = new ContactUsFragment();
            contactUsFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
            start(contactUsFragment);
        }
    }

    private void checkUserTickets() {
        // Skips the query once the static flag is already true, and also when the Zendesk provider
        // is not yet available.
        if (!Globals.hasZendeskTickets && Support.INSTANCE.provider() != null)
            Support.INSTANCE.provider().requestProvider().getAllRequests(new ZendeskCallback<List<zendesk.support.Request>>() {
                @Override
                public void onSuccess(List<zendesk.support.Request> requests) {
                    // Only a non-empty list sets the flag; an empty or null list, or an error,
                    // sets it back to false.
                    if (requests != null && requests.size() > 0)
                        Globals.hasZendeskTickets = true;
                    else
                        Globals.hasZendeskTickets = false;
                }

                @Override
                public void onError(ErrorResponse errorResponse) {
                    Globals.hasZendeskTickets = false;
                }
            });
    }

    private void openTicket() {
        // With existing tickets, the ticket screen opens for this request's label; otherwise a new
        // ticket is started with the reasons and labels loaded so far, which may still be empty if
        // the asynchronous loads have not finished.
        if (Globals.hasZendeskTickets) {
            ZendeskFragment zendeskFragment = new ZendeskFragment(requestLabel);
            zendeskFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
            start(zendeskFragment);
        } else {
            ZendeskUtils zendeskUtils = new ZendeskUtils(getFragmentManager(), progressDialog, binding.root, context, userRequests, requestLabel, zendeskReasons);
            zendeskUtils.newTicket();
        }
    }
}
