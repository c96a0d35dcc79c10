/*
 * Mobile-number login screen. The user types a number, which isEntryValidated checks and reduces
 * to nine characters; the login button then saves it and requests a verification code, through
 * getCodeP2P in business mode or getCode otherwise, as chosen by Data.SP.isBusiness(). Cases 1 and
 * 2 of the reply open SMSFragment with the code's expiry time, and other replies and errors show a
 * message on the root view. A text watcher caps the field length by its first digit and toggles
 * the keyboard once a full-length number is typed.
 */
package net.selvetia.android.b2b.modules.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.TextWatcher;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.LoginActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.model.servicesModels.GetCodeResponse;
import net.selvetia.android.b2b.databinding.LoginFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;
import net.selvetia.android.b2b.modules.profile.ProfileMainFragment;

public class LoginFragment extends BaseBackFragment implements View.OnClickListener {

    private LoginFragmentBinding binding;
    /**
     * The activity comes from LoginActivityContextModule.getContext() rather than getActivity(),
     * and is used for resources, the progress dialog and the keyboard.
     */
    private Activity context;
    private ProgressDialog progressDialog;
    /**
     * The normalised number is set by isEntryValidated and read right after it by onClick.
     */
    private String mobileNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false);
        context = LoginActivityContextModule.getContext();
        progressDialog = new ProgressDialog(context);
        binding.loginButton.setOnClickListener(this);

        // The header text follows the same business flag that onClick uses to pick the endpoint.
        if (Data.SP.isBusiness()) {
            binding.loginTypeTextView.setText(context.getResources().getString(R.string.business_login));
        } else {
            binding.loginTypeTextView.setText(context.getResources().getString(R.string.individual_login));
        }

        binding.mobileEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // String.matches needs the whole text to match, so these branches run only when
                // the field holds exactly "0" or exactly "5" before the edit, setting a cap of 10
                // or 9 characters; any other content keeps the current filters.
                if (binding.mobileEditText.getText().toString().matches("^0")) {
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(10);
                    binding.mobileEditText.setFilters(FilterArray);
                } else if (binding.mobileEditText.getText().toString().matches("^5")) {
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(9);
                    binding.mobileEditText.setFilters(FilterArray);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.length() > 0) {
                    if (LoginFragment.this.getActivity() != null) {
                        // A complete number is 10 characters starting with 0 or 9 starting with 5,
                        // e.g. "0512345678" or "512345678"; reaching either toggles the keyboard.
                        if ((s.charAt(0) == '0' && s.length() == 10) || (s.charAt(0) == '5' && s.length() == 9)) {
                            LoginFragment.toggleKeyboard(context);
                        }
                    }
                }

            }
        });
        return binding.getRoot();
    }


    // Toggles the soft keyboard
    public static void toggleKeyboard(Activity activity) {
        // isActive() decides the direction: when true the keyboard is toggled with SHOW_IMPLICIT,
        // otherwise with HIDE_IMPLICIT_ONLY, so one call flips its current state. A null service
        // does nothing.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (imm.isActive()) {
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time the fragment becomes visible, so the title is set again on return from
        // SMSFragment.
        setActivityTitle(context.getResources().getString(R.string.title_login));

        // if already logged in, pop back to the profile fragment
        if (Data.SP.isLoggedIn() && this.getParentFragment() != null) {
            ((SupportFragment) this.getParentFragment()).popToChild(ProfileMainFragment.class, false);
        }
    }

    /**
     * Fails with an error and refocuses the field when it is empty or under 9 characters. With 10
     * or more, it must start with 0 and that first character is dropped, e.g. "0512345678" becomes
     * "512345678". Exactly 9 is kept as typed. mobileNumber is only set when this returns true.
     */
    private boolean isEntryValidated() {
        String mobileNumberPlain = binding.mobileEditText.getText().toString();

        if (mobileNumberPlain.isEmpty()) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.validate_mobile));
            binding.mobileEditText.requestFocus();
            return false;
        }

        // E.g. "05123" (5 characters) stops here, and "5123456789" (10 characters, not starting
        // with 0) stops at the next check.
        if (mobileNumberPlain.length() < 9) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.validate_correct_mobile));
            binding.mobileEditText.requestFocus();
            return false;
        }
        if (mobileNumberPlain.length() > 9 && mobileNumberPlain.charAt(0) != '0') {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.validate_correct_mobile));
            binding.mobileEditText.requestFocus();
            return false;
        }
        // Exactly one of these two branches applies, since lengths under 9 have already returned.
        if (mobileNumberPlain.length() > 9)
            mobileNumber = binding.mobileEditText.getText().toString().substring(1);
        if (mobileNumberPlain.length() == 9)
            mobileNumber = binding.mobileEditText.getText().toString();


        return true;

    }

    @Override
    public void onClick(View v) {
        // login button click
        if (v.getId() == binding.loginButton.getId()) {
            // Both branches validate and save the number before the request. They differ in the
            // endpoint and in case 0, which only the business branch maps to a fixed message.
            if (Data.SP.isBusiness()) {
                if (isEntryValidated()) {
                    Data.SP.setMobileNumber(context, mobileNumber);
                    Data.authentication.getCodeP2P(mobileNumber, new DataListener<GetCodeResponse>() {
                        @Override
                        public void showProgress() {
                            progressDialog.show();
                        }

                        @Override
                        public void hideProgress() {
                            progressDialog.hide();
                        }

                        @Override
                        public void onResult(GetCodeResponse result) {
                            // A null result does nothing; the progress dialog is handled only by
                            // the listener's show and hide callbacks.
                            if (result != null) {
                                if (result.getCase() == 1 || result.getCase() == 2) {
                                    // move user to verification screen
                                    SMSFragment smsFragment = new SMSFragment();
                                    Bundle args = new Bundle();
                                    // put integer of remaining time
                                    args.putInt("expiryTime", result.getCodeExpiresAfter());
                                    smsFragment.setArguments(args);
                                    smsFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                                    start(smsFragment);
                                } else if (result.getCase() == 0) {
                                    // Case 0 in business mode shows this fixed Arabic message
                                    // instead of the server's text.
                                    UIUtil.showError(binding.root, "رقم الجوال المدخل غير مسجل في حساب الشركات للمساعدة نرجو التواصل مع الدعم الفني");
                                } else {
                                    UIUtil.showError(binding.root, result.getMessage());
                                }

                            }
                        }

                        @Override
                        public void onError(String message) {
                            // A null error message shows nothing.
                            if (message != null) {
                                UIUtil.showError(binding.root, message);
                            }

                        }
                    });
                }
            } else {
                if (isEntryValidated()) {
                    Data.SP.setMobileNumber(context, mobileNumber);
                    // Individual mode uses getCode with the same validated number.
                    Data.authentication.getCode(mobileNumber, new DataListener<GetCodeResponse>() {
                        @Override
                        public void showProgress() {
                            progressDialog.show();
                        }

                        @Override
                        public void hideProgress() {
                            progressDialog.hide();
                        }

                        @Override
                        public void onResult(GetCodeResponse result) {
                            if (result != null) {
                                if (result.getCase() == 1 || result.getCase() == 2) {
                                    // move user to verification screen
                                    SMSFragment smsFragment = new SMSFragment();
                                    Bundle args = new Bundle();
                                    // put integer of remaining time
                                    args.putInt("expiryTime", result.getCodeExpiresAfter());
                                    smsFragment.setArguments(args);
                                    smsFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                                    start(smsFragment);
                                } else {
                                    // Any case other than 1 or 2 shows the server's message.
                                    UIUtil.showError(binding.root, result.getMessage());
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
            }

        }
    }

    @Override
    public void onDestroy() {
        // Cancels a dialog that is still showing, so it does not outlive the fragment.
        if (progressDialog != null) {
            if (progressDialog.isShowing())
                progressDialog.cancel();

        }
        super.onDestroy();
    }
}
