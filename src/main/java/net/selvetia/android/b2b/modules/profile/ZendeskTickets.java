/*
 * Lists the user's support requests from the Zendesk Support SDK and opens a request's
 * conversation screen when a row is tapped. onCreateView sets up the recycler, the adapter and the
 * click handler. The fetch starts in onLazyInitView, and its results go both to the adapter and to
 * the local tickets list. A loading view in the layout stays visible while the fetch runs.
 */
package net.selvetia.android.b2b.modules.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.databinding.ZendeskTicketsBinding;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;

import zendesk.support.Request;
import zendesk.support.Support;
import zendesk.support.request.RequestActivity;

public class ZendeskTickets extends BaseBackFragment {

    private ZendeskTicketsBinding binding;

    private Activity context;
    private ProgressDialog progressDialog;

    private ArrayList<Request> tickets = new ArrayList<>();
    private ZendeskTicketsAdapter ticketsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.zendesk_tickets, container, false);
        context = MainActivityContextModule.getContext();
        progressDialog = new ProgressDialog(context);

        // Vertical scrolling is forced on for the ticket list.
        binding.zendeskListRecyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });

        ticketsAdapter = new ZendeskTicketsAdapter(context, tickets);
        binding.zendeskListRecyclerView.setAdapter(ticketsAdapter);

        // Rows without an id are ignored; others open the SDK's request screen for that id.
        ticketsAdapter.setOnItemClicked(model -> {
            if (model.getId() != null && !model.getId().isEmpty()) {
                RequestActivity.builder().withRequestId(model.getId()).show(context);
            }
        });
        return binding.getRoot();
    }

    /**
     * The fetch is tied to this lazy-initialisation callback rather than to onCreateView.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getZendeskTickets();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setActivityTitle(context.getResources().getString(R.string.ticket_list));

    }

    @Override
    public void onDestroy() {

        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.cancel();

        super.onDestroy();

    }

    /**
     * Asks the SDK's request provider for all of the user's requests and either fills the list or
     * shows a message.
     */
    private void getZendeskTickets() {
        // Without a provider no request is made, the loading view is never shown, and a fixed
        // error message appears.
        if (Support.INSTANCE.provider() != null) {
            binding.loading.setVisibility(View.VISIBLE);
            Support.INSTANCE.provider().requestProvider().getAllRequests(new ZendeskCallback<List<Request>>() {
                @Override
                public void onSuccess(List<Request> requests) {
                    // A null or empty result is treated like no tickets: the loading view hides
                    // and "No Tickets Found" is shown.
                    if (requests != null && requests.size() > 0) {
                        binding.loading.setVisibility(View.GONE);
                        // The adapter is given the requests before the local list is replaced with
                        // the same items.
                        ticketsAdapter.addAll(requests);
                        tickets.clear();
                        tickets.addAll(requests);
                    } else {
                        binding.loading.setVisibility(View.GONE);
                        UIUtil.showError(binding.root, "No Tickets Found");

                    }
                }

                @Override
                public void onError(ErrorResponse errorResponse) {
                    // The loading view is hidden before the SDK's error reason is shown.
                    binding.loading.setVisibility(View.GONE);
                    UIUtil.showError(binding.root, errorResponse.getReason());

                }
            });
        } else {
            UIUtil.showError(binding.root, "Support Provider is NULL");

        }
    }
}
