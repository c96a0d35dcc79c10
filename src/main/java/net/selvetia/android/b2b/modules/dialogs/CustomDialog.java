/*
 * Shows one reusable dialog layout in several states: success, failure, confirmation, wallet,
 * refund, and a paged walkthrough. Each public show method calls super.show() first, which runs
 * onCreate on the first call and binds the view fields, and then shows or hides views and sets
 * their text. The three click listeners must be stored through their setters before the first
 * show, because onCreate attaches them only once. A private PagerAdapter builds one page per
 * CustomPagerEnum constant, and showPaidQuotationDialog keeps the pager, its dot indicator and the
 * next and previous buttons on the same index.
 */
package net.selvetia.android.b2b.modules.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.modules.requests.MadaWebViewActivity;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * All states share one set of views, and visibility set by one show method stays on this instance
 * for the next call. For example, showWalletBalanceInfoBox hides the image, and showSuccessPayment
 * sets an image resource but never makes the image visible again.
 */
public class CustomDialog extends android.app.ProgressDialog {

    private ViewPager viewPager;
    private ScrollingPagerIndicator indicator;
    private TextView messageTextView;
    private TextView subMessageTextView;
    private TextView navigateToText;
    private TextView cancelText;
    private LinearLayout whyVinText;
    private LinearLayout navigate;
    private LinearLayout buttons;
    private Button doneButton;
    private TextView errorMessageTextView;

    private ImageView image;

    /**
     * These three listeners are read once in onCreate. Setting them after the first show does not
     * rebind the views, except that showWalletBalanceRetrieve attaches doneListener again each
     * time it runs.
     */
    View.OnClickListener doneListener;
    View.OnClickListener cancelListener;
    View.OnClickListener myOrdersListener;
    
    /**
     * Passed to the pager adapter to choose which description page 1 shows.
     */
    private boolean isNew = true;
    /**
     * Formatted into the description on page 1. It stays 0 unless the three-argument constructor
     * is used.
     */
    private float rPrice = 0;


    /**
     * Touching outside the dialog cancels it.
     */
    public CustomDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Leaves the cancel-on-outside-touch setting at the Dialog default.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Used for the walkthrough. An outside touch does not cancel the dialog, but onCreate still
     * makes it cancelable with the back key.
     */
    public CustomDialog(Context context, final boolean isNew, float rPrice) {
        super(context);
        this.isNew = isNew;
        this.rPrice = rPrice;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the resources configuration to Arabic first, then applies the stored language
        // preference (Arabic when none is stored). Both steps run before setContentView, so the
        // layout inflates against the updated configuration.
        Locale locale = new Locale("ar");
        Resources res = getContext().getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        res.updateConfiguration(conf, dm);

        SharedPreferences prefs = getContext().getSharedPreferences(res.getString(R.string.pref_language), Context.MODE_PRIVATE);
        String lang = prefs.getString(res.getString(R.string.lang_key), res.getString(R.string.lang_ar));
        LocalizationUtil.setLanguage(lang, getContext());

        super.onCreate(savedInstanceState);
        if (getWindow() != null)
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Lets the back key cancel the dialog, whichever constructor was used.
        setCancelable(true);
        setContentView(R.layout.custom_dialog);

        subMessageTextView = findViewById(R.id.message_text_view);
        whyVinText = findViewById(R.id.why_vin_text);

        navigate = findViewById(R.id.navigate_dialog);
        buttons = findViewById(R.id.buttons_dialog);
        navigateToText = findViewById(R.id.navigate_to_textview);
        cancelText = findViewById(R.id.cancel_button);
        doneButton = findViewById(R.id.done_button);
        errorMessageTextView = findViewById(R.id.error_message_text_view);

        image = findViewById(R.id.dialog_image);
        messageTextView = findViewById(R.id.dialog_message);
        // Listeners stored after the first show are not bound here. A null listener leaves that
        // view with no click action.
        doneButton.setOnClickListener(doneListener);
        cancelText.setOnClickListener(cancelListener);
        navigateToText.setOnClickListener(myOrdersListener);

        setUpViewPager();
    }

    private void setUpViewPager() {
        viewPager = findViewById(R.id.viewpager);
        indicator = findViewById(R.id.Scrolling_pager_indicator);
        // The page count is the number of CustomPagerEnum constants, currently 4, so the indicator
        // gets 4 dots.
        QuotationDialogCustomAdapter adapter = new QuotationDialogCustomAdapter(getContext(), isNew);
        viewPager.setAdapter(adapter);
        indicator.setDotCount(adapter.getCount());
    }

    public void setDoneListener(View.OnClickListener listener) {
        doneListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    public void setMyOrdersListener(View.OnClickListener listener) {
        myOrdersListener = listener;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Shows the dialog and dismisses it 1500 ms later through dismissDialog().
     */
    public void showAndDismiss() {
        super.show();
        dismissDialog();
    }

    /**
     * Hides the cancel text, so only the done button stays in the button row.
     */
    public void showMissingCarRequestSent(String msg) {
        super.show();
        image.setImageResource(R.drawable.img_request_successfully);
        subMessageTextView.setText(R.string.will_add_your_car_soon);
        subMessageTextView.setVisibility(View.VISIBLE);
        buttons.setVisibility(View.VISIBLE);
        cancelText.setVisibility(View.GONE);
        messageTextView.setText(msg);
        doneButton.setText(R.string.done);
    }

    /**
     * The navigate row shows the orders title, and its click goes to myOrdersListener.
     */
    public void showSuccessPayment(String msg) {
        super.show();
        image.setImageResource(R.drawable.img_paid_successfully);
        navigate.setVisibility(View.VISIBLE);
        navigateToText.setText(R.string.title_orders);
        buttons.setVisibility(View.VISIBLE);
        cancelText.setVisibility(View.GONE);
        messageTextView.setText(msg);
        doneButton.setText(R.string.done);
    }

    public void showSuccessBankPayment(String msg) {
        super.show();
        image.setImageResource(R.drawable.img_paid_successfully);
        navigate.setVisibility(View.VISIBLE);
        navigateToText.setText(R.string.title_orders);
        buttons.setVisibility(View.VISIBLE);
        cancelText.setVisibility(View.GONE);
        messageTextView.setText(msg);
        doneButton.setText(R.string.done);
    }

    public void showSuccessRequest(String msg) {
        super.show();
        image.setImageResource(R.drawable.img_request_successfully);
        navigate.setVisibility(View.VISIBLE);
        navigateToText.setText(R.string.title_requests);
        buttons.setVisibility(View.VISIBLE);
        cancelText.setVisibility(View.GONE);
        messageTextView.setText(msg);
        doneButton.setText(R.string.done);
    }

    /**
     * The caller's text goes into the error line, and the main message is the fixed paid_failed
     * string.
     */
    public void showFailedPayment(String error) {
        super.show();
        image.setImageResource(R.drawable.img_paid_error);
        buttons.setVisibility(View.VISIBLE);
        doneButton.setText(R.string.done);
        messageTextView.setText(getContext().getString(R.string.paid_failed));
        errorMessageTextView.setVisibility(View.VISIBLE);
        errorMessageTextView.setText(error);
    }

    /**
     * The parameter is appended after the paid_success_p2p string in the second text line. The
     * main message is a fixed Arabic literal, not a string resource.
     */
    public void showP2PSuccessPayment(String error) {
        super.show();
        image.setImageResource(R.drawable.img_paid_successfully);
        buttons.setVisibility(View.VISIBLE);
        doneButton.setText(R.string.done);
        messageTextView.setText("تمت عملية الشراء بنجاح");
        errorMessageTextView.setVisibility(View.VISIBLE);
        errorMessageTextView.setText(getContext().getString(R.string.paid_success_p2p) + error);
    }

    /**
     * The done button reads contact_now, and its click still goes to doneListener.
     */
    public void showP2PFailedPayment(String error) {
        super.show();
        image.setImageResource(R.drawable.img_paid_error);
        buttons.setVisibility(View.VISIBLE);
        doneButton.setText(R.string.contact_now);
        messageTextView.setText(getContext().getString(R.string.paid_failed_p2p));
        errorMessageTextView.setVisibility(View.VISIBLE);
        errorMessageTextView.setText(error);
    }

    public void showP2PNotRegistered(String error) {
        super.show();
        image.setImageResource(R.drawable.wallet_image);
        buttons.setVisibility(View.VISIBLE);
        doneButton.setText(R.string.contact_now);
        messageTextView.setText(getContext().getString(R.string.not_register_p2p));
        errorMessageTextView.setVisibility(View.VISIBLE);
        errorMessageTextView.setText(error);
    }

    /**
     * Shows the pager card and hides the message, error and button views. The caller's listener
     * only runs from the next button on the last page.
     */
    public void showPaidQuotationDialog(final View.OnClickListener listener) {
        super.show();
        image.setVisibility(View.VISIBLE);
        findViewById(R.id.viewpager_card).setVisibility(View.VISIBLE);
        // Kept in a one-element array so the anonymous listeners below can change the shared
        // index.
        final int[] position = {0};
        final Button goToNext = findViewById(R.id.go_to_next);
        viewPager.setCurrentItem(position[0]);
        // The indicator position is Globals.inverse of the pager index and the page count, here
        // with index 0.
        indicator.setCurrentPosition(Globals.inverse(0, viewPager.getAdapter().getCount()));
        image.setImageResource(R.drawable.request_image);
        goToNext.setText(R.string.next);
        Button goToPrev = findViewById(R.id.go_to_previous);
        // A grey previous button marks the first page, and accent colour marks any later page.
        goToPrev.setTextColor(getContext().getResources().getColor(R.color.grayColor));
        final View.OnClickListener onNextClickedListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stepping forward with 4 pages: position 0 goes to 1, then to 2, and from 2 to 3,
                // which equals count - 1. At that point the button text becomes start_button and
                // its click goes to the caller's listener. When position is already 3, this branch
                // does nothing.
                if (position[0] < viewPager.getAdapter().getCount() - 1) {
                    position[0]++;
                    if (position[0] == viewPager.getAdapter().getCount() - 1) {
                        goToNext.setText(R.string.start_button);
                        goToNext.setOnClickListener(listener);
                    } else {
                        // Keeps this same listener on the button while more pages remain.
                        goToNext.setOnClickListener(this);
                    }
                    viewPager.setCurrentItem(position[0]);
                    Button goToPrev = findViewById(R.id.go_to_previous);
                    goToPrev.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                    indicator.setCurrentPosition(Globals.inverse(position[0], viewPager.getAdapter().getCount()));
                }
            }
        };
        goToNext.setOnClickListener(onNextClickedListener);
        final View.OnClickListener onPreviousClickedListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any backward step brings back the next text and the stepping listener, which
                // undoes the last-page switch. Reaching index 0 greys the previous button.
                if (position[0] > 0) {
                    position[0]--;
                    viewPager.setCurrentItem(position[0]);
                    goToNext.setText(R.string.next);
                    goToNext.setOnClickListener(onNextClickedListener);
                    if (position[0] == 0) {
                        Button goToPrev = findViewById(R.id.go_to_previous);
                        goToPrev.setTextColor(getContext().getResources().getColor(R.color.grayColor));
                    }
                    indicator.setCurrentPosition(Globals.inverse(position[0], viewPager.getAdapter().getCount()));
                }
            }
        };
        findViewById(R.id.go_to_previous).setOnClickListener(onPreviousClickedListener);

        // Removes page listeners left from an earlier call, so they do not pile up when this
        // method runs again on the same dialog.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // A swipe changes the page without the buttons, so this sets the shared index, the
                // button text and listener, and the previous button colour by the same rules as
                // the click handlers.
                indicator.setCurrentPosition(Globals.inverse(i, viewPager.getAdapter().getCount()));
                position[0] = i;
                if (position[0] == viewPager.getAdapter().getCount() - 1) {
                    goToNext.setText(R.string.start_button);
                    goToNext.setOnClickListener(listener);
                } else {
                    goToNext.setOnClickListener(onNextClickedListener);
                    goToNext.setText(R.string.next);
                }
                if (position[0] == 0) {
                    Button goToPrev = findViewById(R.id.go_to_previous);
                    goToPrev.setTextColor(getContext().getResources().getColor(R.color.grayColor));
                } else {
                    Button goToPrev = findViewById(R.id.go_to_previous);
                    goToPrev.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        buttons.setVisibility(View.GONE);
        doneButton.setVisibility(View.GONE);
        messageTextView.setVisibility(View.GONE);
        errorMessageTextView.setVisibility(View.GONE);
    }

    /**
     * Uses the same title and message strings as the first walkthrough page, shown as a single
     * static message.
     */
    public void showStartPaidQuotationDialog() {
        super.show();
        image.setImageResource(R.drawable.request_image);
        buttons.setVisibility(View.VISIBLE);
        doneButton.setText(R.string.done);
        messageTextView.setText(getContext().getString(R.string.your_car_not_available));
        errorMessageTextView.setVisibility(View.VISIBLE);
        errorMessageTextView.setText(getContext().getString(R.string.your_car_not_available_message));
    }

    /**
     * Here the done button reads no and the cancel text reads yes. Their clicks go to doneListener
     * and cancelListener.
     */
    public void showCancelRequest(String msg) {
        super.show();
        image.setImageResource(R.drawable.img_cancel_request);
        buttons.setVisibility(View.VISIBLE);
        doneButton.setText(R.string.no);
        cancelText.setVisibility(View.VISIBLE);
        cancelText.setText(R.string.yes);
        messageTextView.setText(msg);
    }

    /**
     * The wallet section's dismiss listener hides it again, so later show methods on this instance
     * do not show it.
     */
    public void showWalletBalanceInfoBox(View.OnClickListener listener){
        super.show();
        image.setVisibility(View.GONE);
        messageTextView.setVisibility(View.GONE);
        subMessageTextView.setVisibility(View.GONE);
        cancelText.setVisibility(View.GONE);
        doneButton.setVisibility(View.VISIBLE);

        doneButton.setText(R.string.done);
        // Replaces any listener bound in onCreate, so doneListener no longer runs from this button
        // on this instance.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The caller's listener handles taps on the pricing request policy view inside the wallet
        // section.
        findViewById(R.id.pricing_request_policy).setOnClickListener(listener);
        findViewById(R.id.wallet_dialog).setVisibility(View.VISIBLE);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                findViewById(R.id.wallet_dialog).setVisibility(View.GONE);
            }
        });
    }

    /**
     * The balance string is parsed with Float.valueOf. Text that is not a number throws
     * NumberFormatException, and null throws NullPointerException. A value of "0" or below takes
     * the else branch.
     */
    public void showWalletBalanceRetrieve(String retrievableBalance) {
        super.show();
        image.setVisibility(View.GONE);

        messageTextView.setText(R.string.retrievable_balance_request_title);
        messageTextView.setVisibility(View.VISIBLE);
        // For a positive balance, for example "25.5", the amount goes into the
        // retrievable_balance_request_amount text and the done button reads request_confirmation.
        // The button's visibility is not changed here.
        if (Float.valueOf(retrievableBalance) > 0) {
            subMessageTextView.setText(getContext().getResources().getString(R.string.retrievable_balance_request_amount, retrievableBalance));
            doneButton.setText(R.string.request_confirmation);
        } else {
            subMessageTextView.setText(getContext().getResources().getString(R.string.retrievable_balance_zero));
            // With a zero balance, cancel only dismisses the dialog and the done button is hidden.
            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            doneButton.setVisibility(View.GONE);
        }

        // Binds doneListener again on each call, so a listener stored after the first show takes
        // effect here.
        doneButton.setOnClickListener(doneListener);

        subMessageTextView.setVisibility(View.VISIBLE);
        cancelText.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the why_vin_text section, and this method never hides it again.
     */
    public void showWhyVin(String msg) {
        super.show();
        image.setImageResource(R.drawable.vin_dialog_image);
        whyVinText.setVisibility(View.VISIBLE);
        buttons.setVisibility(View.VISIBLE);
        doneButton.setText(R.string.done);
        cancelText.setVisibility(View.GONE);
        messageTextView.setText(msg);
    }

    private void dismissDialog() {
        // The no-argument Handler uses the calling thread's Looper, so this must run on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 1500);
    }

    /**
     * The duration is in seconds, for example 3 becomes a 3000 ms delay.
     */
    private void dismissDialog(int duration) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, duration * 1000);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Writes showRefundButton = true to the refund preferences file before filling in the views.
     * The tag fills the message, and the amount and currency fill the sub-message. For example,
     * 150 becomes "150" through String.valueOf.
     */
    public void showRefundResponsePage(String firebaseCaseID, int refundAmount, String currency, String tag) {
        super.show();
        SharedPreferences refundPrefs = getContext().getSharedPreferences(getContext().getString(R.string.pref_refund_requests), Context.MODE_PRIVATE);
        refundPrefs.edit().putBoolean("showRefundButton", true).apply();
        image.setImageResource(R.drawable.img_paid_successfully);
        image.setVisibility(View.VISIBLE);
        cancelText.setVisibility(View.GONE);
        doneButton.setText(R.string.done);
        // The done button only dismisses the dialog and no longer calls doneListener.
        doneButton.setOnClickListener(view -> CustomDialog.this.dismiss());
        messageTextView.setText(getContext().getResources().getString(R.string.refund_request_created, tag));
        messageTextView.setVisibility(View.VISIBLE);
        // The sub-message text is set, but its visibility is left as it was.
        subMessageTextView.setText(getContext().getResources().getString(R.string.refund_request_message, String.valueOf(refundAmount), currency));
    }

    /**
     * Each page is the inflated view itself, so isViewFromObject compares by identity and
     * destroyItem removes that same view.
     */
    private class QuotationDialogCustomAdapter extends PagerAdapter {
        private Context mContext;
        /**
         * This field hides the outer isNew, but rPrice is read from the outer dialog.
         */
        private boolean isNew = true;

        QuotationDialogCustomAdapter(Context context, boolean isNew) {
            mContext = context;
            this.isNew = isNew;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // Page order is the declared order of the enum constants. A position outside 0 to 3
            // throws ArrayIndexOutOfBoundsException.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.quotation_dialog_viewpager, collection, false);
            TextView title = layout.findViewById(R.id.title);
            title.setText(customPagerEnum.getTitleResId());
            TextView desc = layout.findViewById(R.id.desc);
            // Page 1 ignores the enum's description resource and formats rPrice into the used or
            // new description, as chosen by isNew.
            if (position == 1) {
                if (!isNew) {
                    desc.setText(getContext().getResources().getString(R.string.why_request_not_available_description_used, rPrice));
                } else {
                    desc.setText(getContext().getResources().getString(R.string.why_request_not_available_description_new, rPrice));
                }
            } else {
                desc.setText(customPagerEnum.getDescResId());
            }

            // The page text becomes a link only when its resolved text contains the Arabic literal
            // or "click". A tap logs viewed_pq_qna to Firebase Analytics and opens
            // MadaWebViewActivity with the pricing service URL and the pricing_service flag.
            if (desc.getText().toString().contains("اضغط") || desc.getText().toString().contains("click")) {
                desc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent qnaIntent = new Intent(getContext(), MadaWebViewActivity.class);
                        qnaIntent.putExtra("url", Globals.getPricingServiceLink());
                        qnaIntent.putExtra("pricing_service", true);
                        FirebaseAnalytics.getInstance(mContext).logEvent("viewed_pq_qna", new Bundle());
                        mContext.startActivity(qnaIntent);
                    }
                });
            }
            // The view must be added to the collection before it is returned, as PagerAdapter
            // requires.
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            return mContext.getString(customPagerEnum.getTitleResId());
        }
    }

    /**
     * Each constant pairs a title resource with a description resource. The index 1 description is
     * replaced in instantiateItem.
     */
    private enum CustomPagerEnum implements CustomerEnumInterface {
        Slide1(R.string.your_car_not_available, R.string.your_car_not_available_message),
        Slide2_new(R.string.why_request_not_available, R.string.why_request_not_available_description_new),
        Slide3(R.string.request_handler, R.string.request_handler_description),
        Slide4(R.string.double_payment_return, R.string.double_payment_return_description);

        int mTitleResId;
        int mDescResId;

        CustomPagerEnum(int titleResId, int descResId) {
            mTitleResId = titleResId;
            mDescResId = descResId;
        }

        public int getTitleResId() {
            return mTitleResId;
        }

        public int getDescResId() {
            return mDescResId;
        }
    }

    interface CustomerEnumInterface {

    }
}
