/*
 * Collects a ticket reason and, where needed, an order, then opens the Zendesk support request
 * screen. The constructor stores the reason list, the order list and a fixed order label. onCreate
 * inflates the layout and decides whether the order row shows that fixed label, opens a picker, or
 * is hidden. Clicks on the reason and order buttons open searchable lists, and their choices land
 * in zendeskReason and request. The request button validates both, packs them into two custom
 * fields and starts RequestActivity.
 */
package net.selvetia.android.b2b.modules.dialogs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.util.ArrayList;
import java.util.Arrays;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.data.model.RequestLabel;
import net.selvetia.android.b2b.data.model.ZendeskReasonsModel;
import net.selvetia.android.b2b.databinding.ZendeskTicketDialogBinding;

import zendesk.support.CustomField;
import zendesk.support.request.RequestActivity;

public class NewTicketDialog extends android.app.ProgressDialog implements View.OnClickListener  {
    /**
     * Picked reason; it stays null until the user chooses one in the reason search list, and
     * isEntryValidated refuses to continue without it.
     */
    private ZendeskReasonsModel zendeskReason = null;
    /**
     * Order picked from requests; while it is null the fixed requestLabel is sent in its place.
     */
    private RequestLabel request = null;
    private ArrayList<ZendeskReasonsModel> zendeskReasons = null;
    private ArrayList<RequestLabel> requests = null;
    /**
     * Fixed order label; a non-empty value replaces the picker. It must be non-null because
     * onCreate and isEntryValidated call isEmpty on it.
     */
    private String requestLabel = null;
    private ZendeskTicketDialogBinding binding;

    public NewTicketDialog(Context context, ArrayList<ZendeskReasonsModel> zendeskReasons, ArrayList<RequestLabel> requests, String requestLabel) {
        super(context);
        this.zendeskReasons = zendeskReasons;
        this.requests = requests;
        this.requestLabel = requestLabel;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(true);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zendesk_ticket_dialog, null, false);
        setContentView(binding.getRoot());
        binding.closeButton.setOnClickListener(this);
        binding.requestButton.setOnClickListener(this);
        binding.reasonButton.setOnClickListener(this);
        // There are three cases. A non-empty label is shown as text and gets no click listener, so
        // the order cannot be changed. With no label and at least one order, the button opens the
        // picker. With neither, the whole order row is hidden and no order is asked for.
        if (!requestLabel.isEmpty()) {
            binding.orderButton.setText(requestLabel);
        }else {
            if (requests != null && requests.size() >= 1) {
                binding.orderButton.setOnClickListener(this);
            }else{
                binding.layoutOrder.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.closeButton.getId()){
            dismiss();
        }else if (v.getId() == binding.requestButton.getId()){
            if (isEntryValidated()){
                // zendeskReason is non-null here because isEntryValidated checked it. The reason
                // label and the order label go into two custom fields, with their numeric ids
                // passed as they stand.
                CustomField customField1 = new CustomField(360006056699L, zendeskReason.getLabel());
                CustomField customField2;
                if (request != null){
                    customField2 = new CustomField(360002329140L, request.getLabel());
                }else{
                    // Example: no label and an empty order list leave request null, so the second
                    // field carries the empty requestLabel.
                    customField2 = new CustomField(360002329140L, requestLabel);
                }
                // The Zendesk builder turns the tags and fields into an Intent, and the dialog
                // closes only after startActivity has been called with it.
                Intent intent = RequestActivity.builder()
                        .withTags("android", "mobile")
                        .withCustomFields(Arrays.asList(customField1, customField2))
                        .intent(getContext());
                getContext().startActivity(intent);
                dismiss();
            }
        }else if (v.getId() == binding.orderButton.getId()){
            // The listener is attached only when the list had items at creation; this size check
            // still keeps an empty picker from opening.
            if (requests.size() > 0) {
                SearchResultListener<RequestLabel> requestLabelSearchResultListener = new SearchResultListener<RequestLabel>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, RequestLabel item, int position) {
                        // The choice shows on the button and is kept in request for the ticket.
                        // The search dialog is closed here by the listener itself.
                        binding.orderButton.setText(item.getLabel());
                        request = item;
                        dialog.dismiss();
                    }
                };
                SimpleSearchDialogCompat simpleSearchDialogCompat = new SimpleSearchDialogCompat(getContext(), getContext().getString(R.string.search), getContext().getString(R.string.select_order), null, requests, requestLabelSearchResultListener);
                simpleSearchDialogCompat.show();
            }
        }else if (v.getId() == binding.reasonButton.getId()){
            if (zendeskReasons.size() > 0){
                SearchResultListener<ZendeskReasonsModel> reasonsModelSearchResultListener = new SearchResultListener<ZendeskReasonsModel>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, ZendeskReasonsModel item, int position) {
                        // The button shows the item's value, while the ticket field later uses its
                        // label.
                        binding.reasonButton.setText(item.getValue());
                        zendeskReason = item;
                        dialog.dismiss();
                    }
                };
                SimpleSearchDialogCompat simpleSearchDialogCompat = new SimpleSearchDialogCompat(getContext(), getContext().getString(R.string.search), getContext().getString(R.string.select_ticket_reason), null, zendeskReasons, reasonsModelSearchResultListener);
                simpleSearchDialogCompat.show();
            }
        }
    }

    /**
     * Returns true when a reason is set and either an order was picked or none is required.
     * Otherwise it warns about the first missing choice and returns false. Example: empty label,
     * two orders, a reason set and no order picked gives the select_order warning.
     */
    private boolean isEntryValidated(){
        if (zendeskReason == null){
            Globals.showWarning(getContext(), getContext().getString(R.string.select_ticket_reason));
            return false;
        }else if (requestLabel.isEmpty() && requests != null && requests.size() > 0 && request == null){
            Globals.showWarning(getContext(), getContext().getString(R.string.select_order));
            return false;
        }else{
            return true;
        }
    }
}
