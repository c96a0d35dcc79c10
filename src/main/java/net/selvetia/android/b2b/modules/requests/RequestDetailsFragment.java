/*
 * Shows one parts request: its number, date, status and car, a horizontal pager of the requested
 * parts, and a list of vendor quotations for the part in view. The request comes in as a fragment
 * argument and is kept in a static field. setRequestData builds all views and listeners from it on
 * creation, and again after an edit comes back from the new-request screen. Tapping add-to-cart on
 * a quotation goes through selectPart, which updates the server and then calls
 * calculateTotalPrice; that sums the selected quotations and expands or collapses the pay bar. The
 * same screen also offers vendor contact by WhatsApp or phone, premium payment through the wallet,
 * cancelling with a reason, a shortcut to the car screen, and a support button that opens existing
 * Zendesk tickets or starts a new one.
 */
package net.selvetia.android.b2b.modules.requests;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.instabug.library.Instabug;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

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
import net.selvetia.android.b2b.data.model.Car;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.data.model.RequestLabel;
import net.selvetia.android.b2b.data.model.User;
import net.selvetia.android.b2b.data.model.Wallet;
import net.selvetia.android.b2b.data.model.ZendeskReasonsModel;
import net.selvetia.android.b2b.data.model.servicesModels.CarResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.PartResponse;
import net.selvetia.android.b2b.data.model.servicesModels.RequestsLabelsResponse;
import net.selvetia.android.b2b.data.model.servicesModels.WalletResponse;
import net.selvetia.android.b2b.databinding.RequestDetailsFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.AlertDialog;
import net.selvetia.android.b2b.modules.dialogs.CancelRequestDialog;
import net.selvetia.android.b2b.modules.dialogs.OnOptionClickListener;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;
import net.selvetia.android.b2b.modules.newRequest.NewRequestActivity;
import net.selvetia.android.b2b.modules.newRequest.WalletPaymentFragment;
import net.selvetia.android.b2b.modules.profile.CarFragment;
import net.selvetia.android.b2b.modules.profile.WalletFragment;
import net.selvetia.android.b2b.modules.profile.ZendeskFragment;

import zendesk.support.Support;

public class RequestDetailsFragment extends BaseBackFragment implements OnOptionClickListener {

    /**
     * Built in setRequestData for the part at partPosition; the pager's scroll listener later
     * swaps its quotations and quantity when another part snaps into view.
     */
    private RequestDetailsQuotasAdapter requestDetailsQuotasAdapter;
    /**
     * isShown tracks whether the pay bar is currently expanded, so calculateTotalPrice only
     * animates on a change. intercomExpanded picks expand or collapse on the support icon click.
     * isMate7 is set only for the device models MT7-L09 and MT7-L10.
     */
    private boolean isShown = false, intercomExpanded = false, isMate7 = false;
    /**
     * Static, so it holds the request most recently loaded by any instance. The static helpers
     * requestHasQuota and requestStatusPriced read it, and onActivityResult replaces it after an
     * edit.
     */
    private static Request request;
    private CancelRequestDialog cancelRequestDialog;
    private RequestDetailsFragmentBinding binding;
    private Activity context;
    /**
     * Read from the arguments. A premium request that is not yet paid shows the pay prompt instead
     * of the usual empty state.
     */
    private boolean isPremium = false, isPremiumPaid = false;
    /**
     * Set to true when the premium pay button is tapped, and passed on to WalletPaymentFragment
     * under "isRequest".
     */
    private boolean isRequest = false;
    private ProgressDialog progressDialog;
    private Wallet wallet;
    /**
     * Index into request.getPartsIds() of the part whose quotations are listed. The WhatsApp, call
     * and initial quotation lookups all go through it.
     */
    private int partPosition = 0;
    /**
     * Sum of unit price times selected quantity over every selected quotation of every part,
     * recomputed from scratch on each calculateTotalPrice call.
     */
    private float cartTotalPrice = 0;
    /**
     * carInfo is the localized "manufacturer model year" string built in setRequestData; it is
     * also inserted into the WhatsApp message text.
     */
    private String carInfo = "", requestId = "";
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Filled asynchronously by the Firebase child listener and handed to ZendeskUtils when a new
     * ticket is opened. If it has not loaded yet, an empty list is passed.
     */
    private ArrayList<ZendeskReasonsModel> zendeskReasons = new ArrayList<>();
    /**
     * Request labels from the server, filled asynchronously and also handed to ZendeskUtils for
     * new tickets.
     */
    private ArrayList<RequestLabel> userRequests = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.request_details_fragment, container,
                false);

        ((MainActivity) _mActivity).hideBottomAppBar();
        // The activity context comes from the dagger module rather than from the fragment.
        // Dialogs, analytics, resources and the adapters all use it.
        context = MainActivityContextModule.getContext();
        progressDialog = new ProgressDialog(context);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // On these two model strings the support button gets fixed raw-pixel sizes from
        // intercomButtonForMate7, starting in its compact form.
        if (Build.MODEL.equals("MT7-L09") || Build.MODEL.equals("MT7-L10")) {
            isMate7 = true;
            intercomButtonForMate7(true);
        }

        // Each argument is read only if present. Without a "request" argument, the static request
        // keeps whatever value an earlier instance left. setRequestData needs it non-null, with at
        // least one part and a non-null order.
        if (getArguments() != null) {
            if (getArguments().containsKey("request")) {
                request = (Request) getArguments().getSerializable("request");
            }

            if (getArguments().containsKey("isPremium")) {
                isPremium = getArguments().getBoolean("isPremium");
            }

            if (getArguments().containsKey("isPremiumPaid")) {
                isPremiumPaid = getArguments().getBoolean("isPremiumPaid");
            }
        }

        // Must run after the arguments are read, because every view it fills depends on request,
        // isPremium and isPremiumPaid.
        setRequestData();
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    /**
     * Fills every view from the static request and wires all click and scroll listeners. It is
     * called once from onCreateView and again after a successful edit, so each step replaces
     * earlier state rather than adding to it.
     */
    private void setRequestData() {
        binding.requestNumber.setText(request.getCustomId());

        try {
            // A date that fails to parse is only logged, and the date view keeps its previous
            // text.
            String requestDate = Globals.createdAtDate(request.getCreatedAt());
            binding.requestDate.setText(requestDate);
        } catch (ParseException exception) {
            exception.printStackTrace();
        }

        if (request.getStatusId() != null) {
            // Status and flag texts come in Arabic and English; the Arabic pair is used when the
            // app locale is Arabic. Without a status object, both views are left untouched.
            if (LocalizationUtil.isArabic(context)) {
                binding.statusTextView.setText(request.getStatusId().getStatus().getAr());
                binding.flagTextView.setText(request.getStatusId().getDescription().getAr());
            } else {
                binding.statusTextView.setText(request.getStatusId().getStatus().getEn());
                binding.flagTextView.setText(request.getStatusId().getDescription().getEn());
            }
        }

        // A completed request hides the pay bar right away. Before the first layout, the measured
        // height can be 0, which makes a zero-length animation that simply hides the bar.
        if (request.getStatus().equals("complete")) {
            collapse();
        }

        // Logs a delivered event to Instabug when the order status is "complete" or "delivered",
        // ignoring case.
        if (request.getOrderId().getStatus().equalsIgnoreCase("complete") || request.getOrderId().getStatus().equalsIgnoreCase("delivered")) {
            Instabug.logUserEvent("order_delivered");
        }

        GradientDrawable statusBackground = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.ic_status);
        if (request.getStatusId() != null && statusBackground != null) {
            // An empty color string leaves the drawable's own stroke. Otherwise the stroke is 8
            // pixels wide in the server's color, which Color.parseColor expects in a form like
            // "#RRGGBB".
            if (request.getStatusId().getColor().length() > 0) {
                statusBackground.setStroke(8, Color.parseColor(request.getStatusId().getColor()));
            }

            binding.statusIcon.setImageDrawable(statusBackground);
        }

        // A request without a car hides the whole car info row. carInfo then keeps its earlier
        // value, which is "" on a fresh instance.
        if (request.getCarId() != null) {
            if (LocalizationUtil.isArabic(context)) {
                carInfo = request.getCarId().getManufactureId().getNameArabic() + " ";
                carInfo += request.getCarId().getModelId().getNameArabic() + " ";
                carInfo += request.getCarId().getModelYear();
            } else {
                carInfo = request.getCarId().getManufactureId().getNameEnglish() + " ";
                carInfo += request.getCarId().getModelId().getNameEnglish() + " ";
                carInfo += request.getCarId().getModelYear();
            }

            binding.requestInfoTextview.setText(carInfo);
        } else {
            binding.requestInfo.setVisibility(View.GONE);
        }

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // A rebuild after an edit (777) attaches a new helper, so the earlier one is let go.
        binding.partsRecyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(binding.partsRecyclerView);
        // A new parts adapter and layout manager are set on every call, so after an edit the pager
        // shows the new part list.
        binding.partsRecyclerView.setAdapter(new RequestDetailsPartsAdapter(context,
                request.getPartsIds()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        binding.partsRecyclerView.setLayoutManager(layoutManager);

        // The dot indicator is shown only for two or more parts. An even count gets one extra
        // visible slot: 4 parts give 5 visible dots and 3 parts give 3, while the dot count stays
        // equal to the part count.
        if (request.getPartsIds().size() > 1) {
            binding.partsIndicator.setVisibleDotThreshold(request.getPartsIds().size());
            if (request.getPartsIds().size() % 2 == 0) {
                binding.partsIndicator.setVisibleDotCount(request.getPartsIds().size() + 1);
            } else {
                binding.partsIndicator.setVisibleDotCount(request.getPartsIds().size());
            }

            binding.partsIndicator.setDotCount(request.getPartsIds().size());
            // The indicator position is run through Globals.inverse with the part count, both here
            // for the first part and in the scroll listener.
            binding.partsIndicator.setCurrentPosition(Globals.inverse(0,
                    request.getPartsIds().size()));
            binding.partsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                    super.onScrollStateChanged(recyclerView, state);

                    // Acts only once the snap has settled. findFirstCompletelyVisibleItemPosition
                    // returns -1 while no card is fully visible, and that case is skipped.
                    if (state == RecyclerView.SCROLL_STATE_IDLE) {
                        int position =
                                ((LinearLayoutManager) binding.partsRecyclerView.getLayoutManager())
                                        .findFirstCompletelyVisibleItemPosition();
                        if (position >= 0) {
                            // Updating partPosition here lets the WhatsApp and call handlers look
                            // up quotations in the part that is now on screen, using the row
                            // position the adapter reports.
                            partPosition = position;
                            requestDetailsQuotasAdapter.setParts(request.getPartsIds().get(position).getQuotaPartsIds());
                            requestDetailsQuotasAdapter.setQuantity(request.getPartsIds().get(position).getQuantity());

                            if (request.getPartsIds().get(position).getQuotaPartsIds().size() == 0) {
                                binding.emptyStateLayout.setVisibility(View.VISIBLE);
                                checkPartAvailability(position);
                            } else {
                                binding.emptyStateLayout.setVisibility(View.GONE);
                            }

                            binding.partsIndicator.setCurrentPosition(
                                    Globals.inverse(position, request.getPartsIds().size()));
                        }
                    }
                }
            });
        } else {
            binding.partsIndicator.setVisibility(View.GONE);
        }

        // An order exists when its id is non-empty. The quotations adapter gets this flag, and
        // calculateTotalPrice uses the same test to leave the pay bar alone once ordered.
        boolean isOrdered = !request.getOrderId().get_id().isEmpty();
        // Starts on the part at partPosition. On a rebuild after an edit this keeps the last
        // viewed index, which must still exist in the new part list.
        requestDetailsQuotasAdapter = new RequestDetailsQuotasAdapter(context,
                request.getPartsIds().get(partPosition).getQuotaPartsIds(), request.getStatus(),
                request.getPartsIds().get(partPosition).getQuantity(), isOrdered);
        binding.quotasRecyclerView.setAdapter(requestDetailsQuotasAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.quotasRecyclerView.setLayoutManager(linearLayoutManager);
        requestDetailsQuotasAdapter.setOnItemClickListener(new RequestDetailsQuotasAdapter.OnItemClickListener() {
            @Override
            public void onPlusClicked(int position, Part part) {
            }

            @Override
            public void onMinusClicked(int position, Part part) {
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("addToCart_deselect_buttonClicked", bundle);
            }

            @Override
            public void onImageClicked(int position, Part part) {
                Intent i = new Intent(context, PartImageActivity.class);
                i.putExtra("photo", part.getPhoto());
                startActivity(i);
            }

            @Override
            public void onWhatsAppClicked(int position, Part part) {
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("whatsapp_button_clicked", bundle);

                // The branch mobile is prefixed with "966" for the WhatsApp link. The quotation is
                // found by the row position within the part at partPosition.
                final String phoneNo = "966" + request.getPartsIds().get(partPosition).getQuotaPartsIds().get(position).getBranchId().getContact().getMobile();
                AlertDialog alertDialog = new AlertDialog(context);
                alertDialog.setPositiveButton(getString(R.string.send), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        try {
                            PackageManager packageManager = context.getPackageManager();
                            Intent i = new Intent(Intent.ACTION_VIEW);

                            // Builds a WhatsApp send link. The text is made of caption lines
                            // separated by %0A, a URL-encoded line break, and carries the part
                            // name, carInfo and the request's custom id.
                            String url = "https://api.whatsapp.com/send?phone=" + phoneNo + "&text=" + "--" + "معاك عميل من متجر القطع" + "--" + "%0A" + "بخصوص القطعة: " + request.getPartsIds().get(partPosition).getName() + "%0A" + "السيارة: " + carInfo + "%0A" + "رقم الطلب: " + request.getCustomId() + "%0A" + "https://parts-store.example";
                            // Pinning the package makes only the WhatsApp app handle the link.
                            // When it is not installed, resolveActivity returns null and nothing
                            // is started.
                            i.setPackage("com.whatsapp");
                            i.setData(Uri.parse(url));
                            if (i.resolveActivity(packageManager) != null) {
                                context.startActivity(i);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                alertDialog.setNegativeButton(context.getResources().getString(R.string.cancel));
                alertDialog.setTitle(context.getResources().getString(R.string.send_dialog_title));
                alertDialog.setMessage(context.getResources().getString(R.string.send_dialog_message));
                alertDialog.show();
            }

            @Override
            public void onCallClicked(int position, Part part) {
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("call_button_clicked", bundle);

                // For dialing, the same branch mobile is prefixed with "0" instead, and that
                // number is also shown in the confirmation message.
                final String phoneNo = "0" + request.getPartsIds().get(partPosition).getQuotaPartsIds().get(position).getBranchId().getContact().getMobile();
                AlertDialog alertDialog = new AlertDialog(context);
                alertDialog.setPositiveButton(getString(R.string.call), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed.
                        intent.setData(Uri.parse("tel:" + phoneNo));
                        context.startActivity(intent);
                    }
                });
                alertDialog.setNegativeButton(context.getResources().getString(R.string.cancel));
                alertDialog.setTitle(context.getResources().getString(R.string.call_dialog_title));
                alertDialog.setMessage(context.getResources().getString(R.string.call_dialog_message) + phoneNo);
                alertDialog.show();
            }

            @Override
            public void onChatClicked(int position, Part part) {
                // The progress dialog is shown for every chat tap. Only users with chat both
                // enabled and premium get createGroupChannel.
                progressDialog.show();
                User localUser = Data.local.getUserProfile();
                if (localUser.isChatEnabled() && localUser.isChatPremium()) {
                    createGroupChannel(part);
                }

                Bundle bundle = new Bundle();
                bundle.putString("request_custom_id", request.getCustomId());
                bundle.putString("mobile", localUser.getMobile());
                bundle.putString("date", Globals.getCurrentTime());
                bundle.putString("mobile", localUser.getMobile());
                bundle.putString("vendor_name", part.getBranchId().getPublicName());
                mFirebaseAnalytics.logEvent("customer_started_chat", bundle);
            }

            @Override
            public void addToCartClicked(int position, Part part) {
                User localUser = Data.local.getUserProfile();
                Bundle bundle = new Bundle();
                bundle.putString("request_custom_id", request.getCustomId());
                bundle.putString("mobile", localUser.getMobile());
                bundle.putString("part_name", part.getName());
                bundle.putString("vendor_name", part.getBranchId().getPublicName());
                bundle.putString("date", Globals.getCurrentTime());
                bundle.putString("amount", String.valueOf(part.getUnitPrice()));
                mFirebaseAnalytics.logEvent("quota_added_to_cart", bundle);

                // The analytics event above is logged before the outcome is known; selectPart then
                // flips the selection and talks to the server.
                selectPart(part);
            }
        });

        // For a non-premium request, an empty quotation list for the current part shows the empty
        // state, and checkPartAvailability picks its message. For a premium request, only the
        // unpaid case changes the empty state; a paid premium request leaves it as the layout has
        // it.
        if (!isPremium) {
            if (request.getPartsIds().get(partPosition).getQuotaPartsIds().size() == 0) {
                binding.emptyStateLayout.setVisibility(View.VISIBLE);
                checkPartAvailability(partPosition);
            } else {
                binding.emptyStateLayout.setVisibility(View.GONE);
            }
        } else {
            if (!isPremiumPaid) {
                binding.emptyStateLayout.setVisibility(View.VISIBLE);
                binding.emptyStateTitle.setText(context.getResources().getString(R.string.empty_state_premium_title));
                binding.emptyStateMessage.setText(context.getResources().getString(R.string.empty_state_premium_message));
                binding.premiumPayButton.setVisibility(View.VISIBLE);
                binding.premiumPayButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Marks that payment starts from the request screen before the wallet
                        // loads, because loadWalletFromNetwork passes this flag along.
                        isRequest = true;
                        loadWalletFromNetwork();
                    }
                });
            }
        }

        // The support button appears only for "priced" requests. Each call here, including a
        // rebuild after an edit, logs another quota_recieved event.
        if (request.getStatus().equals("priced")) {
            binding.intercomLayout.setVisibility(View.VISIBLE);
            User user = Data.local.getUserProfile();
            Bundle bundle = new Bundle();
            bundle.putString("customId", request.getCustomId());
            bundle.putString("userId", user.get_id());
            bundle.putString("date", Globals.getCurrentTime());
            bundle.putString("mobile", user.getMobile());
            mFirebaseAnalytics.logEvent("quota_recieved", bundle);
        } else {
            binding.intercomLayout.setVisibility(View.GONE);
        }

        // Continue opens the summary for this request with isFromRequest true and isRequest false.
        // The amount logged is the text shown in the total view, currency suffix included.
        binding.continuePayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                User localUser = Data.local.getUserProfile();
                Bundle bundle = new Bundle();
                bundle.putString("request_customId", request.getCustomId());
                bundle.putString("mobile", localUser.getMobile());
                bundle.putString("date", Globals.getCurrentTime());
                bundle.putString("amount", binding.totalPriceTextView.getText().toString());
                mFirebaseAnalytics.logEvent("order_summery_info", bundle);

                RequestSummaryFragment requestSummaryFragment = new RequestSummaryFragment();
                Bundle extras = new Bundle();
                extras.putSerializable("request", request);
                extras.putBoolean("isFromRequest", true);
                extras.putBoolean("isRequest", false);
                requestSummaryFragment.setArguments(extras);
                requestSummaryFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                start(requestSummaryFragment);
            }
        });

        // Runs after the quotations adapter exists, since it decides whether the pay bar starts
        // expanded.
        calculateTotalPrice();

        binding.intercomIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // The status row becomes a shortcut to the car screen only for the "missingVin" flag; any
        // other flag clears the listener. With no status object, the earlier listener stays.
        if (request.getStatusId() != null) {
            if (request.getStatusId().getFlag().equals("missingVin")) {
                binding.statusLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getCar(request.getCarId().get_id());
                    }
                });
            } else {
                binding.statusLayout.setOnClickListener(null);
            }
        }

        // Refreshes Globals.hasZendeskTickets in the background so that openTicket can choose
        // between the ticket list and a new ticket.
        checkUserTickets();

        // onChildAdded fires once for each existing reason and then for each new one, so
        // zendeskReasons fills over time. Changes and removals are not reflected.
        FirebaseDatabase.getInstance().getReference().child("zendesk").child("ticketReasons").
                addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                        ZendeskReasonsModel zendeskReason = dataSnapshot.getValue(ZendeskReasonsModel.class);
                        zendeskReasons.add(zendeskReason);
                    }

                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                    }

                    @Override
                    public void onChildRemoved(DataSnapshot dataSnapshot) {
                    }

                    @Override
                    public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });

        // Labels are appended to userRequests when they arrive. A failure with a message shows it
        // on the root view.
        Data.request.listRequestsLabels(new DataListener<RequestsLabelsResponse>() {
            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }

            @Override
            public void onResult(RequestsLabelsResponse response) {
                userRequests.addAll(response.getRequests());
            }

            @Override
            public void onError(String message) {
                if (message != null) {
                    UIUtil.showError(binding.root, message);
                }
            }
        });
    }

    /**
     * Picks the empty-state text for a part without quotations. A part with status "notAvailable",
     * ignoring case, hides the title. A premium request with a recorded payment id then offers the
     * e-wallet screen, and any other request gets the not-paid message with no button. Any other
     * part status shows the no-quotation message and brings the title back.
     */
    private void checkPartAvailability(int position) {
        if (request.getPartsIds().get(position).getStatus().equalsIgnoreCase("notAvailable")) {
            binding.emptyStateTitle.setVisibility(View.GONE);

            if (request.isPremium() && request.getPaymentId() != null &&
                    !request.getPaymentId().get_id().isEmpty()) {
                binding.emptyStateMessage.setText(R.string.part_quotation_not_available);
                binding.premiumPayButton.setVisibility(View.VISIBLE);
                binding.premiumPayButton.setText(context.getResources().getString(R.string.e_wallet));
                binding.premiumPayButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WalletFragment walletFragment = new WalletFragment();
                        Bundle extras = new Bundle();
                        // The wallet screen is told to keep the bottom bar hidden, matching the
                        // hidden bar set in onCreateView.
                        extras.putBoolean("ignoreBottomBar", true);
                        walletFragment.setArguments(extras);
                        walletFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                        start(walletFragment);
                    }
                });
            } else {
                binding.emptyStateMessage.setText(R.string.part_quotation_not_available_not_paid);
                binding.premiumPayButton.setVisibility(View.GONE);
            }
        } else {
            binding.emptyStateMessage.setText(R.string.no_quota_message);
            binding.emptyStateTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * collapse=true gives the compact size (140x130 with a 120 icon) and false the wide size
     * (400x130). These are raw pixels, not dp.
     */
    void intercomButtonForMate7(boolean collapse) {
        // These are fresh LayoutParams, so any margins or rules the layout had are replaced: only
        // end alignment and vertical centering remain, and the end margin that expandIntercom
        // animates from starts at 0.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        if (collapse) {
            params.width = 140;
            params.height = 130;
            binding.intercomIcon.getLayoutParams().width = 120;
            binding.intercomIcon.getLayoutParams().height = 120;
        } else {
            params.width = 400;
            params.height = 130;
        }
        binding.intercomLayout.setLayoutParams(params);
    }

    private void createGroupChannel(Part part) {
        User localUser = Data.local.getUserProfile();
        List<String> userIds = new ArrayList<>();
        userIds.add(part.getBranchId().get_id());
    }

    /**
     * Loads the car by id with its own progress dialog. Only case 1 opens CarFragment, through
     * startForResult with request code 0; an error message, when present, is shown on the root
     * view.
     */
    private void getCar(String carId) {
        ProgressDialog transparentProgressDialog = new ProgressDialog(context);
        Data.car.viewCar(carId, new DataListener<CarResponse>() {
            @Override
            public void showProgress() {
                transparentProgressDialog.show();
            }

            @Override
            public void hideProgress() {
                transparentProgressDialog.dismiss();
            }

            @Override
            public void onResult(CarResponse response) {
                if (response != null && response.getCase() == 1) {
                    Car car = response.getCar();

                    Bundle args = new Bundle();
                    args.putSerializable("car", car);
                    CarFragment carFragment = new CarFragment();
                    carFragment.setArguments(args);
                    carFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                    startForResult(carFragment, 0);
                }
            }

            @Override
            public void onError(String error) {
                if (error != null) {
                    UIUtil.showError(binding.root, error);
                }
            }
        });
    }

    /**
     * True as soon as any part has a non-null, non-empty quotation list. An empty part list gives
     * false. It needs the static request to be set, which happens in onCreateView.
     */
    public static boolean requestHasQuota() {
        for (Part part : request.getPartsIds()) {
            if (part.getQuotaPartsIds() != null && part.getQuotaPartsIds().size() > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reads the same static request, so it reflects the most recently loaded request.
     */
    public static boolean requestStatusPriced() {
        return request.getStatus().equals("priced");
    }

    /**
     * Flips the selection locally before the server call. Deselecting forces the quantity to 0, so
     * "0" is what gets sent. A refusal or an error puts the quotation back as it was.
     */
    private void selectPart(Part part) {
        boolean wasSelected = part.isSelected();
        int oldQuantity = part.getSelectedQuantity();
        part.setSelected(!part.isSelected());
        // Example: a selected quotation with quantity 2 becomes deselected with quantity 0, so "0"
        // is sent. An unselected one keeps its quantity, and that quantity is sent.
        part.setSelectedQuantity(part.isSelected() ? part.getSelectedQuantity() : 0);

        Data.part.selectPart(String.valueOf(part.getSelectedQuantity()), part.get_id(), new DataListener<PartResponse>() {
            @Override
            public void showProgress() {
                progressDialog.show();
            }

            @Override
            public void hideProgress() {
                progressDialog.dismiss();
            }

            @Override
            public void onResult(PartResponse response) {
                if (response != null) {
                    // Cases 1 and 2 are treated as success. The server's delivery fees are stored
                    // on the request before the row and the total are refreshed.
                    if (response.getCase() == 1 || response.getCase() == 2) {
                        request.setDeliveryFees(response.getDeliveryFees());
                        // After a successful deselect, the quantity goes back to 1 so that a later
                        // select starts from one unit. The total is unaffected because only
                        // selected quotations are counted.
                        if (part.getSelectedQuantity() == 0) {
                            part.setSelectedQuantity(1);
                        }

                        requestDetailsQuotasAdapter.updatePart(part);
                        // Raising this global flag tells other screens that the request list has
                        // changed.
                        Globals.isRequestsUpdated = true;
                        calculateTotalPrice();
                    } else {
                        restore();
                        UIUtil.showError(binding.root, response.getMessage());
                    }
                }
            }

            @Override
            public void onError(String error) {
                restore();
            }

            private void restore() {
                part.setSelected(wasSelected);
                part.setSelectedQuantity(oldQuantity);
                // posted: with no network this runs inside the row's click, which still reads
                // the row's position
                binding.root.post(() -> requestDetailsQuotasAdapter.updatePart(part));
            }
        });
    }

    /**
     * Example: two selected quotations, 50 x 2 and 30 x 1, give 130.0, shown as "130.0" followed
     * by a space and the riyal string. Nothing is shown or animated once an order exists.
     */
    private void calculateTotalPrice() {
        cartTotalPrice = 0;

        for (Part part : request.getPartsIds()) {
            for (Part quota : part.getQuotaPartsIds()) {
                if (quota.isSelected()) {
                    cartTotalPrice = cartTotalPrice + quota.getUnitPrice() *
                            quota.getSelectedQuantity();
                }
            }
        }

        if (request.getOrderId().get_id().isEmpty()) {
            // isShown prevents repeated animations: a zero total collapses the bar only if it is
            // shown, and a non-zero total expands it only if it is hidden.
            if (cartTotalPrice == 0) {
                if (isShown) {
                    collapse();
                }
            } else {
                if (!isShown) {
                    expand();
                }
            }

            binding.totalPriceTextView.setText(String.valueOf(cartTotalPrice));
            binding.totalPriceTextView.append(" ");
            binding.totalPriceTextView.append(context.getResources().getString(R.string.riyal));
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setActivityTitle(context.getResources().getString(R.string.title_request_details));
        LocalizationUtil.setLanguage("", context);
        // The options menu is turned on while this fragment is visible and off when it is hidden,
        // so edit and cancel appear only on this screen.
        setHasOptionsMenu(true);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        LocalizationUtil.setLanguage("", context);
        setHasOptionsMenu(false);
    }

    private void expand() {
        final View payView = binding.continuePayButton;
        // Measures the pay bar to learn its target height, and pads the quotation list by the
        // bar's height so the last rows are not covered by it.
        payView.measure(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.price_view_height));
        binding.quotasRecyclerView.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.price_view_height));
        final int targetHeight = payView.getMeasuredHeight();

        // Starts at height 1 rather than 0, so the bar is laid out while it grows.
        payView.getLayoutParams().height = 1;
        payView.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Grows in proportion to the animation time, then switches to WRAP_CONTENT on the
                // last frame so the bar can later size itself.
                payView.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                payView.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Duration is the height in dp, taken as milliseconds: a 150 px bar at density 3 animates
        // for 50 ms.
        a.setDuration((int) (targetHeight / payView.getContext().getResources().getDisplayMetrics().density));
        payView.startAnimation(a);
        isShown = true;
    }

    private void collapse() {
        final View payView = binding.continuePayButton;
        binding.quotasRecyclerView.setPadding(0, 0, 0, 0);
        // Shrinks from the last measured height. The padding is removed right away so the list
        // reclaims the space.
        final int initialHeight = payView.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the bar is hidden instead of being set to height 0. The height
                // it shrank to stays in its layout params until expand sets it again.
                if (interpolatedTime == 1) {
                    payView.setVisibility(View.GONE);
                } else {
                    payView.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    payView.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration((int) (initialHeight / payView.getContext().getResources().getDisplayMetrics().density));
        payView.startAnimation(a);
        isShown = false;
    }

    /**
     * Animates the support layout's end margin from its current value to the intercom_expand
     * dimension, then switches the icon to the close image. The duration is the measured width in
     * dp, taken as milliseconds.
     */
    private void expandIntercom() {
        final View intercomView = binding.intercomLayout;
        intercomView.measure(getResources().getDimensionPixelOffset(R.dimen.intercom_expand), ViewGroup.LayoutParams.MATCH_PARENT);
        final int targetWidth = intercomView.getMeasuredWidth();

        final View view = binding.intercomLayout;
        final RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) view.getLayoutParams();

        ValueAnimator widthAnimator = ValueAnimator.ofInt(layoutParams.getMarginEnd(), getResources().getDimensionPixelOffset(R.dimen.intercom_expand));
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                layoutParams.setMarginEnd((Integer) animator.getAnimatedValue());
                view.requestLayout();
            }
        });

        widthAnimator.setDuration((int) (targetWidth / binding.intercomLayout.getContext().getResources().getDisplayMetrics().density));
        widthAnimator.start();
        intercomExpanded = true;
        binding.intercomIcon.setImageResource(R.drawable.white_close_icon);

        // On the two special models, the fixed wide size replaces the layout params after the
        // animator has started.
        if (isMate7) {
            intercomButtonForMate7(false);
        }
    }

    /**
     * Mirrors expandIntercom, animating the end margin toward the intercom_collapse dimension and
     * restoring the support icon.
     */
    private void collapseIntercom() {
        final View intercomView = binding.intercomLayout;
        intercomView.measure(getResources().getDimensionPixelOffset(R.dimen.intercom_collapse), ViewGroup.LayoutParams.MATCH_PARENT);
        final int targetWidth = intercomView.getMeasuredWidth();

        final View view = binding.intercomLayout;
        final RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) view.getLayoutParams();

        ValueAnimator widthAnimator = ValueAnimator.ofInt(layoutParams.getMarginEnd(), getResources().getDimensionPixelOffset(R.dimen.intercom_collapse));
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                layoutParams.setMarginEnd((Integer) animator.getAnimatedValue());
                view.requestLayout();
            }
        });

        widthAnimator.setDuration((int) (targetWidth / binding.intercomLayout.getContext().getResources().getDisplayMetrics().density));
        widthAnimator.start();
        intercomExpanded = false;
        binding.intercomIcon.setImageResource(R.drawable.intercom_icon);

        if (isMate7) {
            intercomButtonForMate7(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both menus are inflated into the same menu, so edit and cancel show together.
        inflater.inflate(R.menu.menu_edit_b2b_request, menu);
        inflater.inflate(R.menu.menu_cancel_request, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Edit opens the new-request flow on this request; the edited request comes back under 777.
     * Cancel asks for the reason, which comes back to reasonIs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_cancel_request) {
            cancelRequestDialog = new CancelRequestDialog();
            cancelRequestDialog.setOnOptionClickListener(this);
            cancelRequestDialog.show(getChildFragmentManager(), "cancelRequest");
            return true;
        } else if (item.getItemId() == R.id.menu_edit_request) {
            Intent intent = new Intent(context, NewRequestActivity.class);
            intent.putExtra("request", request);
            startActivityForResult(intent, 777);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the edit screen under the request code 777 is handled. The
        // returned request replaces the static one, and the whole screen is rebuilt from it.
        if (resultCode == Activity.RESULT_OK && requestCode == 777) {
            request = (Request) data.getSerializableExtra("request");
            setRequestData();
        }
    }

    /**
     * Called by CancelRequestDialog with the chosen reason. Premium requests also log a drop
     * event, which reads the car's manufacturer and so needs a car on the request.
     */
    @Override
    public void reasonIs(String reason) {
        cancelRequestDialog.dismiss();

        if (request.isPremium()) {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", Data.local.getUserProfile().getMobile());
            bundle.putString("request_custom_id", request.getCustomId());
            bundle.putString("date", Globals.getCurrentTime());
            bundle.putString("manufacture", request.getCarId().getManufactureId().getNameEnglish());
            bundle.putString("part_type", request.getPartType());
            mFirebaseAnalytics.logEvent("customer_dropped__pq_request", bundle);
        }

        Data.request.cancelRequest(request.get_id(), reason, new DataListener<CaseMessageResponse>() {
            @Override
            public void showProgress() {
                progressDialog.show();
            }

            @Override
            public void hideProgress() {
                progressDialog.dismiss();
            }

            @Override
            public void onResult(CaseMessageResponse response) {
                // Only case 1 counts as cancelled. It marks the request list as changed, sets
                // RESULT_OK for the fragment that opened this one, and pops this screen through
                // the parent when there is one.
                if (response != null && response.getCase() == 1) {
                    Globals.isRequestsUpdated = true;
                    setFragmentResult(RESULT_OK, null);
                    if (getParentFragment() != null) {
                        ((SupportFragment) getParentFragment()).popChild();
                    }
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    private void checkUserTickets() {
        // Skips the query when tickets are already known to exist, or when the Zendesk support
        // provider is not available. The result arrives asynchronously, so a tap before it lands
        // sees the previous value.
        if (!Globals.hasZendeskTickets && Support.INSTANCE.provider() != null) {
            Support.INSTANCE.provider().requestProvider().getAllRequests(new ZendeskCallback<List<zendesk.support.Request>>() {
                @Override
                public void onSuccess(List<zendesk.support.Request> requests) {
                    // A non-empty list means the user has tickets. An empty list, a null list or
                    // an error all record false.
                    if (requests != null && requests.size() > 0) {
                        Globals.hasZendeskTickets = true;
                    } else {
                        Globals.hasZendeskTickets = false;
                    }
                }

                @Override
                public void onError(ErrorResponse errorResponse) {
                    Globals.hasZendeskTickets = false;
                }
            });
        }
    }

    /**
     * With existing tickets, the support button opens the ticket screen for this request's custom
     * id. Otherwise it starts a new ticket with the reasons and labels loaded so far, which may
     * still be empty.
     */
    private void openTicket() {
        if (Globals.hasZendeskTickets) {
            ZendeskFragment zendeskFragment = new ZendeskFragment(request.getCustomId());
            zendeskFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
            start(zendeskFragment);
        } else {
            new ZendeskUtils(getFragmentManager(), progressDialog, binding.root, context,
                    userRequests, request.getCustomId(), zendeskReasons).newTicket();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels a visible progress dialog so that it does not outlive the fragment's view.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }

        super.onDestroyView();
    }

    /**
     * Loads the wallet and then opens WalletPaymentFragment for premium payment. A null response
     * opens nothing but still hides the dialog, and errors are shown on the root view.
     */
    private void loadWalletFromNetwork() {
        Data.profile.viewWallet(new DataListener<WalletResponse>() {
            @Override
            public void showProgress() {
                progressDialog.show();
            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void onResult(WalletResponse response) {
                if (response != null) {
                    wallet = response.getWallet();

                    WalletPaymentFragment walletPaymentFragment = new WalletPaymentFragment();
                    Bundle bundle = new Bundle();
                    String fees = "";
                    // The fee is the manufacturer's premium amount per new part when the part type
                    // is "new". Any other part type uses the amount per used part. It is passed as
                    // a string built by concatenation.
                    if (request.getPartType().equals("new")) {
                        fees = fees + request.getCarId().getManufactureId().getPremiumAmountPerNewPart();
                    } else {
                        fees = fees + request.getCarId().getManufactureId().getPremiumAmountPerUsedPart();
                    }

                    bundle.putSerializable("request", request);
                    bundle.putSerializable("quotation_fees", fees);
                    bundle.putSerializable("wallet", wallet);
                    bundle.putBoolean("isPremium", true);
                    bundle.putBoolean("isFromRequest", true);
                    bundle.putBoolean("isRequest", isRequest);
                    walletPaymentFragment.setArguments(bundle);

                    start(walletPaymentFragment);
                }

                // The dialog shown in showProgress is hidden here after a result, since
                // hideProgress is left empty.
                progressDialog.hide();
            }

            @Override
            public void onError(String error) {
                UIUtil.showError(binding.root, error);
            }
        });
    }
}
