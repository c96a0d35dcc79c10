/*
 * Shows the wallet screen, which holds three things: a balance read from the locally stored user,
 * wallet details and transactions fetched from the server, and a button to request a refund of the
 * refundable amount. onCreateView builds the dialogs and the transaction list, and onViewCreated
 * routes taps on the two clickable views to onClick. onResume both observes the stored user and
 * fetches the wallet again. The fetched wallet is kept in the data binding, and the refund dialog
 * reads the refundable amount back from binding.getWallet(), so it relies on a fetch having
 * returned a result first.
 */
package net.selvetia.android.b2b.modules.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.selvetia.android.b2b.MainActivity;
import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.DatabaseClient;
import net.selvetia.android.b2b.data.model.Ticket;
import net.selvetia.android.b2b.data.model.User;
import net.selvetia.android.b2b.data.model.WalletTransaction;
import net.selvetia.android.b2b.data.model.servicesModels.WalletRefundResponse;
import net.selvetia.android.b2b.data.model.servicesModels.WalletResponse;
import net.selvetia.android.b2b.databinding.WalletFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.CustomDialog;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;
import net.selvetia.android.b2b.modules.requests.MadaWebViewActivity;

public class WalletFragment extends BaseBackFragment implements View.OnClickListener {

    WalletFragmentBinding binding;
    private WalletTransactionItemAdapter walletTransactionItemAdapter;
    /**
     * The adapter is given this same list object, so what is added here is what the recycler shows
     * once the adapter is notified.
     */
    private List<WalletTransaction> walletTransactionList = new ArrayList<>();
    ProgressDialog progressDialog;
    /**
     * Activity taken from MainActivityContextModule; dialogs, resources and the error TextViews
     * are built from it.
     */
    Activity context;
    CustomDialog customDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.wallet_fragment, container, false);
        ((MainActivity) _mActivity).hideBottomAppBar();
        context = MainActivityContextModule.getContext();
        progressDialog = new ProgressDialog(context);
        customDialog = new CustomDialog(context);

        // Reverse layout together with stack-from-end shows the list in reverse order, starting
        // from the top, so the last transaction in the response appears first.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        binding.walletRecyclerView.setLayoutManager(linearLayoutManager);
        walletTransactionItemAdapter = new WalletTransactionItemAdapter(context, walletTransactionList);
        binding.walletRecyclerView.setAdapter(walletTransactionItemAdapter);


        return binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setActivityTitle(context.getResources().getString(R.string.account));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.walletKnowMoreClickableTv.setOnClickListener(this);
        binding.retrievableBalanceRequest.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Observes the user row with key 0 for as long as the view exists, so the balance text
        // follows any later change to the stored user.
        DatabaseClient.getInstance(context).getAppDatabase().getUserDAO().getUser(0).observe(getViewLifecycleOwner(), new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // Locale.ENGLISH keeps a dot separator and Latin digits, so a wallet of 12.5 shows
                // as "12.50", and a missing user shows "0.00".
                binding.setWalletBalance(String.format(Locale.ENGLISH, "%.2f", user != null ? user.getWallet() : 0.0f));
            }
        });
        getWalletInfo();

    }

    /**
     * Fetches the wallet from the profile service and fills the binding, the transaction list and
     * the refund button's state from the response.
     */
    private void getWalletInfo() {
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
                    binding.setWallet(result.getWallet());
                    // Clearing the list and notifying the adapter before adding the new
                    // transactions keeps a repeat fetch on each resume from showing entries twice.
                    walletTransactionList.clear();
                    walletTransactionItemAdapter.clear();
                    walletTransactionList.addAll(result.getWallet().getWalletTransactions());
                    // The refund button appears only once a non-null wallet response has arrived.
                    binding.retrievableBalanceRequest.setVisibility(View.VISIBLE);
                    if (walletTransactionList.size() == 0) {
                        binding.noOperations.setVisibility(View.VISIBLE);
                    }

                    // Nothing to refund: grey out the request button and show an error on click instead
                    if (Float.parseFloat(binding.getWallet().getRefundableAmount()) == 0) {
                        binding.retrievableBalanceRequest.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_notretrievable_balance));
                        binding.retrievableBalanceRequest.setTextColor(context.getResources().getColor(R.color.notretrievable_balance));
                        // This listener replaces the fragment's own listener set in onViewCreated,
                        // so a tap shows the error instead of opening the refund dialog.
                        binding.retrievableBalanceRequest.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIUtil.showError(binding.root, context.getResources().getString(R.string.no_retrievable_fund_error));
                            }
                        });


                    }
                }
                // The progress dialog is hidden here, for null results too, because hideProgress
                // does nothing in this listener.
                progressDialog.hide();
            }

            @Override
            public void onError(String error) {
                // The server's error text becomes the content of the progress dialog.
                TextView tv = new TextView(context);
                tv.setText(error);
                progressDialog.setContentView(tv);

            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels a dialog that is still showing so it does not outlive the fragment.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.cancel();
        super.onDestroy();
    }

    /**
     * The refund button opens a confirm dialog whose done action sends the refund request, and
     * "know more" opens an info box that links to the pricing page.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == binding.retrievableBalanceRequest.getId()) {
            customDialog.setDoneListener(view1 -> {
                customDialog.dismiss();
                Data.profile.requestWalletRefund(new DataListener<WalletRefundResponse>() {
                    @Override
                    public void showProgress() {
                        progressDialog.show();
                    }

                    @Override
                    public void hideProgress() {
                        progressDialog.hide();

                    }

                    @Override
                    public void onResult(WalletRefundResponse result) {
                        // Only a response that carries a ticket counts as success; a null response
                        // or a missing ticket shows the generic refund error.
                        if (result != null && result.getTicket() != null) {
                            Ticket ticket = result.getTicket();
                            // The amount shown on the result page is read again from the wallet
                            // held in the binding.
                            customDialog.showRefundResponsePage(ticket.getStatus(), ticket.getTicketNumber(), ticket.getTicketlink(), binding.getWallet().getRefundableAmount());
                        } else {
                            UIUtil.showError(binding.root, context.getResources().getString(R.string.fund_retrievable_error));

                        }
                    }

                    @Override
                    public void onError(String error) {
                        TextView tv = new TextView(context);
                        tv.setText(error);
                        progressDialog.setContentView(tv);

                    }
                });
            });

            customDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customDialog.dismiss();
                }
            });
            customDialog.showWalletBalanceRetrieve(binding.getWallet().getRefundableAmount());
        } else if (view.getId() == binding.walletKnowMoreClickableTv.getId()) {
            customDialog.showWalletBalanceInfoBox(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), MadaWebViewActivity.class);
                    // The web view activity is given the pricing link and a flag marking it as the
                    // pricing page.
                    intent.putExtra("url", Globals.getPricingServiceLink());
                    intent.putExtra("pricing_service", true);
                    startActivity(intent);
                }
            });

        }
    }
}
