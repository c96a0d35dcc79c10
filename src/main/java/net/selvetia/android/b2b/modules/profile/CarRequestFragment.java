/*
 * Form for reporting a missing car by company, model and a year picked from a spinner. On send,
 * isEntryValidated checks the fields, then Data.core.missingCar runs with a DataListener that
 * shows and hides a progress dialog and handles the reply. A reply with case 1 opens a
 * confirmation dialog whose done button pops this fragment from its parent. Other replies and
 * errors show their message on the root view, and typing in a text field clears that field's
 * error.
 */
package net.selvetia.android.b2b.modules.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.TextWatcher;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.databinding.CarRequestFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.CustomDialog;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;

public class CarRequestFragment extends BaseBackFragment implements View.OnClickListener {

    private CarRequestFragmentBinding binding;
    private Activity context;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.car_request_fragment, container, false);
        context = MainActivityContextModule.getContext();

        // One dialog per created view, shared by the listener's showProgress and hideProgress
        // calls.
        progressDialog = new ProgressDialog(context);
        binding.sendCarButton.setOnClickListener(this);
        // The same years array fills the spinner and, on send, is indexed by the selected position
        // to get the year, so both uses depend on the same order.
        ArrayAdapter<String> yearsAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.years));
        binding.yearButton.setAdapter(yearsAdapter);

        // Editing the company clears its error right away instead of waiting for the next send.
        binding.companyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.companyTextInputLayout.setError(null);
            }
        });

        binding.modelTextInputLayoutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.modelTextInputLayout.setError(null);
            }
        });
        return binding.getRoot();
    }

    /**
     * Only forwards to super; this screen sets no activity title here.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    /**
     * Checks company, model, then year, returning false at the first failure. Text fields show the
     * error on their input layout and take focus. A missing year is shown through
     * UIUtil.showError, since the spinner has no error slot. isEmpty means length 0, so a value of
     * only spaces passes.
     */
    private boolean isEntryValidated(){
        String companyStr = binding.companyEditText.getText().toString();
        String modelStr = binding.modelTextInputLayoutEditText.getText().toString();

        if (companyStr.isEmpty()){
            binding.companyTextInputLayout.setError(context.getResources().getString(R.string.validate_company));
            binding.companyEditText.requestFocus();
            return false;
        }
        if (modelStr.isEmpty()){
            binding.modelTextInputLayout.setError(context.getResources().getString(R.string.validate_model));
            binding.modelTextInputLayoutEditText.requestFocus();
            return false;
        }
        // Position 0 counts as no year chosen, and so does -1, which is what an AdapterView
        // returns when nothing is selected; picking the second entry gives 1 and passes.
        if(binding.yearButton.getSelectedItemPosition() <= 0){
            UIUtil.showError(binding.root,context.getResources().getString(R.string.select_year));
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.sendCarButton.getId()){
            if (isEntryValidated()){
                // The year is sent as an int parsed from the array entry at the selected position;
                // for example, position 3 sends the parsed value of the fourth string.
                Data.core.missingCar(binding.companyEditText.getText().toString(), binding.modelTextInputLayoutEditText.getText().toString(), Integer.parseInt(getResources().getStringArray(R.array.years)[binding.yearButton.getSelectedItemPosition()]), new DataListener<CaseMessageResponse>() {
                    @Override
                    public void showProgress() {
                        progressDialog.show();
                    }

                    @Override
                    public void hideProgress() {
                        progressDialog.hide();
                    }

                    @Override
                    public void onResult(CaseMessageResponse caseMessageResponse) {

                        // A null reply shows nothing. Only case 1 counts as success, and any other
                        // case shows the server's message.
                        if (caseMessageResponse != null){

                            if (caseMessageResponse.getCase()==1){
                                CustomDialog customDialog = new CustomDialog(getActivity());
                                customDialog.setDoneListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        customDialog.dismiss();
                                        // The fragment is popped only when it has a parent, and
                                        // the cast requires that parent to be a SupportFragment.
                                        if (getParentFragment() != null){
                                            ((SupportFragment) getParentFragment()).popChild();
                                        }
                                    }
                                });
                                customDialog.showMissingCarRequestSent(context.getResources().getString(R.string.request_sent_successfully));
                            }
                            else {
                                UIUtil.showError(binding.root,caseMessageResponse.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // A null error message is dropped without showing anything.
                        if (errorMessage!=null){
                            UIUtil.showError(binding.root,errorMessage);
                        }
                    }
                });
            }
        }
    }
}
