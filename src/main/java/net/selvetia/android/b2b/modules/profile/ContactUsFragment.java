/*
 * Contact form with name, email and message fields. Name and email are prefilled from the stored
 * user with id 0, observed as LiveData for the view's lifetime. On send, the fields are validated
 * and Data.core.contactUs receives the message with the mobile number and a platform tag appended.
 * A reply with case 1 shows the server message, sets RESULT_OK and pops this fragment from its
 * parent. Other replies and errors show an error, and a null reply shows nothing.
 */
package net.selvetia.android.b2b.modules.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.TextWatcher;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.DatabaseClient;
import net.selvetia.android.b2b.data.model.User;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.databinding.ContactUsFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;

public class ContactUsFragment extends BaseBackFragment implements View.OnClickListener {

    private ContactUsFragmentBinding binding;
    private Activity context;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.contact_us_fragment, container, false);
        context = MainActivityContextModule.getContext();
        progressDialog = new ProgressDialog(context);
        binding.sendButton.setOnClickListener(this);

        // The observer is bound to getViewLifecycleOwner, so it stops when the view is destroyed.
        // Each change of the stored user rewrites both fields, with the first and last names
        // joined by one space, over anything typed.
        DatabaseClient.getInstance(context).getAppDatabase().getUserDAO().getUser(0).observe(getViewLifecycleOwner(), new Observer<User>() {
            @Override
            public void onChanged(User user) {
                binding.nameEditText.setText(user.getName().getFirst() + " " + user.getName().getLast());
                binding.emailEditText.setText(user.getEmail());
            }
        });

        binding.nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.nameTextInputLayout.setError(null);
            }
        });

        binding.emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.emailTextInputLayout.setError(null);
            }
        });

        // Besides clearing the error, the counter shows the current length over 300; 42 characters
        // read "42/300". It updates only after the first edit.
        binding.messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.messageTextInputLayout.setError(null);
                binding.charLength.setText(s.length() + "/" +"300");
            }
        });


        return binding.getRoot();
    }

    /**
     * Checks name, then email, then message, and the first failure wins. The email must be
     * non-empty and then pass Globals.isValidEmail, each with its own error text. As with isEmpty
     * elsewhere, values of only spaces pass.
     */
    private boolean isEntryValidated(){

        String actualName = binding.nameEditText.getText().toString();
        String emailStr = binding.emailEditText.getText().toString();
        String messageStr = binding.messageEditText.getText().toString();

        if (actualName.isEmpty()){
            binding.nameTextInputLayout.setError(context.getResources().getString(R.string.validate_name));
            binding.nameEditText.requestFocus();
            return false;
        }
        if (emailStr.isEmpty()){
            binding.emailTextInputLayout.setError(context.getResources().getString(R.string.validate_email));
            binding.emailEditText.requestFocus();
            return false;
        }
        else if (!Globals.isValidEmail(emailStr)){
            binding.emailTextInputLayout.setError(context.getResources().getString(R.string.validate_correct_email));
            binding.emailEditText.requestFocus();
            return false;
        }

        if (messageStr.isEmpty()){
            binding.messageTextInputLayout.setError(context.getResources().getString(R.string.validate_message));
            binding.messageEditText.requestFocus();
            return false;
        }

        return true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setActivityTitle(context.getResources().getString(R.string.title_contactus));
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==binding.sendButton.getId()){
            if (isEntryValidated()){
                String actualName = binding.nameEditText.getText().toString();
                String emailStr = binding.emailEditText.getText().toString();
                String messageStr = binding.messageEditText.getText().toString();

                // The message body gets the mobile number from Data.SP and a fixed "Platform:
                // Android" tag appended, and the same number is also passed as its own argument.
                Data.core.contactUs(actualName, emailStr, messageStr + "   Mobile Number: " + Data.SP.getMobileNumber(getActivity()) + "   Platform: Android", Data.SP.getMobileNumber(getActivity()), new DataListener<CaseMessageResponse>() {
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
                        // A null reply maps to case 0, so it takes the else branch, which shows
                        // nothing for null.
                        int cse = caseMessageResponse != null ? caseMessageResponse.getCase() : 0;
                        if (cse==1){
                            UIUtil.showSuccess(binding.root,caseMessageResponse.getMessage());
                            // RESULT_OK is set before popping, so the result is in place when this
                            // fragment leaves its parent's stack.
                            setFragmentResult(RESULT_OK,null);
                            if (getParentFragment() != null){
                                ((SupportFragment) getParentFragment()).popChild();
                            }
                        }
                        else{
                            if (caseMessageResponse != null){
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
