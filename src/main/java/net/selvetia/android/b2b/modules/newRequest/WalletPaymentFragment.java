/*
 * Runs the checkout screen for two kinds of payment: a premium quotation fee on a request, and an
 * order's parts total. onCreateView reads the arguments, computes totalPrice through
 * fromRequestsOrOrders and wires the payment-channel buttons. onLazyInitView then derives
 * quotationFees and decides whether the wallet covers it. The continue button starts a chain of
 * network callbacks, either addRequest or submitOrder → updateOrder, which then branches to
 * wallet, bank transfer, cash on delivery or card (profile email update, then HyperPayActivity).
 * Each chain ends in a success or failure dialog that logs analytics and pops the parent
 * container. The chain reads shared mutable state throughout: totalPrice, quotationFees, request
 * and the isWallet, isBankTransfer, isCashOnDelivery, walletPay and voucher flags.
 */
package net.selvetia.android.b2b.modules.newRequest;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.instabug.library.Instabug;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.CurrencyType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.TextWatcher;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.Util.ZendeskConstants;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.DatabaseClient;
import net.selvetia.android.b2b.data.model.City;
import net.selvetia.android.b2b.data.model.Manufacturer;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.data.model.User;
import net.selvetia.android.b2b.data.model.VersionModel;
import net.selvetia.android.b2b.data.model.Wallet;
import net.selvetia.android.b2b.data.model.servicesModels.BankTransactionResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CODResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.ProfileResponse;
import net.selvetia.android.b2b.data.model.servicesModels.RequestResponse;
import net.selvetia.android.b2b.data.model.servicesModels.SubmitOrderResponse;
import net.selvetia.android.b2b.data.model.servicesModels.VoucherResponse;
import net.selvetia.android.b2b.data.model.servicesModels.WalletResponse;
import net.selvetia.android.b2b.databinding.WalletPaymentFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.CustomDialog;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;
import net.selvetia.android.b2b.modules.orders.OrderDetailsFragment;
import net.selvetia.android.b2b.modules.orders.OrdersContainerFragment;
import net.selvetia.android.b2b.modules.orders.OrdersMainFragment;
import net.selvetia.android.b2b.modules.requests.MadaWebViewActivity;
import net.selvetia.android.b2b.modules.requests.RequestsContainerFragment;
import net.selvetia.android.b2b.modules.requests.RequestsMainFragment;

/**
 * Fragment that is also the click listener for the copy, continue and voucher-check views, so
 * those three clicks are dispatched by id in onClick. The other buttons use lambdas. Its fields
 * are written by argument parsing, button listeners and network callbacks, and are read later by
 * different steps of the same payment chain, so the order in which those steps run matters.
 */
public class WalletPaymentFragment extends BaseBackFragment implements View.OnClickListener {

    /**
     * Request code given to startActivityForResult in hyperPayPayment. onActivityResult matches it
     * to read the card payment outcome.
     */
    private final int hyperPayActivityCode = 817;
    /**
     * The field initializer takes the context held by the Dagger module. onCreateView replaces it
     * with getActivity(), so code running after the view is created uses the hosting activity.
     */
    private Activity context = MainActivityContextModule.getContext();
    private WalletPaymentFragmentBinding binding;
    private City selectedCity;
    /**
     * Delivery details copied from the arguments and passed unchanged to updateOrder. They stay
     * null when the bundle has no "request" key.
     */
    private String firstName, lastName, district, street, landmark, mobile;
    /**
     * Set from the "wallet" argument or by loadWalletFromNetwork. setWalletTv and onLazyInitView
     * read it to decide whether the balance covers the amount.
     */
    private Wallet wallet;
    private ProgressDialog progressDialog;
    /**
     * Together with isCashOnDelivery, this selects the channel in updateOrder and onClick. When
     * both are false, the card route is taken.
     */
    private boolean isBankTransfer = false;
    private boolean isCashOnDelivery = false;
    /**
     * Guard for calculateDeliveryFees. It ensures CODFees is added to totalPrice at most once and
     * subtracted only after it was added.
     */
    private boolean isDeliveryFeesAdded = false;
    private boolean isPremium = false;
    /**
     * Written only by the terms checkbox listener. The continue button and both entry validators
     * refuse to proceed while it is false.
     */
    private boolean isValidateTerms = false;
    /**
     * True when the wallet balance covers the amount due. It sends the payment to walletPayment or
     * walletPaymentOrder instead of an external channel, and it is checked before every other
     * channel flag.
     */
    private boolean isWallet = false;
    /**
     * Set after addRequest succeeds. Later continue taps then go straight to payment for the
     * existing request instead of creating another one.
     */
    private boolean requestAdded = false;
    /**
     * Set in setWalletTv for order payments when the wallet amount is positive. While true, the
     * voucher layouts and goToBankTransaction subtract the profile's wallet from totalPrice, and
     * updateOrder sends it to the server.
     */
    private boolean walletPay = false;
    private boolean isNewRequest = false;
    /**
     * Set by setOrderVoucherLayout(true) and cleared by the voucher text watcher, which restores
     * the discount. It also stops goToBankTransaction from subtracting the wallet a second time.
     */
    private boolean orderVoucherApplied = false;
    private boolean isFromRequests = false;
    private boolean isRequest = false;
    /**
     * Set when a request voucher validates. addRequest combines it with a quotationFees of "0" to
     * skip payment entirely.
     */
    private boolean requestVoucherApplied = false;
    private Request request;
    /**
     * Per-part quotation fee parsed from the "quotation_fees" argument. onLazyInitView multiplies
     * it by the part count to get quotationFees.
     */
    private int quotationFeesFromBundle;
    private String requestCustomId = "";
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Amount held as text. It is parsed with Double.valueOf in several analytics and discount
     * steps, so every value written here must remain numeric text.
     */
    private String quotationFees = "0";
    /**
     * Channel label sent with analytics events. It stays empty until one of the three payment
     * buttons is tapped.
     */
    private String paymentMethod = "";
    private int CODFees = 0;
    /**
     * discountValue is the last applied voucher discount. totalPrice is the running payable figure
     * that the fee, voucher and wallet steps add to and subtract from.
     */
    private float discountValue = 0, totalPrice = 0;
    private String email;
    /**
     * The Observer in onCreateView fills element 0 once the manufacturer row loads, and
     * showSuccess reads it as the Branch product brand. If the row has not arrived by the time
     * payment succeeds, the brand is sent as an empty string.
     */
    private final String[] manufacturerName = new String[]{""};

    /**
     * Inflates the layout, wires every listener and derives the initial totals from the arguments.
     * It also starts the remote-config read that controls the bank transfer button. The progress
     * dialog is created before the argument block because loadWalletFromNetwork shows it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.wallet_payment_fragment, container, false);
        context = getActivity();
        // Must be created before loadWalletFromNetwork below, whose showProgress callback uses it.
        progressDialog = new ProgressDialog(context);
        binding.continuePayButton.setOnClickListener(this);
        binding.copyButton.setOnClickListener(this);
        binding.checkTextView.setOnClickListener(this);
        // Opens the terms page in MadaWebViewActivity. The activity receives the page address
        // under "url" and a boolean under "termrs".
        binding.termsAndConditions.setOnClickListener(v -> {
            Intent intent = new Intent(context, MadaWebViewActivity.class);
            intent.putExtra("url", "https://shop.example/terms-and-conditions");
            intent.putExtra("termrs", true);
            startActivity(intent);
        });
        // The only place isValidateTerms is written. Unchecking the box blocks the continue button
        // again.
        binding.termsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isValidateTerms = isChecked;
        });
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // These adapters list the same string arrays that goToBankTransaction and
        // premiumBankTransfer later index by selected position. The arrays and the spinners must
        // therefore stay in the same order.
        ArrayAdapter toBankadapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, context.getResources().getStringArray(R.array.to_banks));
        binding.toBankSpinner.setAdapter(toBankadapter);
        ArrayAdapter fromBankadapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, context.getResources().getStringArray(R.array.from_banks));
        binding.fromBankSpinner.setAdapter(fromBankadapter);
        // Position 0 acts as the no-bank entry: the copy button is hidden, and
        // isBankTransferEntryValidated rejects any position at or below 0.
        binding.toBankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    binding.copyButton.setVisibility(View.GONE);
                } else {
                    binding.copyButton.setVisibility(View.VISIBLE);
                }
                // Only positions 1 to 3 set the account text. Going back to 0, or to any other
                // position, leaves the previous account text in place and only hides or shows the
                // copy button.
                if (i == 1) {
                    binding.accountTextView.setText("SA0000000000000000000001");
                } else if (i == 2) {
                    binding.accountTextView.setText("SA0000000000000000000002");
                } else if (i == 3) {
                    binding.accountTextView.setText("SA0000000000000000000003");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // All request, order and delivery data comes from the arguments. Without a bundle, request
        // stays null and only the email and payment-button setup below runs.
        if (getArguments() != null) {
            wallet = (Wallet) getArguments().getSerializable("wallet");
            isRequest = getArguments().getBoolean("isRequest", false);
            // When a wallet is passed along with a request, setWalletTv waits until further down.
            // It reads totalPrice, which fromRequestsOrOrders has not set yet at this point.
            if (wallet == null) {
                loadWalletFromNetwork();
            } else if (!getArguments().containsKey("request")) {
                setWalletTv();
            }
            if (getArguments().containsKey("request")) {
                request = (Request) getArguments().getSerializable("request");
                // Every request opened on this screen is flagged as premium-per-part before any
                // later step reads it.
                if (request != null)
                    request.setIsPremiumPerPart(true);
                // The fee arrives as a string and is parsed as an int. A missing key gives 0, but
                // text such as "20.5" would throw NumberFormatException here.
                quotationFeesFromBundle = Integer.parseInt(getArguments().getString("quotation_fees", "0"));
                selectedCity = (City) getArguments().getSerializable("selectedCity");
                firstName = getArguments().getString("firstName");
                lastName = getArguments().getString("lastName");
                district = getArguments().getString("district");
                street = getArguments().getString("street");
                landmark = getArguments().getString("landmark");
                mobile = getArguments().getString("mobile");
                // Bundle.getInt returns 0 when the key is absent, so without it the COD fee added
                // to the total is 0.
                CODFees = getArguments().getInt("CODFees");
                isPremium = getArguments().getBoolean("isPremium");
                isNewRequest = getArguments().getBoolean("isNewRequest");
                if (isPremium) {
                    premiumViews();
                }
                // Initial balance taken from the cached profile. onLazyInitView overwrites it with
                // the wallet's refundable amount for non-order payments.
                binding.walletBalanceTextView.setText(Globals.getFloatValue(Data.local.getUserProfile().getWallet()));
                if (getArguments().getBoolean("isFromRequest")) {
                    isFromRequests = true;
                }
                // Sets totalPrice and the COD button's visibility. It must run before the 3500
                // check and before setWalletTv below, both of which read totalPrice.
                fromRequestsOrOrders(isFromRequests, getArguments().getBoolean("cashOnDelivery"));
                // Builds the label as "+" followed by the fee and currency. For example, CODFees
                // 25 gives "+25 " plus the riyal string.
                binding.cashOnDeliveryFeesText.setText("+");
                binding.cashOnDeliveryFeesText.append(formatAmountWithCurrency(String.valueOf(CODFees)));
                // A request that already carries a discount has its voucher shown locked. The
                // field is disabled and the check listener removed, so no second voucher can be
                // checked on this screen.
                if (request.getDiscountAmount() == 0) {
                    binding.discountLayout.setVisibility(View.GONE);
                    binding.discountTextView.setVisibility(View.GONE);
                } else {
                    binding.discountLayout.setVisibility(View.VISIBLE);
                    binding.discountTextView.setVisibility(View.VISIBLE);
                    binding.cobonEditText.setText(request.getVoucherCode());
                    binding.cobonEditText.setEnabled(false);
                    binding.checkTextView.setOnClickListener(null);
                    binding.discountTextView.setText(formatAmountWithCurrency(Globals.getFloatValue(request.getDiscountAmount())));
                }
                // Compares the total computed just above. At 3500 or more, the COD button is
                // hidden even if fromRequestsOrOrders showed it.
                if (totalPrice >= 3500) {
                    binding.cashOnDeliveryButton.setVisibility(View.GONE);
                }
                // Runs only now, so setWalletTv computes the wallet remainder from the real total.
                // For example, 500 total and a 120 wallet shows 380.00.
                if (wallet != null) {
                    setWalletTv();
                }

                // Uses the car's manufacturer id when it is non-empty, and otherwise falls back to
                // the request's own manufacturer id. applyRequestCoupon repeats the same choice.
                String manufacturerId = request.getCarId().getManufactureId().get_id().isEmpty() ? request.getManufactureId().get_id() : request.getCarId().getManufactureId().get_id();
                // The Room LiveData is tied to the view lifecycle owner, so updates stop once the
                // view is destroyed.
                DatabaseClient.getInstance(context).getAppDatabase().getManufacturerDAO().getManufacturerById(manufacturerId).observe(getViewLifecycleOwner(), new Observer<Manufacturer>() {
                    @Override
                    public void onChanged(Manufacturer manufacturer) {
                        if (manufacturer != null) {
                            manufacturerName[0] = manufacturer.getNameArabic();
                        }
                    }
                });
            }
        }
        //reset the labels
        binding.emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.emailTextInputLayout.setError(null);
            }
        });
        binding.accountHolderEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.accountHolderTextInputLayout.setError(null);
            }
        });
        binding.accountNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.accountNumberTextInputLayout.setError(null);
            }
        });
        binding.cobonEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the voucher text drops the earlier result. If an order voucher was
                // applied, its discount (and any wallet deduction) is added back once and the flag
                // is cleared so it is not added twice. Example: total 450 after a 50 discount
                // becomes 500 again on the first keystroke.
                binding.checkLayout.setBackground(getResources().getDrawable(R.drawable.voucher_green_button));
                binding.responseLayout.setVisibility(View.GONE);
                binding.discountLayout.setVisibility(View.GONE);
                binding.discountTextView.setVisibility(View.GONE);
                if (orderVoucherApplied) {
                    orderVoucherApplied = false;
                    totalPrice = totalPrice + discountValue;
                    if (walletPay) {
                        // With walletPay, the wallet that setOrderVoucherLayout removed comes back
                        // too. For example, 330 after a 50 discount and a 120 wallet returns to
                        // 500.
                        totalPrice = totalPrice + Data.local.getUserProfile().getWallet();
                    }
                    binding.totalPriceTextView.setText(formatAmountWithCurrency(Globals.getFloatValue(totalPrice)));
                }

            }
        });
        // Prefill from the cached profile. When continue is tapped, onClick re-reads the edit text
        // into email, so the validators see what the user typed rather than this value.
        email = Data.local.getUserProfile().getEmail();
        if (!email.isEmpty()) {
            binding.emailEditText.setText(email);
        }
        binding.emailTextInputLayout.setVisibility(View.VISIBLE);
        // Card selection clears both other channel flags and restores the email field.
        // calculateDeliveryFees(false) removes the COD fee if COD was chosen before.
        binding.creditCardButton.setOnClickListener(v -> {
            if (!email.isEmpty()) {
                binding.emailEditText.setText(email);
            }
            binding.emailTextInputLayout.setVisibility(View.VISIBLE);
            isBankTransfer = false;
            isCashOnDelivery = false;
            paymentMethod = "Credit Card";
            binding.creditCardButton.setBackgroundResource(R.color.colorSelectedPart);
            binding.creditCardIcon.setImageResource(R.drawable.ic_credit_white);
            binding.creditCardText.setTextColor(ContextCompat.getColor(context, R.color.whiteColor));
            binding.bankTransferButton.setBackgroundResource(R.color.whiteColor);
            binding.bankTransferIcon.setImageResource(R.drawable.ic_bank_gray);
            binding.bankTransferText.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));
            binding.cashOnDeliveryButton.setBackgroundResource(R.color.whiteColor);
            binding.cashOnDeliveryIcon.setImageResource(R.drawable.cash_on_delivery);
            binding.cashOnDeliveryText.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));
            // Switching away from COD lowers the total again. For example, 525 with a 25 fee goes
            // back to 500.
            calculateDeliveryFees(false);
            binding.transactionFields.setVisibility(View.GONE);
        });
        // Bank transfer shows the transaction fields and hides the email field. The bank path
        // never calls isHyperPayEntryValidated.
        binding.bankTransferButton.setOnClickListener(v -> {
            isBankTransfer = true;
            isCashOnDelivery = false;
            paymentMethod = "Bank Transfer";
            binding.emailTextInputLayout.setVisibility(View.GONE);
            binding.creditCardButton.setBackgroundResource(R.color.whiteColor);
            binding.creditCardIcon.setImageResource(R.drawable.ic_credit_gray);
            binding.creditCardText.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));
            binding.bankTransferButton.setBackgroundResource(R.color.colorSelectedPart);
            binding.bankTransferIcon.setImageResource(R.drawable.ic_bank_white);
            binding.bankTransferText.setTextColor(ContextCompat.getColor(context, R.color.whiteColor));
            binding.cashOnDeliveryButton.setBackgroundResource(R.color.whiteColor);
            binding.cashOnDeliveryIcon.setImageResource(R.drawable.cash_on_delivery);
            binding.cashOnDeliveryText.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));
            calculateDeliveryFees(false);
            binding.transactionFields.setVisibility(View.VISIBLE);
        });
        binding.cashOnDeliveryButton.setOnClickListener(v -> {
            isBankTransfer = false;
            isCashOnDelivery = true;
            paymentMethod = "COD";
            binding.emailTextInputLayout.setVisibility(View.GONE);
            binding.creditCardButton.setBackgroundResource(R.color.whiteColor);
            binding.creditCardIcon.setImageResource(R.drawable.ic_credit_gray);
            binding.creditCardText.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));
            binding.bankTransferButton.setBackgroundResource(R.color.whiteColor);
            binding.bankTransferIcon.setImageResource(R.drawable.ic_bank_gray);
            binding.bankTransferText.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));
            binding.cashOnDeliveryButton.setBackgroundResource(R.color.colorSelectedPart);
            binding.cashOnDeliveryIcon.setImageResource(R.drawable.cash_on_delivery_white_icon);
            binding.cashOnDeliveryText.setTextColor(ContextCompat.getColor(context, R.color.whiteColor));
            // Adds CODFees once, for example 500 becomes 525. A second tap on COD leaves 525
            // because isDeliveryFeesAdded is already true.
            calculateDeliveryFees(true);
            binding.transactionFields.setVisibility(View.GONE);
        });
        //show or hide bank transfer according to the remote config
        FirebaseDatabase.getInstance().getReference().child("config").child("android").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                VersionModel version = snapshot.getValue(VersionModel.class);
                if (version != null) {
                    if (version.isHideTransferToBank()) {
                        // Switched to the UI thread through the activity before touching the view.
                        context.runOnUiThread(() -> binding.bankTransferButton.setVisibility(View.GONE));
                    } else {
                        context.runOnUiThread(() -> binding.bankTransferButton.setVisibility(View.VISIBLE));
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        return binding.getRoot();
    }

    /**
     * Handles three result sources. The 7272 and 0 branches match request codes not launched from
     * this file, and the hyperPayActivityCode branch handles the card payment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 7272 with a VIEW intent, the "orderId" query parameter of the returned
        // URI is shown in the error snackbar.
        if (resultCode == Activity.RESULT_OK && requestCode == 7272) {
            if (Intent.ACTION_VIEW.equals(data.getAction())) {
                Uri uri = data.getData();
                if (uri != null) {
                    String status = uri.getQueryParameter("orderId");
                    UIUtil.showError(binding.root, status);
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            // The "isFaild" extra defaults to true, so a missing key counts as failure. In the
            // failure and success branches, a dialog appears only if a "reason" extra is present.
            // When there are no extras at all, an empty failure dialog is shown.
            if (data.getExtras() != null && data.getExtras().getBoolean("isFaild", true)) {
                if (data.hasExtra("reason"))
                    showFailed(data.getExtras().getString("reason"), false);
            } else if (data.getExtras() != null && !data.getExtras().getBoolean("isFaild", true)) {//Full Success
                if (data.hasExtra("reason")) {
                    String reason = data.getExtras().getString("reason");
                    String orderId = data.getExtras().getString("orderId");
                    showSuccess(reason, orderId, 0);
                }
            } else {
                showFailed("", false);
            }
        } else if (requestCode == hyperPayActivityCode && resultCode == Activity.RESULT_OK) {
            // A missing "payment_success" extra is treated as failure, which logs the unsuccessful
            // event and shows the failure dialog.
            boolean isSuccess = data.getBooleanExtra("payment_success", false);
            if (isSuccess) {
                float total = data.getFloatExtra("totalAmount", 0f);
                // Reads the id that hyperPayPayment saved before launching the card activity: the
                // order id, or the request id when the order id is empty.
                String orderId = Data.SP.getRequestId(context);
                showSuccess(getResources().getString(R.string.paid), orderId, total);
            } else {
                showFailed("", true);
            }
        }
    }

    /**
     * Runs after onCreateView. It derives the quotation fee from the part count and, for non-order
     * payments, decides whether the wallet's refundable amount covers the fee.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Part count times per-part fee, kept as integer text. For example, 3 parts at 20 each
        // gives "60". No request, or no part list, gives "0".
        quotationFees = String.valueOf((request != null && request.getPartsIds() != null ? request.getPartsIds().size() : 0) * quotationFeesFromBundle);
        binding.quotationFeesTextViewWallet.setText(formatAmountWithCurrency(quotationFeesFromBundle));
        // Appends the count to whatever label text the layout already holds, such as " X3".
        binding.partsCount.setText(binding.partsCount.getText() + " X" + (request != null && request.getPartsIds() != null ? request.getPartsIds().size() : 0));
        // The float is formatted with Java's default toString, so 500 is shown as "500.0" followed
        // by the currency.
        binding.totalPriceInPaymentButton.setText(formatAmountWithCurrency(totalPrice));

        binding.coupounEntryFieldReveal.setOnClickListener((view) -> {
            if (binding.coupounEntryField.getVisibility() == View.GONE) {
                binding.coupounArrow.setRotation(180);
                binding.coupounEntryField.setVisibility(View.VISIBLE);
            } else {
                binding.coupounArrow.setRotation(0);
                binding.coupounEntryField.setVisibility(View.GONE);
            }
        });
        // Reads getArguments() without a null check. The request-payment card replaces the order
        // card unless "isOrderPayment" is true.
        if (!getArguments().getBoolean("isOrderPayment", false)) {
            binding.orderPaymentCard.setVisibility(View.GONE);
            binding.requestPaymentCard.setVisibility(View.VISIBLE);
            if (wallet != null) {
                binding.walletBalanceTextView.setText(wallet.getRefundableAmount());


                // quotationFees is still integer text here, so Integer.valueOf parses it. For
                // example, refundable 15 against 60 takes the partial branch, and refundable 60 or
                // more takes the covered branch.
                if (Double.valueOf(wallet.getRefundableAmount()) < Integer.valueOf(quotationFees)) {
                    isWallet = false;
                    binding.paymentChannels.setVisibility(View.VISIBLE);
                    binding.copounLayout.setVisibility(View.VISIBLE);
                    binding.quotationFeesTextViewWallet.setText(formatAmountWithCurrency(quotationFees));
                    // The amount left to pay after the refundable balance. For example, 60 - 15
                    // gives "45.0", which is no longer integer text.
                    quotationFees = "" + (Double.valueOf(quotationFees) - Double.valueOf(wallet.getRefundableAmount()));
                    binding.totalPrice.setText(formatAmountWithCurrency(quotationFees));
                    binding.totalPriceInPaymentButton.setText(formatAmountWithCurrency(quotationFees));
                } else {
                    // The wallet covers the whole fee, so the payment channels and wallet row are
                    // hidden. The continue route will call walletPayment.
                    isWallet = true;
                    binding.walletBalanceEnough.setVisibility(View.VISIBLE);
                    binding.paymentChannels.setVisibility(View.GONE);
                    binding.walletLayout.setVisibility(View.GONE);
                    binding.totalPrice.setText(formatAmountWithCurrency(quotationFees));
                    binding.totalPriceInPaymentButton.setText(formatAmountWithCurrency(quotationFees));
                    mFirebaseAnalytics.logEvent("viewed_pq_wallet_payment", new Bundle());
                }
            }
        }
    }

    /**
     * Resets the activity title each time this fragment becomes visible, including when the user
     * returns to it from a child screen.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setActivityTitle(context.getResources().getString(R.string.title_payment));
    }


    /**
     * Adds or removes CODFees from totalPrice, guarded by isDeliveryFeesAdded so repeated taps
     * cannot stack the fee. Both total labels are then refreshed from the result.
     */
    private void calculateDeliveryFees(boolean isAddFees) {
        if (!isAddFees) {
            if (isDeliveryFeesAdded) {
                isDeliveryFeesAdded = false;
                totalPrice -= CODFees;
            }
            // The fee label is orange when COD is not selected and white when it is.
            binding.cashOnDeliveryFeesText.setTextColor(ContextCompat.getColor(context, R.color.orangeColor));
            binding.cashOnDeliveryLayout.setVisibility(View.GONE);
        } else {
            if (!isDeliveryFeesAdded) {
                isDeliveryFeesAdded = true;
                totalPrice += CODFees;
            }
            binding.cashOnDeliveryFeesText.setTextColor(ContextCompat.getColor(context, R.color.whiteColor));
            binding.cashOnDeliveryLayout.setVisibility(View.VISIBLE);
            binding.deliveryExtraFeesTextView.setText(formatAmountWithCurrency(Globals.getFloatValue(CODFees)));
        }
        binding.totalPriceTextView.setText(formatAmountWithCurrency(Globals.getFloatValue(totalPrice)));
        binding.totalPriceInPaymentButton.setText(formatAmountWithCurrency(Globals.getFloatValue(totalPrice)));
    }

    /**
     * Premium quotation payments hide cash on delivery and the coupon area. isPremium is also what
     * onClick uses to choose the quotation route.
     */
    private void premiumViews() {
        binding.cashOnDeliveryButton.setVisibility(View.GONE);
        binding.copounLayout.setVisibility(View.GONE);
    }

    /**
     * Computes the parts cost and totalPrice and decides whether COD is offered. The request local
     * shadows the field, which is read once at the start.
     */
    private void fromRequestsOrOrders(boolean isfromRequests, boolean cashOnDelivery) {
        float partsCost = 0;
        Request request = this.request;
        if (isfromRequests) {
            requestCustomId = request.getCustomId();
            // When coming from requests, only quotation parts marked selected count toward the
            // cost, whatever part they belong to.
            ArrayList<Part> compatibleSelectedParts = new ArrayList<>();
            //Select only selected quotations from each part
            for (Part part : request.getPartsIds()) {
                for (Part selectedPart : part.getQuotaPartsIds()) {
                    //get only the selected quotation parts
                    if (selectedPart.isSelected()) {
                        compatibleSelectedParts.add(selectedPart);
                    }
                }
            }
            //get the sum of selected quotation parts price
            for (Part selectedPart : compatibleSelectedParts) {
                // Unit price times selected quantity, summed. For example, 2 × 150 plus 1 × 80
                // gives 380.
                partsCost += selectedPart.getUnitPrice() * selectedPart.getSelectedQuantity();
            }
        }

        // COD stays offered only when no quotation part is of type "used". The check covers every
        // quotation part, selected or not. The break leaves only the inner loop, but the flag
        // stays false from then on.
        if (cashOnDelivery) {
            for (Part part : request.getPartsIds()) {
                for (Part selectedpart : part.getQuotaPartsIds()) {
                    if (selectedpart.getPartType().equals("used")) {
                        cashOnDelivery = false;
                        break;
                    }
                }
            }

            if (cashOnDelivery) {
                binding.cashOnDeliveryButton.setVisibility(View.VISIBLE);
            } else {
                binding.cashOnDeliveryButton.setVisibility(View.GONE);
            }
        } else {
            binding.cashOnDeliveryButton.setVisibility(View.GONE);
        }
        binding.partPriceTextView.setText(formatAmountWithCurrency(Globals.getFloatValue(isfromRequests ? partsCost : request.getPartsAmount())));
        // From requests, the total is the parts cost plus delivery fees, for example 380 + 20 =
        // 400. Otherwise, the server's total amount is used as is.
        totalPrice = isfromRequests ? partsCost + request.getDeliveryFees() : request.getTotalAmount();
        binding.deliveryFeesTextView.setText(formatAmountWithCurrency(Globals.getFloatValue(request.getDeliveryFees())));
        binding.totalPriceTextView.setText(formatAmountWithCurrency(Globals.getFloatValue(totalPrice)));
        binding.totalPriceInPaymentButton.setText(formatAmountWithCurrency(Globals.getFloatValue(totalPrice)));
        // The VAT text is normalised so that comma and Arabic decimal separators become '.' and
        // Arabic-Indic digits become ASCII digits. The shown amount then uses Western digits
        // whatever the locale.
        String vat = Globals.vatString(isfromRequests ? totalPrice : request.getTotalAmount());
        vat = vat.replaceAll(",", ".")
                .replaceAll("٫", ".")
                .replaceAll("٠", "0")
                .replaceAll("١", "1")
                .replaceAll("٢", "2")
                .replaceAll("٣", "3")
                .replaceAll("٤", "4")
                .replaceAll("٥", "5")
                .replaceAll("٦", "6")
                .replaceAll("٧", "7")
                .replaceAll("٨", "8")
                .replaceAll("٩", "9");
        binding.vatTextView.setText(formatAmountWithCurrency(vat));
    }

    /**
     * Checks, in order, the to-bank spinner, the from-bank spinner, holder name, account number
     * and terms. Only the first failure is reported. Empty fields get an inline error and focus,
     * while the spinners and terms use a snackbar.
     */
    private boolean isBankTransferEntryValidated() {
        String accountHolderName = binding.accountHolderEditText.getText().toString();
        String accountNumber = binding.accountNumberEditText.getText().toString();
        if (binding.toBankSpinner.getSelectedItemPosition() <= 0) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.select_to_bank));
            return false;
        } else if (binding.fromBankSpinner.getSelectedItemPosition() <= 0) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.select_from_bank));
            return false;
        } else if (accountHolderName.isEmpty()) {
            binding.accountHolderTextInputLayout.setError(context.getResources().getString(R.string.validate_account_holder));
            binding.accountHolderEditText.requestFocus();
            return false;
        } else if (accountNumber.isEmpty()) {
            binding.accountNumberTextInputLayout.setError(context.getResources().getString(R.string.validate_account_number));
            binding.accountNumberEditText.requestFocus();
            return false;
        } else if (!isValidateTerms) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.validate_terms));
            return false;
        }
        return true;
    }

    /**
     * Validates the email field only, not the profile email. onClick must copy the edit text into
     * email before calling this, and the updateOrder path reuses the value copied on the last
     * continue tap.
     */
    private boolean isHyperPayEntryValidated() {
        if (email.isEmpty()) {
            binding.emailTextInputLayout.setError(context.getResources().getString(R.string.validate_email));
            binding.emailEditText.requestFocus();
            return false;
        } else if (!Globals.isValidEmail(email)) {
            binding.emailTextInputLayout.setError(context.getResources().getString(R.string.validate_correct_email));
            binding.emailEditText.requestFocus();
            return false;
        } else if (!isValidateTerms) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.validate_terms));
            return false;
        } else
            return true;
    }

    /**
     * Logs a Branch PURCHASE event, then an analytics event, then shows the success dialog. The
     * dialog's buttons pop the parent container back to its list, and for a premium payment shown
     * under the requests container they also open order details.
     */
    private void showSuccess(String message, String orderId, float totalAmount) {
        float totalCost = 0;
        String type = "";
        List<BranchUniversalObject> items = new ArrayList<>();
        // For a premium request, each part becomes one line at its premium price with quantity 1.
        // The revenue is the sum of those prices, for example 20 + 30 = 50.
        if (isRequest) {
            //this is premium per part
            type = "premium-request";
            for (Part part : request.getPartsIds()) {
                totalCost += part.getPremiumPrice(); // Sum the total pure premium
                BranchUniversalObject item = new BranchUniversalObject()
                        .setContentMetadata(new ContentMetadata()
                                .setSku(request.getCustomId())
                                .setPrice((double) part.getPremiumPrice(), CurrencyType.SAR)
                                .setProductBrand(manufacturerName[0])
                                .setProductName(part.getName())
                                .setQuantity((double) 1)
                                .setProductCondition(request.getPartType().equalsIgnoreCase("new") ? ContentMetadata.CONDITION.NEW : ContentMetadata.CONDITION.USED));
                items.add(item);
            }

        } else {
            // For an order, each line uses the part price and selected quantity, and the revenue
            // is the order's total amount instead of a sum of the lines.
            type = "order";
            totalCost = request.getOrderId().getTotalAmount();
            for (Part part : request.getOrderId().getPartsIds()) {
                BranchUniversalObject item = new BranchUniversalObject()
                        .setContentMetadata(new ContentMetadata()
                                .setSku(request.getOrderId().getCustomId())
                                .setPrice((double) part.getPrice(), CurrencyType.SAR)
                                .setProductBrand(manufacturerName[0])
                                .setProductName(part.getName())
                                .setQuantity(Double.valueOf(part.getSelectedQuantity()))
                                .setProductCondition(request.getPartType().equalsIgnoreCase("new") ? ContentMetadata.CONDITION.NEW : ContentMetadata.CONDITION.USED));
                items.add(item);
            }
        }

        new BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                .setCurrency(CurrencyType.SAR)
                .setRevenue(totalCost)
                .addContentItems(items)
                .setDescription(type)
                .logEvent(context);
        // Premium payments log the quotation fee as value. Otherwise the request's total amount is
        // logged, with the order's id when request.isPremium() is true and the passed orderId when
        // it is not.
        if (isPremium) {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", Data.local.getUserProfile().getMobile());
            bundle.putString("payment_method", "creditcard");
            bundle.putString("request_custom_id", requestCustomId);
            bundle.putString("date", Globals.getCurrentTime());
            bundle.putDouble("value", Double.valueOf(quotationFees));
            bundle.putString("currency", "SAR");
            mFirebaseAnalytics.logEvent("pq_payment_successful", bundle);
            Instabug.logUserEvent("pq_payment_successful");
        } else if (request.isPremium()) {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", Data.local.getUserProfile().getMobile());
            bundle.putString("order_custom_id", request.getOrderId().get_id());
            bundle.putString("request_custom_id", requestCustomId);
            bundle.putString("date", Globals.getCurrentTime());
            bundle.putDouble("value", request.getTotalAmount());
            bundle.putString("currency", "SAR");
            mFirebaseAnalytics.logEvent("order_payment_successful", bundle);
            Instabug.logUserEvent("order_payment_successful");
        } else {
            User user = Data.local.getUserProfile();
            Bundle bundle = new Bundle();
            bundle.putString("request_custom_id", requestCustomId);
            bundle.putString("order_custom_id", orderId);
            bundle.putString("mobile", user.getMobile());
            bundle.putString("date", Globals.getCurrentTime());
            bundle.putDouble("value", request.getTotalAmount());
            bundle.putString("currency", "SAR");
            mFirebaseAnalytics.logEvent("order_payment_successful", bundle);
            Instabug.logUserEvent("order_payment_successful");
        }
        CustomDialog customSuccessDialog = new CustomDialog(context);
        // A premium payment under the requests container pops to the request list and opens
        // OrderDetailsFragment marked paid. Under the new-request container, it sets a global flag
        // and finishes the activity. A non-premium payment sets the paid flag for its container,
        // stores the order id and pops to that container's list.
        customSuccessDialog.setDoneListener(v -> {
            customSuccessDialog.dismiss();
            if (isPremium) {
                if (getParentFragment() != null) {
                    if (getParentFragment() instanceof RequestsContainerFragment) {
                        ((SupportFragment) getParentFragment()).popToChild(RequestsMainFragment.class, false);
                        OrderDetailsFragment fragment = new OrderDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("request", request);
                        bundle.putBoolean("isPremiumPaid", true);
                        fragment.setArguments(bundle);
                        fragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                        start(fragment);
                    } else if (getParentFragment() instanceof NewRequestContainerFragment) {
                        Globals.premiumPaytabsPaid = true;
                        context.finish();
                    }
                }
            } else {
                if (getParentFragment() instanceof RequestsContainerFragment) {
                    Globals.requestPaid = true;
                    Data.SP.setRequestId(context, request.getOrderId().get_id());
                    ((SupportFragment) getParentFragment()).popToChild(RequestsMainFragment.class, false);
                } else if (getParentFragment() instanceof OrdersContainerFragment) {
                    Globals.orderPaid = true;
                    Data.SP.setRequestId(context, request.getOrderId().get_id());
                    ((SupportFragment) getParentFragment()).popToChild(OrdersMainFragment.class, false);
                }
            }
        });

        // Uses the same navigation as the non-premium done branch, whatever isPremium is.
        customSuccessDialog.setMyOrdersListener(v -> {
            customSuccessDialog.dismiss();
            if (getParentFragment() instanceof RequestsContainerFragment) {
                Globals.requestPaid = true;
                Data.SP.setRequestId(context, request.getOrderId().get_id());
                ((SupportFragment) getParentFragment()).popToChild(RequestsMainFragment.class, false);
            } else if (getParentFragment() instanceof OrdersContainerFragment) {
                Globals.orderPaid = true;
                Data.SP.setRequestId(context, request.getOrderId().get_id());
                ((SupportFragment) getParentFragment()).popToChild(OrdersMainFragment.class, false);
            }
        });
        customSuccessDialog.showSuccessPayment(message);
    }

    /**
     * Only card payment failures are sent to analytics. Done pops to the orders list when inside
     * the orders container, and otherwise to the new-request container.
     */
    private void showFailed(String message, boolean isHyperpay) {
        if (isHyperpay) {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", Data.local.getUserProfile().getMobile());
            bundle.putString("order_custom_id", request.getOrderId().get_id());
            bundle.putString("request_custom_id", request.getCustomId());
            bundle.putString("date", Globals.getCurrentTime());
            mFirebaseAnalytics.logEvent("order_payment_unsuccessful", bundle);
        }
        CustomDialog customFailedDialog = new CustomDialog(context);
        customFailedDialog.setDoneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customFailedDialog.dismiss();
                if (getParentFragment() instanceof OrdersContainerFragment) {
                    ((SupportFragment) getParentFragment()).popToChild(OrdersMainFragment.class, false);
                } else if (getParentFragment() != null)
                    ((SupportFragment) getParentFragment()).popToChild(NewRequestContainerFragment.class, false);
            }
        });
        customFailedDialog.showFailedPayment(message);
    }

    private void goToBankTransaction(String orderId) {
        // Bank names are picked by spinner position from the same string arrays the adapters were
        // built from. The arrays and the adapters must keep the same order. With walletPay, unless
        // an applied order voucher already took the wallet off the total, the amount sent is total
        // minus the profile wallet, for example 500 - 120 = 380.
        Data.payment.bankTransaction(getResources().getStringArray(R.array.from_banks)[binding.fromBankSpinner.getSelectedItemPosition()], getResources().getStringArray(R.array.to_banks)[binding.toBankSpinner.getSelectedItemPosition()], binding.accountHolderEditText.getText().toString(), binding.accountNumberEditText.getText().toString(), walletPay && !orderVoucherApplied ? String.valueOf(totalPrice - Data.local.getUserProfile().getWallet()) : String.valueOf(totalPrice), orderId, new DataListener<BankTransactionResponse>() {

            // Empty, so this call adds no progress indicator of its own. hideProgress and onError
            // both dismiss the dialog opened earlier by submitOrder.
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {
                progressDialog.dismiss();
            }

            @Override
            public void onResult(BankTransactionResponse result) {
                if (result != null) {
                    // Case 1 is the success case. Any other non-null result opens the failure
                    // dialog with the server message, and a null result does nothing.
                    if (result.getCase() == 1) {
                        showSuccessBankTransfer();
                    } else {
                        showFailed(result.getMessage(), false);
                    }
                }
            }

            @Override
            public void onError(String message) {
                progressDialog.dismiss();
                if (message != null) {
                    UIUtil.showError(binding.root, message);
                }
            }
        });
    }

    /**
     * Logs the wallet payment, then shows the success dialog. Its done button navigates like
     * showSuccess, except that OrderDetailsFragment is opened with isPremiumPaid false.
     */
    private void showSuccessWalletPayment() {

        // Premium payments log the quotation fee with payment_method "wallet". Order wallet
        // payments log their own event without a value field.
        if (isPremium) {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", Data.local.getUserProfile().getMobile());
            bundle.putString("payment_method", "wallet");
            bundle.putString("request_custom_id", requestCustomId);
            bundle.putString("date", Globals.getCurrentTime());
            bundle.putDouble("value", Double.valueOf(quotationFees));
            bundle.putString("currency", "SAR");
            mFirebaseAnalytics.logEvent("pq_payment_successful", bundle);
            Instabug.logUserEvent("pq_payment_successful");
        } else {
            User user = Data.local.getUserProfile();
            Bundle bundle = new Bundle();
            bundle.putString("request_custom_id", requestCustomId);
            bundle.putString("order_custom_id", request.getOrderId().get_id());
            bundle.putString("mobile", user.getMobile());
            bundle.putString("date", Globals.getCurrentTime());
            mFirebaseAnalytics.logEvent("order_wallet_payment_successful", bundle);
            Instabug.logUserEvent("order_payment_successful");
        }
        CustomDialog customSuccessDialog = new CustomDialog(context);
        customSuccessDialog.setDoneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customSuccessDialog.dismiss();
                if (isPremium) {
                    if (getParentFragment() != null) {
                        if (getParentFragment() instanceof RequestsContainerFragment) {
                            ((SupportFragment) getParentFragment()).popToChild(RequestsMainFragment.class, false);
                            OrderDetailsFragment fragment = new OrderDetailsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("request", request);
                            bundle.putBoolean("isPremiumPaid", false);
                            fragment.setArguments(bundle);
                            fragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                            start(fragment);
                        } else if (getParentFragment() instanceof NewRequestContainerFragment) {
                            Globals.premiumBankPaid = true;
                            context.finish();
                        }
                    }
                } else {
                    if (getParentFragment() != null) {
                        if (getParentFragment() instanceof RequestsContainerFragment) {
                            Globals.requestPaid = true;
                            Data.SP.setRequestId(context, request.getOrderId().get_id());
                            ((SupportFragment) getParentFragment()).popToChild(RequestsMainFragment.class, false);
                        } else if (getParentFragment() instanceof OrdersContainerFragment) {
                            Globals.orderPaid = true;
                            Data.SP.setRequestId(context, request.getOrderId().get_id());
                            ((SupportFragment) getParentFragment()).popToChild(OrdersMainFragment.class, false);
                        }
                    }
                }
            }
        });
        customSuccessDialog.showSuccessRequest(context.getResources().getString(R.string.payment_cash_on_delivery));
    }

    /**
     * Logs a bank transfer success and shows the bank success dialog. Navigation matches
     * showSuccessWalletPayment, and order details open with isPremiumPaid false.
     */
    private void showSuccessBankTransfer() {
        if (isPremium) {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", Data.local.getUserProfile().getMobile());
            bundle.putString("payment_method", "bank transfer");
            bundle.putString("request_custom_id", requestCustomId);
            bundle.putString("date", Globals.getCurrentTime());
            bundle.putDouble("value", Double.valueOf(quotationFees));
            bundle.putString("currency", "SAR");
            mFirebaseAnalytics.logEvent("pq_payment_successful", bundle);
            Instabug.logUserEvent("pq_payment_successful");
        } else {
            User user = Data.local.getUserProfile();
            Bundle bundle = new Bundle();
            bundle.putString("request_custom_id", requestCustomId);
            bundle.putString("order_custom_id", request.getOrderId().get_id());
            bundle.putString("mobile", user.getMobile());
            bundle.putString("date", Globals.getCurrentTime());
            bundle.putDouble("value", request.getTotalAmount());
            bundle.putString("currency", "SAR");
            mFirebaseAnalytics.logEvent("order_payment_successful", bundle);
            Instabug.logUserEvent("order_payment_successful");
        }
        CustomDialog customSuccessDialog = new CustomDialog(context);
        customSuccessDialog.setDoneListener(v -> {
            customSuccessDialog.dismiss();
            if (isPremium) {
                if (getParentFragment() != null) {
                    if (getParentFragment() instanceof RequestsContainerFragment) {
                        ((SupportFragment) getParentFragment()).popToChild(RequestsMainFragment.class, false);
                        OrderDetailsFragment orderDetailsFragment = new OrderDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("request", request);
                        bundle.putBoolean("isPremiumPaid", false);
                        orderDetailsFragment.setArguments(bundle);
                        orderDetailsFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                        start(orderDetailsFragment);
                    } else if (getParentFragment() instanceof NewRequestContainerFragment) {
                        Globals.premiumBankPaid = true;
                        context.finish();
                    }
                }
            } else {
                if (getParentFragment() != null) {
                    if (getParentFragment() instanceof RequestsContainerFragment) {
                        Globals.requestPaid = true;
                        Data.SP.setRequestId(context, request.getOrderId().get_id());
                        ((SupportFragment) getParentFragment()).popToChild(RequestsMainFragment.class, false);
                    } else if (getParentFragment() instanceof OrdersContainerFragment) {
                        Globals.orderPaid = true;
                        Data.SP.setRequestId(context, request.getOrderId().get_id());
                        ((SupportFragment) getParentFragment()).popToChild(OrdersMainFragment.class, false);
                    }
                }
            }
        });
        customSuccessDialog.showSuccessBankPayment(context.getResources().getString(R.string.payment_check));
    }

    /**
     * COD is an order-only path. It logs the order's total amount and order id, then shows the
     * bank-payment style dialog with the cash-on-delivery message.
     */
    private void showSuccessCashOnDelivery() {
        User user = Data.local.getUserProfile();
        Bundle bundle = new Bundle();
        bundle.putString("request_custom_id", requestCustomId);
        bundle.putString("order_custom_id", request.getOrderId().get_id());
        bundle.putString("mobile", user.getMobile());
        bundle.putString("date", Globals.getCurrentTime());
        bundle.putDouble("value", request.getTotalAmount());
        bundle.putString("currency", "SAR");
        mFirebaseAnalytics.logEvent("order_payment_successful", bundle);
        Instabug.logUserEvent("order_payment_successful");
        CustomDialog customSuccessDialog = new CustomDialog(context);
        customSuccessDialog.setDoneListener(v -> {
            customSuccessDialog.dismiss();
            // Cash on delivery returns to the request list from both the requests and new-request
            // containers.
            if ((getParentFragment() instanceof RequestsContainerFragment) || (getParentFragment() instanceof NewRequestContainerFragment)) {
                Globals.requestPaid = true;
                Data.SP.setRequestId(context, request.getOrderId().get_id());
                ((SupportFragment) getParentFragment()).popToChild(RequestsMainFragment.class, false);
            } else if (getParentFragment() instanceof OrdersContainerFragment) {
                Globals.orderPaid = true;
                Data.SP.setRequestId(context, request.getOrderId().get_id());
                ((SupportFragment) getParentFragment()).popToChild(OrdersMainFragment.class, false);
            }
        });
        customSuccessDialog.showSuccessBankPayment(context.getResources().getString(R.string.payment_cash_on_delivery));
    }

    /**
     * Submits the order with the trimmed voucher text and runs in two modes. With
     * isValidateVoucher, it only checks the voucher, using the inline loader. Without it, it uses
     * the progress dialog and continues to updateOrder with the order id returned by the server.
     */
    private void submitOrder(boolean isValidateVoucher) {
        String voucher = binding.cobonEditText.getText().toString().trim();
        Data.order.submitOrder(request.get_id(), voucher, isValidateVoucher, new DataListener<SubmitOrderResponse>() {
            @Override
            public void showProgress() {
                if (isValidateVoucher) {
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                    binding.checkTextView.setVisibility(View.GONE);
                } else {
                    progressDialog.show();
                }

            }

            @Override
            public void hideProgress() {
                if (isValidateVoucher) {
                    binding.loadingLayout.setVisibility(View.GONE);
                    binding.checkTextView.setVisibility(View.VISIBLE);
                } else {
                    progressDialog.hide();
                }
            }

            @Override
            public void onResult(SubmitOrderResponse result) {
                if (result != null) {
                    if (result.getCase() == 1) {
                        // Marks orders and requests as changed so other screens that read these
                        // globals reload them.
                        Globals.isOrdersUpdated = true;
                        Globals.isRequestsUpdated = true;
                        Globals.isRequestUpdated = true;
                        if (result.getRequest() != null) {
                            // The server's request replaces the field, so later steps such as
                            // walletPaymentOrder and showSuccess read the returned order id and
                            // discount.
                            request = result.getRequest();
                            Request newRequest = result.getRequest();
                            if (isValidateVoucher) {
                                setOrderVoucherLayout(true, result.getRequest());
                            } else {
                                //Continue update order
                                updateOrder(newRequest.getOrderId().get_id());
                            }
                        } else {
                            UIUtil.showError(binding.root, result.getMessage());
                        }
                    } else {
                        // A non-success case in voucher mode shows the wrong-voucher state. In
                        // submit mode it shows the server message instead.
                        progressDialog.dismiss();
                        if (isValidateVoucher) {
                            setOrderVoucherLayout(false, null);
                        } else {
                            UIUtil.showError(binding.root, result.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                // Clears both the inline loader and the dialog, because either may be showing
                // depending on the mode.
                binding.loadingLayout.setVisibility(View.GONE);
                progressDialog.dismiss();
                if (message != null) {
                    UIUtil.showError(binding.root, message);
                }
            }
        });
    }

    /**
     * Rejects an empty code, and also rejects re-checking the code saved by setOrderVoucherLayout
     * while that voucher is still applied. Editing the field clears orderVoucherApplied, which
     * lets the same code be checked again.
     */
    private boolean isVoucherEntryValidated() {
        String voucher = binding.cobonEditText.getText().toString().trim();
        if (voucher.isEmpty()) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.validte_voucher_code));
            return false;
        } else if (orderVoucherApplied && voucher.equals(Data.SP.getVoucherCode(context))) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.validate_used_voucher));
            return false;
        } else
            return true;
    }

    /**
     * Marks a request voucher valid or invalid. On success it subtracts the discount taken from
     * the request's order from totalPrice. Unlike the order version, it does not set
     * orderVoucherApplied, so the text watcher will not add this discount back.
     */
    private void setRequestVoucherLayout(boolean isValid) {
        if (isValid) {
            binding.responseLayout.setVisibility(View.VISIBLE);
            binding.cobonIcon.setImageResource(R.drawable.right_cobon_code);
            binding.voucherTextView.setTextColor(getResources().getColor(R.color.greenColor));
            binding.percentTextView.setTextColor(getResources().getColor(R.color.greenColor));
            binding.discountLayout.setVisibility(View.VISIBLE);
            discountValue = request.getOrderId().getDiscountAmount();
            binding.discountTextView.setVisibility(View.VISIBLE);
            binding.discountTextView.setText(formatAmountWithCurrency(discountValue));
            // For example, 500 total and a 50 discount gives 450. With walletPay and a 120 wallet,
            // it gives 330.
            totalPrice -= discountValue;
            if (walletPay) {
                totalPrice = totalPrice - Data.local.getUserProfile().getWallet();
            }
            binding.totalPriceTextView.setText(formatAmountWithCurrency(totalPrice));
            binding.totalPriceInPaymentButton.setText(formatAmountWithCurrency(totalPrice));
            binding.voucherTextView.setText(context.getResources().getString(R.string.correct_amount_voucher));
        } else {
            binding.checkLayout.setBackground(getResources().getDrawable(R.drawable.voucher_red_button));
            binding.responseLayout.setVisibility(View.VISIBLE);
            binding.cobonIcon.setImageResource(R.drawable.wrong_cobon_code);
            binding.voucherTextView.setText(context.getResources().getString(R.string.wrong_voucher));
            binding.voucherTextView.setTextColor(getResources().getColor(R.color.colorError));
            binding.percentTextView.setText("");
        }
    }

    /**
     * The request parameter shadows the field. The saved voucher code is what
     * isVoucherEntryValidated compares against to block re-applying the same voucher.
     */
    private void setOrderVoucherLayout(boolean isValid, Request request) {
        if (isValid) {
            if (request != null) {
                Data.SP.setVoucherCode(context, request.getOrderId().getVoucherCode());
            }
            orderVoucherApplied = true;
            Globals.isvoucherApplied = true;
            binding.responseLayout.setVisibility(View.VISIBLE);
            binding.cobonIcon.setImageResource(R.drawable.right_cobon_code);
            binding.voucherTextView.setTextColor(getResources().getColor(R.color.greenColor));
            binding.percentTextView.setTextColor(getResources().getColor(R.color.greenColor));
            binding.discountLayout.setVisibility(View.VISIBLE);
            discountValue = request.getOrderId().getDiscountAmount();
            binding.discountTextView.setVisibility(View.VISIBLE);
            binding.discountTextView.setText(formatAmountWithCurrency(discountValue));
            // For example, 500 - 50 = 450. With walletPay and a 120 wallet, 330 is shown. The text
            // watcher reverses both steps on the next edit.
            totalPrice -= discountValue;
            if (walletPay) {
                totalPrice = totalPrice - Data.local.getUserProfile().getWallet();
            }
            binding.totalPriceTextView.setText(formatAmountWithCurrency(totalPrice));
            binding.totalPriceInPaymentButton.setText(formatAmountWithCurrency(totalPrice));
            binding.voucherTextView.setText(context.getResources().getString(R.string.correct_amount_voucher));
        } else {
            binding.checkLayout.setBackground(getResources().getDrawable(R.drawable.voucher_red_button));
            binding.responseLayout.setVisibility(View.VISIBLE);
            binding.cobonIcon.setImageResource(R.drawable.wrong_cobon_code);
            binding.voucherTextView.setText(context.getResources().getString(R.string.wrong_voucher));
            binding.voucherTextView.setTextColor(getResources().getColor(R.color.colorError));
            binding.percentTextView.setText("");
        }
    }

    /**
     * Validates a request voucher with the manufacturer id, part type and part count. On success,
     * the input is locked and the code is stored on the request before the quotation fee is
     * reduced.
     */
    private void applyRequestCoupon(String voucherCode) {
        Data.vouchers.validateRequestVoucher(voucherCode,
                request.getCarId().getManufactureId().get_id().isEmpty() ? request.getManufactureId().get_id() : request.getCarId().getManufactureId().get_id()
                , request.getPartType(), request.getPartsIds().size(), new DataListener<VoucherResponse>() {
                    @Override
                    public void showProgress() {
                        binding.loadingLayout.setVisibility(View.VISIBLE);
                        binding.checkTextView.setVisibility(View.GONE);
                    }

                    @Override
                    public void hideProgress() {
                        binding.loadingLayout.setVisibility(View.GONE);
                        binding.checkTextView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResult(VoucherResponse result) {
                        if (result != null) {
                            if (result.getCase() == 1) {
                                requestVoucherApplied = true;
                                binding.cobonEditText.setEnabled(false);
                                binding.checkTextView.setOnClickListener(null);
                                request.setDiscountCode(voucherCode);
                                setRequestVoucherLayout(true);
                                // Only the exact text "100" takes the free branch, which sets
                                // quotationFees to "0". addRequest looks for exactly that value to
                                // skip payment.
                                if (result.getDiscountPercentage() != null && result.getDiscountPercentage().equals("100")) {
                                    context.runOnUiThread(() -> {
                                        quotationFees = "0";
                                        binding.requestPaymentCard.setVisibility(View.GONE);
                                        binding.priceTextview.setText(getResources().getString(R.string.send_request_button));
                                        binding.totalPriceInPaymentButtonLabel.setText(R.string.congratulations);
                                        binding.totalPriceInPaymentButton.setText(R.string.free_paid_quotation);
                                    });
                                } else if (result.getDiscountPercentage() != null) {
                                    // The discount is a percentage of the current fee. For
                                    // example, 60 at "25" gives 15.0, leaving "45.0".
                                    String discountAmount = "" + Double.valueOf(quotationFees) * Double.valueOf(result.getDiscountPercentage()) / 100;
                                    quotationFees = "" + (Double.valueOf(quotationFees) - Double.valueOf(discountAmount));

                                    // update UI profit
                                    binding.voucherTvLabel.setVisibility(View.VISIBLE);
                                    binding.voucherTv.setVisibility(View.VISIBLE);
                                    binding.voucherSeparator.setVisibility(View.VISIBLE);
                                    binding.voucherTv.setText(formatAmountWithCurrency(discountAmount));
                                    binding.totalPrice.setText(formatAmountWithCurrency(quotationFees));
                                    binding.totalPriceInPaymentButton.setText(formatAmountWithCurrency(quotationFees));
                                }
                            } else {
                                setRequestVoucherLayout(false);
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        binding.loadingLayout.setVisibility(View.GONE);
                        setRequestVoucherLayout(false);
                    }
                });
    }

    /**
     * Sends the delivery details, the voucher text and the COD and walletPay flags. On success it
     * dispatches by channel in priority order: wallet, then bank, then COD, then card. The card
     * route re-runs email validation and then goes through updateUserEmailResult with
     * isUpdateOrder true.
     */
    private void updateOrder(String orderId) {
        // resend the order
        Data.order.updateOrder(orderId, firstName,
                lastName, selectedCity.get_id(), district, street, landmark, mobile, binding.cobonEditText.getText().toString().trim(), isCashOnDelivery, walletPay,
                new DataListener<CaseMessageResponse>() {
                    @Override
                    public void showProgress() {

                    }

                    @Override
                    public void hideProgress() {

                    }

                    @Override
                    public void onResult(CaseMessageResponse result) {
                        if (result != null) {
                            if (result.getCase() == 1) {
                                if (isWallet) {
                                    walletPaymentOrder(request);
                                } else if (isBankTransfer) {
                                    goToBankTransaction(orderId);
                                } else if (isCashOnDelivery) {
                                    // do cash on delivery
                                    cashOnDelivery(orderId);
                                } else {
                                    if (isHyperPayEntryValidated()) {
                                        updateUserEmailResult(true, orderId);
                                    }
                                }
                            } else {
                                UIUtil.showError(binding.root, result.getMessage());
                                // A non-success case dismisses the dialog opened by submitOrder. A
                                // null result leaves it in place.
                                progressDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        progressDialog.dismiss();
                        if (message != null) {
                            UIUtil.showError(binding.root, message);
                        }
                    }
                });
    }

    private void cashOnDelivery(String orderId) {
        Data.payment.CODPayment(orderId, selectedCity.get_id(), new DataListener<CODResponse>() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {
                progressDialog.dismiss();
            }

            // hideProgress dismisses the dialog that submitOrder opened, so this call shows none
            // of its own.
            @Override
            public void onResult(CODResponse result) {
                // A success case shows the success dialog. Any other case shows the failure
                // dialog.
                if (result != null) {
                    if (result.getCase() == 1) {
                        showSuccessCashOnDelivery();
                    } else {
                        showFailed(result.getMessage(), false);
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


    /**
     * Pays a premium request from the wallet by request id. On success, the dialog is shown first
     * and the request id is then saved to preferences.
     */
    private void walletPayment(Request request) {
        Data.payment.requestWalletPayment(request.get_id(), new DataListener<CaseMessageResponse>() {
            @Override
            public void showProgress() {
                progressDialog.show();
            }

            @Override
            public void hideProgress() {
                progressDialog.dismiss();
            }

            @Override
            public void onResult(CaseMessageResponse result) {
                if (result != null) {
                    if (result.getCase() == 1) {
                        showSuccessWalletPayment();
                        Data.SP.setRequestId(context, request.get_id());
                    } else {
                        showFailed(result.getMessage(), false);
                    }
                }
            }

            @Override
            public void onError(String message) {
                progressDialog.dismiss();
                if (message != null) {
                    UIUtil.showError(binding.root, message);
                }
            }
        });
    }

    /**
     * Same flow as walletPayment but keyed on the request's order id, which is the id that
     * updateOrder used.
     */
    private void walletPaymentOrder(Request request) {

        Data.payment.orderWalletPayment(request.getOrderId().get_id(), new DataListener<CaseMessageResponse>() {
            @Override
            public void showProgress() {
                progressDialog.show();
            }

            @Override
            public void hideProgress() {
                progressDialog.dismiss();
            }

            @Override
            public void onResult(CaseMessageResponse result) {
                if (result != null) {
                    if (result.getCase() == 1) {
                        showSuccessWalletPayment();
                        Data.SP.setRequestId(context, request.getOrderId().get_id());
                    } else {
                        showFailed(result.getMessage(), false);
                    }
                }
            }

            @Override
            public void onError(String message) {
                progressDialog.dismiss();
                if (message != null) {
                    UIUtil.showError(binding.root, message);
                }
            }
        });
    }

    /**
     * Sends the bank transfer for a premium fee, with quotationFees as the amount and the request
     * id. The spinner positions index the same arrays the adapters were built from.
     */
    private void premiumBankTransfer(Request request) {
        Data.payment.premiumBankTransaction(getResources().getStringArray(R.array.from_banks)[binding.fromBankSpinner.getSelectedItemPosition()],
                getResources().getStringArray(R.array.to_banks)[binding.toBankSpinner.getSelectedItemPosition()],
                binding.accountHolderEditText.getText().toString(), binding.accountNumberEditText.getText().toString(), quotationFees, request.get_id(), new DataListener<BankTransactionResponse>() {

                    @Override
                    public void showProgress() {
                        progressDialog.show();
                    }

                    @Override
                    public void hideProgress() {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onResult(BankTransactionResponse result) {
                        if (result != null) {
                            if (result.getCase() == 1) {
                                showSuccessBankTransfer();
                                Data.SP.setRequestId(context, request.get_id());
                            } else {
                                showFailed(result.getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        progressDialog.dismiss();
                        if (message != null) {
                            UIUtil.showError(binding.root, message);
                        }
                    }
                });
    }

    /**
     * Shows the refundable and total wallet amounts with two decimals, for example 12.5 becomes
     * "12.50". For order payments, it also computes the amount left after the wallet and decides
     * whether the wallet alone pays.
     */
    private void setWalletTv() {
        if (wallet != null) {
            double refundableWalletAmount = Double.valueOf(wallet.getRefundableAmount());
            // A zero refundable balance hides the wallet row, but its text is still set below.
            if (refundableWalletAmount == 0) {
                binding.walletTv.setVisibility(View.GONE);
                binding.walletTvLabel.setVisibility(View.GONE);
            }

            binding.walletTv.setText(String.format(Locale.ENGLISH, "%.2f", Double.valueOf(wallet.getRefundableAmount())) + " " + getResources().getString(R.string.riyal));
            binding.walletTextView.setText(String.format(Locale.ENGLISH, "%.2f", wallet.getAmount()) + " " + getResources().getString(R.string.riyal));
        }
        // Reads wallet again outside the null check above, so callers must set wallet first. Both
        // onCreateView and loadWalletFromNetwork do so.
        if (getArguments().getBoolean("isOrderPayment", false)) {
            if (wallet.getAmount() > 0) {
                walletPay = true;
            }
            // quotationFees is reused to hold the order remainder. For example, total 500 and
            // wallet 120 gives "380.00". A total of 100 gives "100.00".
            if (totalPrice > wallet.getAmount()) {
                quotationFees = String.format(Locale.ENGLISH, "%.2f", totalPrice - Double.valueOf(wallet.getAmount()));
            } else {
                quotationFees = String.format(Locale.ENGLISH, "%.2f", totalPrice);
            }
            binding.totalPriceTextView.setText(formatAmountWithCurrency(quotationFees));
            binding.totalPriceInPaymentButton.setText(formatAmountWithCurrency(quotationFees));

            // The wallet must be strictly larger than the total to pay alone. Equal amounts leave
            // isWallet false and the channels visible.
            if (wallet != null && wallet.getAmount() > totalPrice) {
                isWallet = true;
                binding.walletBalanceEnough.setVisibility(View.VISIBLE);
                binding.paymentChannels.setVisibility(View.GONE);
                binding.walletLayout.setVisibility(View.GONE);
                binding.copounLayout.setVisibility(View.GONE);
                mFirebaseAnalytics.logEvent("viewed_wallet_payment", new Bundle());
            }
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is cancelled here, hidden or not, so it does not outlive the fragment's window.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        super.onDestroy();
    }

    /**
     * Handles the copy, continue and voucher-check clicks. Continue enforces the terms box, logs
     * initiation analytics, then routes premium fees to wallet, bank or card and orders to
     * submitOrder.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == binding.copyButton.getId()) {
            // Below API level 11, the text clipboard service is used. Otherwise a ClipData is set
            // and a success message is shown before the clip is stored.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    clipboard.setText(binding.accountTextView.getText());
                }
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", binding.accountTextView.getText());
                UIUtil.showSuccess(binding.root, context.getResources().getString(R.string.copied));
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
            }
        } else if (id == binding.continuePayButton.getId()) {
            // Rejected without terms. The scroll lets the user see the checkbox, which sits near
            // the bottom of the screen.
            if (!isValidateTerms) {
                UIUtil.showError(binding.root, context.getResources().getString(R.string.validate_terms));
                scrollToEnd();
            } else {
                // Refreshed from the current request before any analytics or payment step reads
                // it.
                requestCustomId = request.getCustomId();
                User user = Data.local.getUserProfile();
                if (!isRequest) {
                    Bundle bundle = new Bundle();
                    bundle.putString("requestCustomId", requestCustomId);
                    bundle.putString("userId", user.get_id());
                    bundle.putString("date", Globals.getCurrentTime());
                    bundle.putString("paymentMethod", paymentMethod);
                    mFirebaseAnalytics.logEvent("order_payment_initiated", bundle);
                }
                // Copies the typed email into the field that isHyperPayEntryValidated checks.
                email = binding.emailEditText.getText().toString().trim();
                if (isPremium) {
                    if (isFromRequests) {
                        Bundle bundle = new Bundle();
                        bundle.putString("mobile", user.getMobile());
                        bundle.putString("payment_method", paymentMethod);
                        bundle.putDouble("value", Double.valueOf(quotationFees));
                        bundle.putString("currency", "SAR");
                        bundle.putString("request_custom_id", request.getCustomId());
                        bundle.putString("date", Globals.getCurrentTime());
                        mFirebaseAnalytics.logEvent("pq_payment_initiated", bundle);
                    }
                    // A request not yet created is first added through addRequest, which picks the
                    // same channel from the flags once the server returns it.
                    if (isWallet) {
                        if (isFromRequests || requestAdded) {
                            walletPayment(request);
                        } else {
                            addRequest();

                        }
                    } else if (isBankTransfer) {
                        if (isBankTransferEntryValidated()) {
                            if (isFromRequests || requestAdded) {
                                premiumBankTransfer(request);
                            } else {
                                addRequest();
                            }
                        }
                    } else {
                        if (isHyperPayEntryValidated()) {
                            // Passes the order id when non-empty, otherwise the request id,
                            // otherwise an empty string. With isUpdateOrder false,
                            // updateLocalUserRecord sends new requests to addRequest instead.
                            updateUserEmailResult(false, !request.getOrderId().get_id().isEmpty() ? request.getOrderId().get_id() : !request.get_id().isEmpty() ? request.get_id() : "");
                        }
                    }
                } else {
                    // Order payments always start with submitOrder(false). Bank transfer first
                    // requires the bank fields, while card email is checked later inside
                    // updateOrder.
                    if (isBankTransfer) {
                        if (isBankTransferEntryValidated()) {
                            submitOrder(false);
                        }
                    } else {
                        submitOrder(false);
                    }
                }
            }
        } else if (id == binding.checkTextView.getId()) {
            // A new request checks its code with applyRequestCoupon. An order checks it through
            // submitOrder(true). Any other premium request case does nothing.
            if (binding.cobonEditText.getText().toString().trim().isEmpty()) {
                UIUtil.showError(binding.root, context.getResources().getString(R.string.validte_voucher_code));
            } else if (isNewRequest) {
                applyRequestCoupon(binding.cobonEditText.getText().toString().trim());
            } else if (!isRequest) {
                if (isVoucherEntryValidated()) {
                    submitOrder(true);
                }
            }
        }
    }

    /**
     * The 200 ms delay lets pending layout work finish before scrolling. The Handler is bound to
     * the calling thread's looper, which is the main thread here.
     */
    private void scrollToEnd() {
        new Handler().postDelayed(() -> binding.scrollRoot.fullScroll(View.FOCUS_DOWN), 200);
    }

    /**
     * Creates the request on the server, then pays for it on the channel chosen by the flags. A
     * fully discounted request skips payment and goes straight to showSuccess.
     */
    private void addRequest() {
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
            public void onResult(RequestResponse result) {
                if (result != null) {
                    if (result.getCase() == 1) {
                        requestAdded = true;
                        Globals.isRequestsUpdated = true;
                        Globals.isOrdersUpdated = true;
                        // The created request replaces the field, so showSuccess and later retries
                        // use the server's ids.
                        request = result.getRequest();
                        Bundle bundle = new Bundle();
                        bundle.putString("mobile", Data.local.getUserProfile().getMobile());
                        bundle.putString("payment_method", paymentMethod);
                        bundle.putDouble("value", Double.valueOf(quotationFees));
                        bundle.putString("currency", "SAR");
                        bundle.putString("request_custom_id", result.getRequest().getCustomId());
                        mFirebaseAnalytics.logEvent("pq_payment_initiated", bundle);
                        // Only the "0" set by a 100 percent request voucher matches. A fee reduced
                        // by arithmetic is formatted as "0.0" or similar and goes to payment
                        // instead.
                        if (requestVoucherApplied && quotationFees.equals("0")) {
                            Data.SP.setRequestId(context, result.getRequest().get_id());
                            showSuccess(getResources().getString(R.string.paid), result.getRequest().get_id(), 0);
                        } else if (isWallet) {
                            walletPayment(result.getRequest());
                        } else if (isBankTransfer) {
                            premiumBankTransfer(result.getRequest());
                        } else {
                            // The card path passes isUpdateOrder true, so updateLocalUserRecord
                            // launches HyperPayActivity instead of calling addRequest again.
                            updateUserEmailResult(true, result.getRequest().get_id());
                        }
                    } else {
                        showFailed(result.getMessage(), false);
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

    /**
     * Fetches the wallet when none was passed in. setWalletTv then runs in onResult, by which time
     * the argument block has set totalPrice.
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
            public void onResult(WalletResponse result) {
                if (result != null) {
                    wallet = result.getWallet();
                    setWalletTv();
                }
                // Hidden rather than dismissed, so the same dialog can be shown again by later
                // steps.
                progressDialog.hide();
            }

            @Override
            public void onError(String message) {
                progressDialog.hide();
                UIUtil.showError(binding.root, message);
            }
        });
    }

    /**
     * Saves the order id, or the request id when the order id is empty, so onActivityResult can
     * read it back. Then it launches the card activity with hyperPayActivityCode.
     */
    private void hyperPayPayment(String requestId) {
        if (!request.getOrderId().get_id().isEmpty()) {
            Data.SP.setRequestId(context, request.getOrderId().get_id());
        } else if (!request.get_id().isEmpty()) {
            Data.SP.setRequestId(context, request.get_id());
        }
        Intent intent = new Intent(context, HyperPayActivity.class);
        intent.putExtra("requestId", requestId);
        intent.putExtra("isRequest", isRequest);
        startActivityForResult(intent, hyperPayActivityCode);
    }

    /**
     * Saves the typed email to the profile, then continues the card chain through
     * updateLocalUserRecord. A non-success case ends the chain without a message.
     */
    public void updateUserEmailResult(boolean isUpdateOrder, String requestId) {
        Data.profile.updateEmail(binding.emailEditText.getText().toString().trim(), new DataListener<CaseMessageResponse>() {
            @Override
            public void showProgress() {
                progressDialog.show();
            }

            @Override
            public void hideProgress() {
                progressDialog.hide();
            }

            @Override
            public void onResult(CaseMessageResponse result) {
                if (result != null && result.getCase() == 1) {
                    updateLocalUserRecord(isUpdateOrder, requestId);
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

    /**
     * Reloads the profile and rewrites the local user row on a background thread. Without waiting
     * for that thread, it moves on to the card payment, or to addRequest when neither an order
     * update nor an existing request applies.
     */
    private void updateLocalUserRecord(boolean isUpdateOrder, String requestId) {
        Data.profile.viewProfile(new DataListener<ProfileResponse>() {
            @Override
            public void showProgress() {
                progressDialog.show();
            }

            @Override
            public void hideProgress() {
                progressDialog.hide();
            }

            @Override
            public void onResult(ProfileResponse result) {
                if (result != null && result.getCase() == 1) {
                    new Thread(() -> {
                        // Deletes first, then updates only if a user with id 0 is still present,
                        // and otherwise inserts the fetched user.
                        DatabaseClient.getInstance(context).getAppDatabase().getUserDAO().delete();
                        if (DatabaseClient.getInstance(context).getAppDatabase().getUserDAO().getUserById(0) != null) {
                            DatabaseClient.getInstance(context).getAppDatabase().getUserDAO().update(result.getUser());
                        } else {
                            DatabaseClient.getInstance(context).getAppDatabase().getUserDAO().insert(result.getUser());
                        }
                        ZendeskConstants.setZendeskIdentity(Data.local.getUserProfile().get_id());
                    }).start();
                    // Any of the three conditions means a request or order already exists on the
                    // server, so payment starts directly.
                    if (isUpdateOrder || isFromRequests || requestAdded) {
                        hyperPayPayment(requestId);
                    } else {
                        addRequest();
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

    /**
     * Appends the currency string to already formatted text, for example "380.00 " plus the riyal
     * string.
     */
    private String formatAmountWithCurrency(String amount) {
        return amount + " " + context.getResources().getString(R.string.riyal);
    }

    /**
     * Uses Java's default float text, so 450f is shown as "450.0" and small values may appear in
     * exponent form.
     */
    private String formatAmountWithCurrency(float amount) {
        return amount + " " + context.getResources().getString(R.string.riyal);
    }

    private String formatAmountWithCurrency(double amount) {
        return amount + " " + context.getResources().getString(R.string.riyal);
    }

}
