/*
 * Runs the SMS verification step of login: the user types a four-character code, it is sent to the
 * server, and on success the session is stored and the user moves on. A single hidden input,
 * digit5, holds the whole code, and a text watcher copies each character into four display boxes;
 * when the fourth character arrives it picks the business (P2P) or regular endpoint from
 * Data.SP.isBusiness(). A successful reply stores tokens and sets the login flag, then starts a
 * profile fetch and an FCM token upload; the profile reply decides between MainActivity and
 * RegisterUserFragment. A countdown built from the expiry time shows how long the code is valid
 * and reveals the resend control when it ends; resending fetches a new code and restarts the
 * countdown. One ProgressDialog is shared by all these requests, and the code check leaves it
 * showing until the profile request hides it.
 */
package net.selvetia.android.b2b.modules.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.iid.FirebaseInstanceId;
import com.instabug.library.Instabug;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Timer;
import java.util.TimerTask;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.MainActivity;
import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.LoginActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.DatabaseClient;
import net.selvetia.android.b2b.data.model.User;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.GetCodeResponse;
import net.selvetia.android.b2b.data.model.servicesModels.ProfileResponse;
import net.selvetia.android.b2b.data.model.servicesModels.SendCodeResponse;
import net.selvetia.android.b2b.databinding.SmsFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;
import net.selvetia.android.b2b.modules.profile.ProfileMainFragment;

public class SMSFragment extends BaseBackFragment implements View.OnClickListener {
    /**
     * Data-binding view holder inflated in onCreateView; every view access in this class goes
     * through it.
     */
    private SmsFragmentBinding binding;
    /**
     * Activity taken from LoginActivityContextModule rather than from the fragment itself; used
     * for resources, preferences, system services and the UI-thread hop in the error timers.
     */
    private Activity context;
    /**
     * Shared by code checks, resends and the profile fetch, and cancelled in onDestroy if still
     * showing.
     */
    private ProgressDialog progressDialog;
    /**
     * Counter length in milliseconds, read from the "expiryTime" argument; with no such argument
     * it stays 0 and no counter starts.
     */
    private int expiryTime;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching, as onCreateView requires; the fragment
        // framework attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.sms_fragment, container, false);
        context = LoginActivityContextModule.getContext();
        progressDialog = new ProgressDialog(context);

        // The countdown only starts when the caller passed an expiry; the resend path starts its
        // own counter later.
        if (getArguments() != null && getArguments().containsKey("expiryTime")) {
            expiryTime = getArguments().getInt("expiryTime");
            startCounter(expiryTime);
        }
        binding.mobileNumberTextView.setText(Data.SP.getMobileNumber(context));
        binding.resendLayout.setOnClickListener(this);
        // Taps on any display box are routed to onClick, which refocuses digit5 so typing always
        // goes into the real input.
        binding.digit1.setOnClickListener(this);
        binding.digit2.setOnClickListener(this);
        binding.digit3.setOnClickListener(this);
        binding.digit4.setOnClickListener(this);
        binding.digit5.requestFocus();
        // Focus and keyboard go straight to digit5 so the user can type without tapping a box
        // first.
        showKeyboard(binding.digit5);
        // digit5 holds the whole code; digit1..digit4 only mirror its characters
        binding.digit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each branch writes the newest character into its box and clears the boxes after
                // it, so deleting characters empties the trailing boxes too. Example: going from
                // "123" to "12" hits the length-2 branch, which rewrites box 2 with '2' and clears
                // boxes 3 and 4. Lengths above 4 match no branch and change nothing.
                if (s.length() == 0) {
                    binding.digit1.setText("");
                    binding.digit2.setText("");
                    binding.digit3.setText("");
                    binding.digit4.setText("");
                } else if (s.length() == 1) {
                    binding.digit1.setText(s.subSequence(0,1).toString());
                    binding.digit2.setText("");
                    binding.digit3.setText("");
                    binding.digit4.setText("");
                } else if (s.length() == 2) {
                    binding.digit2.setText(s.subSequence(1,2).toString());
                    binding.digit3.setText("");
                    binding.digit4.setText("");
                } else if (s.length() == 3) {
                    binding.digit3.setText(s.subSequence(2,3).toString());
                    binding.digit4.setText("");
                } else if (s.length() == 4) {
                    // Reaching four characters is the only trigger for submission; there is no
                    // separate submit button in this flow.
                    binding.digit4.setText(s.subSequence(3,4).toString());
                    // Hides the keyboard before the request starts so the progress dialog and any
                    // error layout are not covered.
                    toggleKeyboard(context);
                    if (Data.SP.isBusiness()) {
                        sendCodeP2P();
                    } else {
                        sendCode();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return binding.getRoot();
    }


    /**
     * CountDownTimer takes milliseconds, so expiryTime is read as milliseconds, with ticks every
     * second. Each call starts a new, independent timer.
     */
    private void startCounter(int expiryTime) {
        binding.timer.setVisibility(View.VISIBLE);
        new CountDownTimer(expiryTime, 1000) {
            public void onTick(long millisUntilFinished) {
                // Minutes and seconds are taken from whole seconds, and minutes wrap at 60.
                // Example: 125000 ms left gives 125 s, so seconds = 125 % 60 = 5 and minutes = 2,
                // shown as "02:05".
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                NumberFormat f = new DecimalFormat("00");
                // Ticks can still arrive after the fragment has been removed; isAdded() keeps them
                // from touching views or resources in that case.
                if (isAdded()) {
                    if (context.getResources().getString(R.string.lang).equals("ar")) {
                        binding.timer.setText(f.format(minutes) + ":" + f.format(seconds));
                    } else {
                        binding.timer.setText(f.format(minutes) + ":" + f.format(seconds));
                    }
                }
            }

            // When time runs out the timer is hidden and the resend control is shown, the only
            // place in this class that reveals it.
            public void onFinish() {
                if (isAdded()) {
                    binding.timer.setText("00:00");
                    binding.timer.setVisibility(View.INVISIBLE);
                    binding.resendLayout.setVisibility(View.VISIBLE);
                }
            }
        }.start();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setActivityTitle(context.getResources().getString(R.string.title_code_auth));
        // If the session is already logged in when this screen becomes visible, the parent's child
        // stack is popped back to ProfileMainFragment; false keeps ProfileMainFragment itself on
        // the stack.
        if (Data.SP.isLoggedIn() && getParentFragment() != null) {
            ((SupportFragment) getParentFragment()).popToChild(ProfileMainFragment.class, false);
        }
    }

    /**
     * Passes only when digit5 holds at least four characters; otherwise shows a warning and blocks
     * the request.
     */
    private boolean isEntryValidated() {
        String pinDigit = binding.digit5.getText().toString();
        if (pinDigit.length() < 4) {
            Globals.showWarning(context, "ادخل ررمز التحقق");
            return false;
        }
        return true;
    }

    /**
     * Toggles the soft keyboard through InputMethodManager; the flags chosen depend on whether the
     * input method is active for any view.
     */
    public static void toggleKeyboard(final Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive())
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        else
            imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    /**
     * The short post delay gives the focused view time to be ready before showSoftInput is called;
     * calling it immediately can leave the keyboard hidden.
     */
    public void showKeyboard(final EditText editText) {
        editText.requestFocus();
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, 0);
                }
            }
        }, 50);
    }

    /**
     * Business-account version of the code check. It sends the mobile number, the typed code, the
     * device's Settings.Secure.ANDROID_ID and an OS label.
     */
    private void sendCodeP2P() {
        if (isEntryValidated()) {
            String mobileNumber = Data.SP.getMobileNumber(context);
            String pinDigit = binding.digit5.getText().toString();
            String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String type_OS = "Android";
            Data.authentication.sendCodeP2P(mobileNumber, pinDigit, androidID, type_OS, new DataListener<SendCodeResponse>() {
                @Override
                public void showProgress() {
                    progressDialog.show();
                }

                // Left empty on purpose: after a success the dialog stays up through
                // getUserProfile, whose hideProgress hides it; the failure branches hide it
                // themselves.
                @Override
                public void hideProgress() {
                }

                @Override
                public void onResult(SendCodeResponse response) {
                    if (response != null) {
                        // Case 1 is success. Tokens and the logged-in flag are saved first,
                        // because the profile request and the FCM upload that follow run under the
                        // new session.
                        if (response.getCase() == 1) {
                            Data.SP.setAccessToken(context, response.getAccessToken());
                            Data.SP.setRefreshToken(context, response.getRefreshToken());
                            Data.SP.setLoggedIn(true);

                            // These global flags mark notifications, requests, orders and profile
                            // as changed, so screens that read them reload data for the new user.
                            Globals.notificationsIsUserUpdated = true;
                            Globals.requestsIsUserUpdated = true;
                            Globals.ordersIsUserUpdated = true;
                            Globals.isProfileUpdated = true;
                            getUserProfile();
                            registerFCM();
                        } else if (response.getCase() == 2) {
                            progressDialog.hide();
                            binding.codeErrorLayout.setVisibility(View.VISIBLE);
                            binding.digit5.setText("");
                        } else {
                            progressDialog.hide();
                            UIUtil.showError(binding.root, response.getMessage());
                            binding.digit5.setText("");
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    progressDialog.hide();
                    binding.codeErrorLayout.setVisibility(View.VISIBLE);
                    binding.digit5.setText("");
                    // A one-shot Timer hides the error layout after 3000 ms. TimerTask runs on the
                    // Timer's own thread, so the view change is posted to the UI thread, and
                    // cancel() ends that thread after the single run.
                    final Timer timer = new Timer(false);
                    timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    timer.cancel();
                                    context.runOnUiThread( new Runnable() {
                                        public void run() {
                                            binding.codeErrorLayout.setVisibility(View.INVISIBLE);

                                        }
                                    });
                                }
                            }, 3000);
                }
            });
        }
    }


    /**
     * Same flow as sendCodeP2P for regular accounts, calling the non-P2P endpoint with the same
     * arguments; the success and failure handling match case for case.
     */
    private void sendCode() {
        if (isEntryValidated()) {
            String mobileNumber = Data.SP.getMobileNumber(context);
            String pinDigit = binding.digit5.getText().toString();
            String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String type_OS = "Android";
            Data.authentication.sendCode(mobileNumber, pinDigit, androidID, type_OS, new DataListener<SendCodeResponse>() {
                @Override
                public void showProgress() {
                    progressDialog.show();
                }

                // Kept empty so the dialog stays visible until getUserProfile finishes, as in the
                // P2P flow.
                @Override
                public void hideProgress() {
                }

                @Override
                public void onResult(SendCodeResponse response) {
                    if (response != null) {
                        // On success, tokens and login state are stored before getUserProfile and
                        // registerFCM run, since both depend on the new session.
                        if (response.getCase() == 1) {
                            Data.SP.setAccessToken(context, response.getAccessToken());
                            Data.SP.setRefreshToken(context, response.getRefreshToken());
                            Data.SP.setLoggedIn(true);

                            Globals.notificationsIsUserUpdated = true;
                            Globals.requestsIsUserUpdated = true;
                            Globals.ordersIsUserUpdated = true;
                            Globals.isProfileUpdated = true;
                            getUserProfile();
                            registerFCM();
                        } else if (response.getCase() == 2) {
                            progressDialog.hide();
                            binding.codeErrorLayout.setVisibility(View.VISIBLE);
                            binding.digit5.setText("");
                        } else {
                            progressDialog.hide();
                            UIUtil.showError(binding.root, response.getMessage());
                            binding.digit5.setText("");
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    progressDialog.hide();
                    binding.codeErrorLayout.setVisibility(View.VISIBLE);
                    binding.digit5.setText("");
                    // Hides the error layout after three seconds, switching to the UI thread
                    // because the TimerTask runs on a background thread.
                    final Timer timer = new Timer(false);
                    timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    timer.cancel();
                                    context.runOnUiThread( new Runnable() {
                                        public void run() {
                                            binding.codeErrorLayout.setVisibility(View.INVISIBLE);

                                        }
                                    });
                                }
                            }, 3000);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Any of the four display boxes sends focus back to digit5, the only field that actually
        // takes input.
        if (v.getId() == binding.digit1.getId() || v.getId() == binding.digit2.getId() || v.getId() == binding.digit3.getId() || v.getId() == binding.digit4.getId()) {
            showKeyboard(binding.digit5);
        }
        // Resend asks for a new code from the endpoint that matches the account type, then
        // restarts the counter with the new expiry.
        if (v.getId() == binding.resendLayout.getId()) {
            String mobileNumber = Data.SP.getMobileNumber(context);
            if (Data.SP.isBusiness()) {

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
                     public void onResult(GetCodeResponse response) {
                         if (response != null) {
                             // The new expiry goes to startCounter, so getCodeExpiresAfter is read
                             // as milliseconds. The resend control is then hidden until that
                             // counter finishes.
                             startCounter(response.getCodeExpiresAfter());
                             binding.resendLayout.setVisibility(View.GONE);
                         }
                     }

                     @Override
                     public void onError(String message) {
                         // A null message shows nothing; only a non-null message is shown as an
                         // error.
                         if (message != null) {
                             UIUtil.showError(binding.root, message);
                         }
                     }
                 });
            } else {
                // Regular-account resend; it handles the response the same way as the business
                // branch above.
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
                    public void onResult(GetCodeResponse response) {
                        if (response != null) {
                            // Restarts the countdown and hides resend again, as in the business
                            // branch.
                            startCounter(response.getCodeExpiresAfter());
                            binding.resendLayout.setVisibility(View.GONE);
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

    /**
     * Fetches the signed-in user's profile after a successful code check. Its hideProgress closes
     * the dialog that the code request opened.
     */
    private void getUserProfile() {
        Data.profile.viewProfile(new DataListener<ProfileResponse>() {
            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
                progressDialog.hide();
            }

            @Override
            public void onResult(ProfileResponse response) {
                if (response != null) {
                    String mobile = Data.SP.getMobileNumber(getContext());
                    // Tokens from preferences are copied onto the returned user before it is
                    // stored, so the saved row carries the current session.
                    User user = response.getUser();
                    user.setAccessToken(Data.SP.getAccessToken(context));
                    user.setRefreshToken(Data.SP.getRefreshToken(context));
                    // The database insert runs on a new thread so it stays off the main thread. It
                    // is not awaited, so the navigation below can happen before the insert
                    // completes.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            DatabaseClient.getInstance(context).getAppDatabase()
                                    .getUserDAO()
                                    .insert(user);
                        }
                    }).start();

                    String first = response.getUser().getName().getFirst();
                    String last = response.getUser().getName().getLast();

                    // a user without a city has not finished registration yet
                    if (!user.getCityId().getNameArabic().isEmpty()) {
                        // Complete profiles identify the user to Instabug by full name and email,
                        // then open MainActivity and finish the login activity so back cannot
                        // return to it.
                        Instabug.identifyUser(
                                user.getName().getFirst() + user.getName().getLast(),
                                user.getEmail()
                        );
                        Data.SP.setShowMessage(true);
                        Globals.isUserLoggedin = true;
                        Intent intent = new Intent(context, MainActivity.class);
                        startActivity(intent);
                        context.finish();
                    } else {
                        // Incomplete profiles go on to registration inside this fragment stack,
                        // using the language-dependent animator from LocalizationUtil.
                        RegisterUserFragment registerUserFragment = new RegisterUserFragment();
                        registerUserFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                        start(registerUserFragment);
                    }
                }
            }

            @Override
            public void onError(String message) {
                // Profile failures hide the dialog left open by the code check, and a non-null
                // message is shown as an error.
                progressDialog.hide();
                if (message != null) {
                    UIUtil.showError(binding.root, message);
                }
            }
        });
    }

    /**
     * Sends the device's current Firebase token to the server for push notifications. Every
     * callback is empty, so failures are ignored and never block the login flow.
     */
    void registerFCM() {
        Data.authentication.fcmToken(FirebaseInstanceId.getInstance().getToken(), new DataListener<CaseMessageResponse>() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void onResult(CaseMessageResponse response) {

            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Closes a dialog that is still showing when the fragment is destroyed, for example if a
        // request is still running when the user leaves.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        super.onDestroy();
    }
}
