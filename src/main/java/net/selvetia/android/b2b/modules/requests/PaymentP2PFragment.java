/*
 * Shows the payment screen for a serialized request passed in the fragment arguments. It fills in
 * the request details, sums the selected quotation parts plus delivery fees into totalPrice, and
 * shows the stored user's credit limit and balances. The payment-method buttons set their flags
 * and paymentMethod, restyle the buttons, and add or remove the cash-on-delivery fee through
 * calculateDeliveryFees. The buy button first submits the order when the request has no order id,
 * then dispatches on the flags to the credit, bank-transfer, wallet deep-link, cash-on-delivery or
 * goToPaytabs path. Most of these paths end in a CustomDialog. Because of the join on the user
 * read, onCreateView has loaded user before any click handler can run, and every handler reads
 * user and binding.
 */
package net.selvetia.android.b2b.modules.requests;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.instabug.chat.Replies;

import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.RequestActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.DatabaseClient;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.data.model.User;
import net.selvetia.android.b2b.data.model.servicesModels.BankTransactionResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CODResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.SubmitOrderResponse;
import net.selvetia.android.b2b.databinding.PaymentP2pFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.CustomDialog;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;
import net.selvetia.android.b2b.modules.orders.OrdersContainerFragment;
import net.selvetia.android.b2b.modules.orders.OrdersMainFragment;

/**
 * Registered as the click listener only for cashButton, creditButton and buyButton. The four
 * payment-method buttons get their own anonymous listeners in onCreateView.
 */
public class PaymentP2PFragment extends BaseBackFragment implements View.OnClickListener {

    /**
     * Set only when the arguments contain "request". Later handlers dereference it without a null
     * check, so the buy flow needs that key to be present.
     */
    private Request request;
    /**
     * Delivery fees plus the selected parts' price, set once in onCreateView;
     * calculateDeliveryFees then adds or removes CODFees. It is the amount sent for bank transfers
     * and wallet links, and the amount checked against the credit balance.
     */
    float totalPrice = 0;
    /**
     * Payment-method flags. Each method button sets exactly one of them true, except the credit
     * card button, which clears them all. The buy flow tests them in a fixed order.
     */
    private boolean isBankTransfer = false;
    private boolean isCashOnDelivery = false;
    private boolean isHalalah = false;
    private boolean isMada = false;
    /**
     * Obtained from RequestActivityContextModule.getContext() and used for resources, dialogs and
     * the database client.
     */
    private Context context;
    private PaymentP2pFragmentBinding binding;
    private User user;
    private String email = "";
    /**
     * Label set by each method button: "Credit Card", "Bank Transfer", "COD" or "MADA". It stays
     * empty until one of them is tapped.
     */
    private String paymentMethod = "";
    /**
     * True while CODFees is included in totalPrice. It keeps the fee from being added twice or
     * removed when it was never added.
     */
    private boolean isDeliveryFeesAdded = false;
    /**
     * Set by the credit/cash toggle. When true, the buy flow charges credit and skips every method
     * flag.
     */
    private boolean isCredit = false;
    /**
     * Fixed cash-on-delivery surcharge. It is shown in cashOnDeliveryFeesText and added to
     * totalPrice by calculateDeliveryFees(true).
     */
    private int CODFees = 40;

    /**
     * Set true whenever the arguments contain the editPayment key, whatever its value.
     */
    private boolean editPayment = false;
    /**
     * One dialog shared by submitOrder and the payment calls. submitOrder shows it, and the
     * payment listeners dismiss it.
     */
    private ProgressDialog progressDialog;

    /**
     * Builds the view and starts the user read. It fills request details and totals from the
     * arguments, waits for the user, then wires the payment-method buttons, and returns the
     * binding root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.payment_p2p_fragment, container, false);
        context = RequestActivityContextModule.getContext();
        progressDialog = new ProgressDialog(getActivity());

        // This fragment's onClick handles these three buttons: the credit/cash pair toggles
        // layouts and buy starts payment.
        binding.cashButton.setOnClickListener(this);
        binding.creditButton.setOnClickListener(this);
        binding.buyButton.setOnClickListener(this);

        // The user row with id 0 is read off the main thread; its email is used below once read.
        Thread userRead = new Thread(new Runnable() {
            @Override
            public void run() {
                user = DatabaseClient.getInstance(context).getAppDatabase().getUserDAO().getUserById(0);

                binding.limitTextView.setText(Globals.getFloatValue(user.getBusinessProfileId().getCreditLimit()) + " " + context.getResources().getString(R.string.currncy));
                // Used credit is the limit minus the remaining balance; for example, limit 1000
                // and balance 650 give 350.0. Unlike the limit and available balance, it is not
                // passed through Globals.getFloatValue.
                float used = user.getBusinessProfileId().getCreditLimit() - user.getBusinessProfileId().getCreditBalance();
                binding.usedBalanceTextView.setText(used + " " + context.getResources().getString(R.string.currncy));
                binding.availableBalanceTextView.setText(Globals.getFloatValue(user.getBusinessProfileId().getCreditBalance()) + " " + context.getResources().getString(R.string.currncy));

            }
        });
        // Started before the argument parsing so the database read overlaps with it; the join
        // further down waits for it to finish.
        userRead.start();

        // The to_banks array fills this spinner and is also indexed by its position in
        // goToBankTransaction, so both must use the same array.
        ArrayAdapter adapterToBanks = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, context.getResources().getStringArray(R.array.to_banks));
        binding.toBankSpinner.setAdapter(adapterToBanks);

        // The from_banks array is used the same way: it backs this spinner and is indexed by its
        // selected position when the transfer is sent.
        ArrayAdapter adapterFromBanks = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, context.getResources().getStringArray(R.array.from_banks));
        binding.fromBankSpinner.setAdapter(adapterFromBanks);

        binding.toBankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 hides the copy button, and any other position shows it. Positions 1
                // to 3 each write a fixed account number into accountTextView; higher positions
                // keep whatever text was there.
                if (position == 0)
                    binding.copyButton.setVisibility(View.GONE);
                else
                    binding.copyButton.setVisibility(View.VISIBLE);

                if (position == 1)
                    binding.accountTextView.setText("SA0000000000000000000001");

                if (position == 2)
                    binding.accountTextView.setText("SA0000000000000000000002");

                if (position == 3)
                    binding.accountTextView.setText("SA0000000000000000000003");

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if (getArguments() != null) {

            // Only the key's presence matters here; the argument value is never read.
            if (getArguments().containsKey("editPayment"))
                editPayment = true;

            if (getArguments().containsKey("request")) {
                // Deserialized from the arguments; all later reads of request use this object.
                request = (Request) getArguments().getSerializable("request");

                // Setting a space and then appending leaves a leading gap before the id. The date
                // and car fields use the same pattern.
                binding.requestNumberTextView.setText(" ");

                binding.requestNumberTextView.append(request.getCustomId());

                // If the created-at value cannot be parsed, the date field keeps its layout text
                // and the screen still loads.
                try {
                    String date = Globals.createdAtDate(request.getCreatedAt());
                    binding.dateTextView.setText(" ");
                    binding.dateTextView.append(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The plate is shown only when there is a car and its plate is not blank after
                // trimming; otherwise the no-availability string appears.
                if (request.getCarId() != null && !request.getCarId().getPlateNumber().trim().isEmpty())
                    binding.plateNumberTextView.setText(" " + request.getCarId().getPlateNumber());
                else
                    binding.plateNumberTextView.setText(" " + context.getResources().getString(R.string.no_availablity));

                if (request.getCarId() != null) {
                    String carName;
                    // An Arabic locale picks the Arabic model name, otherwise the English one.
                    // Both append the model year, so model "X" from 2019 gives "X 2019".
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

                // Collects the quotation parts marked selected under every requested part;
                // unselected quotations are left out of the price.
                ArrayList<Part> parts = new ArrayList<>();

                for (Part requestPart : request.getPartsIds()) {

                    for (Part quotation : requestPart.getQuotaPartsIds()) {

                        if (quotation.isSelected())
                            parts.add(quotation);
                    }
                }

                float partsPrice = 0.0f;

                // Example: selected parts of 2 at 50.0 and 1 at 30.0 give partsPrice 130.0.
                for(Part item : parts) {
                    partsPrice += (item.getUnitPrice()) * item.getSelectedQuantity();
                }

                // With delivery fees 20.0 and partsPrice 130.0, totalPrice is 150.0. This is the
                // base that the COD fee is added to or removed from.
                totalPrice = request.getDeliveryFees() + partsPrice;

                binding.totalPriceTextView.setText(Globals.getFloatValue(totalPrice));
                binding.totalPriceTextView.append(" ");
                binding.totalPriceTextView.append(context.getResources().getString(R.string.riyal));

                // The VAT string may contain a comma or locale digits. The replacements below turn
                // it into text that Float.parseFloat can read when the net total is computed.
                String vatNo = Globals.vatString(totalPrice);
                vatNo = vatNo.replaceAll("," ,".");

                // replace Arabic-Indic digits with Western digits

                String arabicNumbers  = "\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669";

                // Each Arabic-Indic digit at index j of the string is replaced with the character
                // '0' + j, so the digit at index 3 becomes '3'.
                for (int j = 0 ; j < arabicNumbers.length() ; j++)

                {
                    vatNo = vatNo.replace(arabicNumbers.charAt(j), (char) ('0' + j));

                }

                // U+066B is the Arabic decimal separator. Mapping it to '.' completes the
                // conversion to a parseable number.
                vatNo=vatNo.replace('\u066b','.');

                binding.vatTextView.setText(vatNo);
                binding.vatTextView.append(" ");
                binding.vatTextView.append(context.getResources().getString(R.string.currncy));

                // Fees of exactly zero show the free-delivery text in green; any other value shows
                // the amount with the riyal string.
                if (request.getDeliveryFees() == 0.0f) {
                    binding.deliveryFeesTextView.setText(context.getResources().getString(R.string.free_delivery));
                    binding.deliveryFeesTextView.setTextColor(context.getResources().getColor(R.color.greenColor));
                } else {
                    binding.deliveryFeesTextView.setText(Globals.getFloatValue(request.getDeliveryFees()));
                    binding.deliveryFeesTextView.append(" ");
                    binding.deliveryFeesTextView.append(context.getResources().getString(R.string.riyal));
                }

                // Parts price minus the parsed VAT; for example, partsPrice 130.0 and vatNo "19.5"
                // give 110.5. Delivery fees are not part of this figure. A NumberFormatException
                // from parseFloat is not caught here.
                float total = partsPrice - Float.parseFloat(vatNo);
                binding.totalTextView.setText(Globals.getFloatValue(total));
                binding.totalTextView.append(" ");
                binding.totalTextView.append(context.getResources().getString(R.string.currncy));

                // Shows "+40" followed by the riyal string. Its colour, set in
                // calculateDeliveryFees, shows whether the fee is applied.
                binding.cashOnDeliveryFeesText.setText("+");
                binding.cashOnDeliveryFeesText.append(String.valueOf(CODFees));
                binding.cashOnDeliveryFeesText.append(" ");
                binding.cashOnDeliveryFeesText.append(context.getResources().getString(R.string.riyal));
            }

        }

        try {
            // Blocks the UI thread until the user row is read, so user is set before email is
            // taken and before any click handler uses it. On interrupt the flag is restored and
            // execution continues.
            userRead.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Keeps the stored address; the credit card and mada buttons put it back into the field
        // each time they are tapped.
        email = user.getEmail();

        if (!email.isEmpty() )
            binding.emailEditText.setText(email);

        binding.emailTextInputLayout.setVisibility(View.VISIBLE);

        // Card payment clears all four method flags and shows the email field refilled with the
        // stored email. It highlights this button, greys the other three and hides the transaction
        // fields.
        binding.creditCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!email.isEmpty() )
                    binding.emailEditText.setText(email);

                binding.emailTextInputLayout.setVisibility(View.VISIBLE);

                isBankTransfer = false;
                isCashOnDelivery = false;
                isMada = false;
                isHalalah = false;

                paymentMethod = "Credit Card";
                binding.creditCardButton.setBackgroundResource(R.color.colorSelectedPart);
                binding.creditCardIcon.setImageResource(R.drawable.ic_credit_white);
                binding.creditCardText.setTextColor(ContextCompat.getColor(context, R.color.whiteColor));

                binding.bankTransferButton.setBackgroundResource(R.color.whiteColor);
                binding.bankTransferIcon.setImageResource(R.drawable.ic_bank_gray);
                binding.bankTransferText.setTextColor(ContextCompat.getColor(context,R.color.textColorLight));

                binding.cashOnDeliveryButton.setBackgroundResource(R.color.whiteColor);
                binding.cashOnDeliveryIcon.setImageResource(R.drawable.cash_on_delivery);
                binding.cashOnDeliveryText.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));

                binding.madaButton.setBackgroundResource(R.color.whiteColor);
                binding.madaIcon.setImageResource(R.drawable.mada_gray_icon);
                binding.madaText.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));

                // Passing false removes CODFees if an earlier cash-on-delivery tap added it.
                calculateDeliveryFees(false);

                binding.transactionFields.setVisibility(View.GONE);
            }
        });

        // Bank transfer hides the email field and shows the transaction fields that
        // isBankTransferEntryValidated checks on buy.
        binding.bankTransferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBankTransfer = true;
                isCashOnDelivery = false;
                isMada = false;
                isHalalah = false;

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

                binding.madaButton.setBackgroundResource(R.color.whiteColor);
                binding.madaIcon.setImageResource(R.drawable.mada_gray_icon);
                binding.madaText.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));

                calculateDeliveryFees(false);

                binding.transactionFields.setVisibility(View.VISIBLE);
            }
        });

        // Only this button passes true to calculateDeliveryFees, adding CODFees to totalPrice
        // once.
        binding.cashOnDeliveryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBankTransfer = false;
                isCashOnDelivery = true;
                isMada = false;
                isHalalah = false;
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

                binding.madaButton.setBackgroundResource(R.color.whiteColor);
                binding.madaIcon.setImageResource(R.drawable.mada_gray_icon);
                binding.madaText.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));

                calculateDeliveryFees(true);
                binding.transactionFields.setVisibility(View.GONE);
            }
        });

        // Same email handling as the card button, but it sets isMada, which goToPaytabs reads.
        binding.madaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!email.isEmpty() )
                    binding.emailEditText.setText(email);

                binding.emailTextInputLayout.setVisibility(View.VISIBLE);

                isBankTransfer = false;
                isCashOnDelivery = false;
                isMada = true;
                isHalalah = false;
                paymentMethod = "MADA";
                binding.creditCardButton.setBackgroundResource(R.color.whiteColor);
                binding.creditCardIcon.setImageResource(R.drawable.ic_credit_gray);
                binding.creditCardText.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));

                binding.bankTransferButton.setBackgroundResource(R.color.whiteColor);
                binding.bankTransferIcon.setImageResource(R.drawable.ic_bank_gray);
                binding.bankTransferText.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));

                binding.cashOnDeliveryButton.setBackgroundResource(R.color.whiteColor);
                binding.cashOnDeliveryIcon.setImageResource(R.drawable.cash_on_delivery);
                binding.cashOnDeliveryText.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));

                binding.madaButton.setBackgroundResource(R.color.colorSelectedPart);
                binding.madaIcon.setImageResource(R.drawable.mada_white_icon);
                binding.madaText.setTextColor(ContextCompat.getColor(context, R.color.whiteColor));

                calculateDeliveryFees(false);

                binding.transactionFields.setVisibility(View.GONE);
            }
        });

        return binding.getRoot();
    }

    /**
     * Adds or removes CODFees at most once, using isDeliveryFeesAdded, then redraws the total.
     * Example: 150.0 becomes 190.0 on COD, a second COD tap leaves 190.0, and switching to card
     * returns 150.0. The fee text is white when applied and orange when not.
     */
    void calculateDeliveryFees(boolean addCODFees) {
        if (!addCODFees) {
            if(isDeliveryFeesAdded) {
                isDeliveryFeesAdded = false;
                totalPrice -= CODFees;
            }

            binding.cashOnDeliveryFeesText.setTextColor(ContextCompat.getColor(context, R.color.orangeColor));
        }
        else {
            if (!isDeliveryFeesAdded) {
                isDeliveryFeesAdded = true;
                totalPrice += CODFees;
            }
            binding.cashOnDeliveryFeesText.setTextColor(ContextCompat.getColor(context, R.color.whiteColor));

        }

        binding.totalPriceTextView.setText(Globals.getFloatValue(totalPrice));
        binding.totalPriceTextView.append(" ");
        binding.totalPriceTextView.append(context.getResources().getString(R.string.riyal));
    }

    /**
     * Fragmentation calls this whenever the fragment becomes visible, so the title is set again on
     * returning to it.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        setActivityTitle(context.getResources().getString(R.string.title_payment1));
    }

    /**
     * Checks in order and stops at the first failure: to-bank chosen, from-bank chosen, holder
     * non-empty, then number non-empty. Spinner position 0 counts as not chosen. Spinner errors go
     * to a general error view; text errors go to their input layouts and take focus.
     */
    private boolean isBankTransferEntryValidated() {
        String accountHolder = binding.accountHolderEditText.getText().toString();
        String accountNumber = binding.accountNumberEditText.getText().toString();

        if (binding.toBankSpinner.getSelectedItemPosition() <= 0) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.select_to_bank));
            return false;
        }

        if (binding.fromBankSpinner.getSelectedItemPosition() <= 0) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.select_from_bank));
            return false;
        }

        if(accountHolder.isEmpty()) {
            binding.accountHolderTextInputLayout.setError(context.getResources().getString(R.string.validate_account_holder));
            binding.accountHolderEditText.requestFocus();
            return false;
        }

        if(accountNumber.isEmpty()) {
            binding.accountNumberTextInputLayout.setError(context.getResources().getString(R.string.validate_account_number));
            binding.accountNumberEditText.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Only checks that the field is non-empty; the address format is not checked.
     */
    private boolean isPayTabsEntryValidated() {

        // Checks the email currently entered in the email field.
        String typedEmail = binding.emailEditText.getText().toString();
        if(typedEmail.isEmpty()) {
            binding.emailTextInputLayout.setError(context.getResources().getString(R.string.validate_email));
            binding.emailEditText.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Failure dialog with a fixed message; its done button only closes it.
     */
    private void showFailed() {
        CustomDialog dialog = new CustomDialog(context);

        dialog.setDoneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.showP2PFailedPayment(context.getResources().getString(R.string.paid_failed1));
    }

    /**
     * Shown by isCreditValidated when the credit balance is below totalPrice; done only closes it.
     */
    private void showFailedNoAvailableBalance() {
        CustomDialog dialog = new CustomDialog(context);

        dialog.setDoneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.showP2PFailedPayment(context.getResources().getString(R.string.paid_failed1));
    }

    /**
     * Shown when the business profile is not registered for credit. Done closes it and opens
     * Instabug's chat replies screen through Replies.show().
     */
    private void showNotRegisterDialog() {
        CustomDialog customDialog = new CustomDialog(context);

        customDialog.setDoneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
                Replies.show();
            }
        });

        customDialog.showP2PNotRegistered(context.getResources().getString(R.string.credit_message_p2p));
    }

    /**
     * Shows the balance left after paying: balance 500.0 and totalPrice 190.0 show 310.0 with the
     * currency. Done finishes the host activity, sets Globals.requestPaid and passes the request
     * id to Data.SP.setRequestId.
     */
    private void showSuccessDialog() {
        CustomDialog customDialog = new CustomDialog(context);

        customDialog.setDoneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();

                getActivity().finish();

                Globals.requestPaid = true;
                Data.SP.setRequestId(context, request.get_id());
            }
        });

        customDialog.showP2PSuccessPayment((user.getBusinessProfileId().getCreditBalance() - totalPrice) + " " + context.getResources().getString(R.string.currncy));

    }

    /**
     * Shows a dialog and returns false when the profile has no credit, or when its balance is
     * below totalPrice, such as 100.0 against 150.0. An equal balance passes.
     */
    boolean isCreditValidated() {

        // is not registered ?
        if (!user.getBusinessProfileId().isCredit()) {
            showNotRegisterDialog();
            return false;
        }

        if (user.getBusinessProfileId().getCreditBalance() < totalPrice) {
            showFailedNoAvailableBalance();
            return false;
        }

        return true;
    }

    /**
     * Handles the three buttons wired in onCreateView. Ids are compared one after another, and
     * only the branch for the clicked view matches.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == binding.creditButton.getId()) {

            // registered for credit ?
            if (!user.getBusinessProfileId().isCredit()) {
                showNotRegisterDialog();
                // performClick sends a cash-button click back into this method, which clears
                // isCredit and switches to the cash layout.
                binding.cashButton.performClick();
            } else {

                isCredit = true;

                binding.creditLayout.setVisibility(View.VISIBLE);
                binding.cashLayout.setVisibility(View.GONE);
            }
        }

        if (view.getId() == binding.cashButton.getId()) {

            isCredit = false;

            binding.creditLayout.setVisibility(View.GONE);
            binding.cashLayout.setVisibility(View.VISIBLE);
        }

        // For bank transfer the fields are validated first. In both branches an order without an
        // id is submitted first. Otherwise the flow dispatches with credit first, then bank
        // transfer, wallet and cash on delivery, and finally the email check before goToPaytabs.
        if (view.getId() == binding.buyButton.getId()) {

            if (isBankTransfer) {

                if (isBankTransferEntryValidated()) {

                    // order not submitted yet ?
                    if (request.getOrderId().get_id().trim().isEmpty())
                        submitOrder();
                    else {

                        // selected payment is credit ?
                        if (isCredit) {
                            if (isCreditValidated())
                                goToCreditPayment(request.getOrderId().get_id());
                        }
                        else if (isBankTransfer) {
                            goToBankTransaction(request.getOrderId().get_id());
                        }
                        else if (isHalalah) {
                            goToHalalah(request.getOrderId().getCustomId(), request.getOrderId().get_id());
                            // The wallet path makes no network call, so the progress dialog is
                            // closed right after the deep link is launched.
                            progressDialog.dismiss();
                        }
                        else if (isCashOnDelivery) {
                            cashOnDelivery(request.getOrderId().get_id());
                        }
                        else if (isPayTabsEntryValidated())
                            goToPaytabs(request.getOrderId().get_id());

                    }

                }
            }
            else {

                // order not submitted yet ?
                if (request.getOrderId().get_id().trim().isEmpty())
                    submitOrder();
                else {

                    // selected payment is credit ?
                    if (isCredit) {
                        if (isCreditValidated())
                            goToCreditPayment(request.getOrderId().get_id());
                    }
                    else if (isBankTransfer) {
                        goToBankTransaction(request.getOrderId().get_id());
                    }
                    else if (isHalalah) {
                        goToHalalah(request.getOrderId().getCustomId(), request.getOrderId().get_id());
                        // Same as the bank-transfer branch: the wallet launch is immediate, so
                        // progress is closed here.
                        progressDialog.dismiss();
                    }
                    else if (isCashOnDelivery) {
                        cashOnDelivery(request.getOrderId().get_id());
                    }
                    else if (isPayTabsEntryValidated())
                        goToPaytabs(request.getOrderId().get_id());

                }

            }

        }

    }

    /**
     * Submits the order for the request. On case 0 or 1 it runs the buy button's dispatch using
     * the order id from the response's request, since the local request has no order id yet. Any
     * other case closes progress and shows the server message. A null response does nothing.
     */
    private void submitOrder() {
        Data.order.submitOrderB2b(request.get_id(), new DataListener<SubmitOrderResponse>() {
            @Override
            public void showProgress() {
                progressDialog.show();
            }

            // Left empty so the dialog stays up while the follow-up payment call runs; the payment
            // listeners close it.
            @Override
            public void hideProgress() {

            }

            @Override
            public void onResult(SubmitOrderResponse response) {
                if (response != null) {

                    if (response.getCase() == 0) {

                        // selected payment is credit ?
                        if (isCredit) {
                            // If the credit check fails, progress is hidden; the check has already
                            // shown its own dialog.
                            if (isCreditValidated())
                                goToCreditPayment(response.getRequest().getOrderId().get_id());
                            else
                                progressDialog.hide();
                        }
                        else if (isBankTransfer)
                            goToBankTransaction(response.getRequest().getOrderId().get_id());
                        else if (isHalalah) {
                            goToHalalah(response.getRequest().getOrderId().getCustomId(), response.getRequest().getOrderId().get_id());
                            // The wallet launch does not report back here, so progress is closed
                            // at once.
                            progressDialog.dismiss();
                        }
                        else if (isCashOnDelivery) {
                            cashOnDelivery(response.getRequest().getOrderId().get_id());
                        }
                        else if (isPayTabsEntryValidated())
                            goToPaytabs(response.getRequest().getOrderId().get_id());

                    }
                    else if (response.getCase() == 1) {

                        // Case 1 also marks orders, requests and request as updated in Globals
                        // before the same dispatch as case 0.
                        Globals.isOrdersUpdated = true;
                        Globals.isRequestsUpdated = true;
                        Globals.isRequestUpdated = true;

                        // selected payment is credit ?
                        if (isCredit) {
                            if (isCreditValidated())
                                goToCreditPayment(response.getRequest().getOrderId().get_id());
                            else
                                progressDialog.hide();
                        }
                        else if (isBankTransfer) {
                            goToBankTransaction(response.getRequest().getOrderId().get_id());
                        }
                        else if (isHalalah) {
                            goToHalalah(response.getRequest().getOrderId().getCustomId(), response.getRequest().getOrderId().get_id());
                            progressDialog.dismiss();
                        }
                        else if (isCashOnDelivery) {
                            cashOnDelivery(response.getRequest().getOrderId().get_id());
                        }
                        else if (isPayTabsEntryValidated())
                            goToPaytabs(response.getRequest().getOrderId().get_id());
                    }
                    else {
                        progressDialog.dismiss();
                        UIUtil.showError(binding.root, response.getMessage());
                    }

                }
            }

            @Override
            public void onError(String message) {
                progressDialog.dismiss();

                if (message != null)
                    UIUtil.showError(binding.root, message);
            }

        });
    }

    /**
     * Charges the order on credit. Case 1 shows the success dialog with the remaining balance, and
     * any other case shows the server message. This listener both shows and dismisses the progress
     * dialog.
     */
    private void goToCreditPayment(String id) {
        Data.payment.creditP2PPayment(id, new DataListener<CaseMessageResponse>() {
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
                if (response != null) {
                    if (response.getCase() == 1) {
                        showSuccessDialog();
                    }
                    else
                        UIUtil.showError(binding.root, response.getMessage());

                }
            }

            @Override
            public void onError(String message) {
                UIUtil.showError(binding.root, message);
            }

        });
    }

    /**
     * Sends the from-bank and to-bank names looked up by spinner position, the holder, the account
     * number, totalPrice as text (190.0 becomes "190.0") and the order id. showProgress is empty,
     * so a dialog opened by submitOrder stays up until hideProgress.
     */
    private void goToBankTransaction(String id) {
        Data.payment.bankTransaction(getResources().getStringArray(R.array.from_banks)[binding.fromBankSpinner.getSelectedItemPosition()],
                getResources().getStringArray(R.array.to_banks)[binding.toBankSpinner.getSelectedItemPosition()],
                binding.accountHolderEditText.getText().toString(),
                binding.accountNumberEditText.getText().toString(), totalPrice+"",id, new DataListener<BankTransactionResponse>() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {
                progressDialog.dismiss();
            }

            @Override
            public void onResult(BankTransactionResponse response) {
                if (response != null) {
                    if (response.getCase() == 1) {
                        // Case 1 shows the pending-check success dialog; otherwise the failure
                        // dialog shows the server message.
                        showSuccessBankTransfer();
                    }
                    else
                        showFailed(response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                progressDialog.dismiss();

                if (message != null)
                    UIUtil.showError(binding.root, message);
            }

        });
    }

    /**
     * Done closes the dialog, finishes the activity and records the paid request the same way as
     * the credit success dialog.
     */
    private void showSuccessBankTransfer() {
        CustomDialog dialog = new CustomDialog(context);

        dialog.setDoneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                getActivity().finish();

                Globals.requestPaid = true;
                Data.SP.setRequestId(context, request.get_id());
            }
        });

        dialog.showSuccessBankPayment(context.getResources().getString(R.string.payment_check));
    }

    /**
     * Done also returns to OrdersMainFragment when the parent is an OrdersContainerFragment;
     * passing false keeps that fragment on the stack.
     */
    private void showFailed(String message) {
        CustomDialog dialog = new CustomDialog(context);

        dialog.setDoneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (getParentFragment() instanceof OrdersContainerFragment)
                    ((SupportFragment) getParentFragment()).popToChild(OrdersMainFragment.class, false);
            }
        });

        dialog.showFailedPayment(message);
    }

    /**
     * Opens the wallet app through a deep link for the current totalPrice. The order id is stored
     * and the B2B requests flag is set before the app is left.
     */
    private void goToHalalah(String customId, String id) {

        Globals.isRequestsUpdatedB2b = true;

        Data.SP.setRequestId(context, id);

        // String.valueOf on a float; for example, 190.0f gives "190.0".
        String amount = String.valueOf(totalPrice);
        String refNo = customId;

        try {

            // refNo fills referenceNo with an "SPRO" prefix, plus billNo and memo. The callback
            // URL is UTF-8 URL-encoded so its own ? and & stay inside the callback value instead
            // of splitting the outer query.
            String link = "halalahewallet://transaction?" +
                    "terminal=TERMINAL_ID_PLACEHOLDER&" +
                    "amount=" + amount + "&" +
                    "referenceNo=SPRO" + refNo + "&" +
                    "billNo=" + refNo + "&" +
                    "memo=" + refNo + "&" +
                    "callback=" + URLEncoder.encode("selvetia://paid?orderId=" + customId + "&requestId=" + id, "UTF-8");

            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // NEW_TASK starts the target app in its own task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
        catch (Exception e) {

            // wallet app missing: open its store page instead
            final String appPackageName = "sa.halalah.halalah";
            try {
                // The market: URI opens the store app. If no app handles it, the https store page
                // is opened instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }

    }

    /**
     * Records cash on delivery for the order, passing an empty string as the second argument.
     * showProgress is empty and hideProgress dismisses the shared dialog. Case 1 shows the COD
     * success dialog, and any other case shows the failure dialog with the server message.
     */
    private void cashOnDelivery(String orderId) {
        Data.payment.CODPayment(orderId, "", new DataListener<CODResponse>() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {
                progressDialog.dismiss();
            }

            @Override
            public void onResult(CODResponse response) {
                if (response != null) {
                    if (response.getCase() == 1)
                        showSuccessRequest();
                    else
                        showFailed(response.getMessage());
                }
            }

            @Override
            public void onError(String message) {

                if (message != null)
                    UIUtil.showError(binding.root, message);

            }

        });
    }

    /**
     * Reuses the bank-payment dialog layout with the cash-on-delivery message. Done closes the
     * activity and records the paid request like the other success dialogs.
     */
    private void showSuccessRequest () {
        CustomDialog customDialog = new CustomDialog(context);
        customDialog.setDoneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
                getActivity().finish();

                Globals.requestPaid = true;
                Data.SP.setRequestId(context, request.get_id());
            }
        });

        customDialog.showSuccessBankPayment(context.getResources().getString(R.string.payment_cash_on_delivery));
    }

    private void goToPaytabs(String id) {

        boolean isMada = this.isMada;


    }
}
