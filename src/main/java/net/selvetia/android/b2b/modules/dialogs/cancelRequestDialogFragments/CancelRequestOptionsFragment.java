/*
 * Shows four cancellation reasons for a request and sends each tap to one of three listeners that
 * the host sets. Both the labels and the routing depend on
 * RequestDetailsFragment.requestHasQuota(). Without quota, options one to three report a fixed
 * reason string through onOptionClickListener. With quota, option two instead asks to move to the
 * website screen. Option four always asks to move to the free-text screen. Listeners are read at
 * click time, so the setters can run before or after the view is built.
 */
package net.selvetia.android.b2b.modules.dialogs.cancelRequestDialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.modules.dialogs.OnOptionClickListener;
import net.selvetia.android.b2b.modules.dialogs.OnOptionOtherClickListener;
import net.selvetia.android.b2b.modules.dialogs.OnOtherWebSiteClickListener;
import net.selvetia.android.b2b.modules.requests.RequestDetailsFragment;

public class CancelRequestOptionsFragment extends SupportFragment {
    /**
     * Bound in onCreateView and null until the view has been inflated.
     */
    private Button option1,option2,option3,option4;
    private OnOptionOtherClickListener onOptionOtherClickListener;
    private OnOtherWebSiteClickListener onOtherWebSiteClickListener;
    /**
     * Any of the three listeners may stay null; every click handler checks its listener first, so
     * an unset listener makes that option do nothing.
     */
    private OnOptionClickListener onOptionClickListener;

    public void setOnOptionOtherClickListener(OnOptionOtherClickListener listener) {
        onOptionOtherClickListener = listener;
    }

    public void setOnOptionOtherWebSiteClickListener(OnOtherWebSiteClickListener listener) {
        onOtherWebSiteClickListener = listener;
    }

    public void setOnOptionClickListener(OnOptionClickListener onOptionClickListener) {
        this.onOptionClickListener = onOptionClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.cancel_request_options_fragment, container, false);

        option1 = view.findViewById(R.id.option1);
        option2 = view.findViewById(R.id.option2);
        option3 = view.findViewById(R.id.option3);
        option4 = view.findViewById(R.id.option4);

        // The label set is chosen once, at inflation: with quota the first three buttons show
        // strings 5, 6 and 7, while option four keeps string 4 in both cases.
        if (!RequestDetailsFragment.requestHasQuota()) {
            option1.setText(R.string.cancel_request_option_1);
            option2.setText(R.string.cancel_request_option_2);
            option3.setText(R.string.cancel_request_option_3);
            option4.setText(R.string.cancel_request_option_4);
        } else {
            option1.setText(R.string.cancel_request_option_5);
            option2.setText(R.string.cancel_request_option_6);
            option3.setText(R.string.cancel_request_option_7);
            option4.setText(R.string.cancel_request_option_4);
        }

        // onClickListener is a field initialiser, so it is already set when onCreateView runs even
        // though it is declared further down.
        option1.setOnClickListener(onClickListener);

        // With quota, option two leaves the reason list for the website screen instead of
        // reporting a reason here.
        if (RequestDetailsFragment.requestHasQuota()) {
            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onOtherWebSiteClickListener != null) {
                        onOtherWebSiteClickListener.moveToWebSiteOption();
                    }
                }
            });
        } else {
            option2.setOnClickListener(onClickListener);
        }

        option3.setOnClickListener(onClickListener);

        // Option four never reports a reason itself; the free-text screen it leads to does that.
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onOptionOtherClickListener != null) {
                    onOptionOtherClickListener.moveToOtherOption();
                }
            }
        });

        return view;
    }

    /**
     * Shared handler for the reason buttons. It tells them apart by view id and checks
     * requestHasQuota again at click time to pick the string that matches the label. For example,
     * option1 reports cancel_request_option_1 without quota and cancel_request_option_5 with
     * quota. Any other id is ignored.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (onOptionClickListener != null) {
                if (view.getId() == R.id.option1) {
                    if (!RequestDetailsFragment.requestHasQuota()) {
                        onOptionClickListener.reasonIs(getString(R.string.cancel_request_option_1));
                    } else {
                        onOptionClickListener.reasonIs(getString(R.string.cancel_request_option_5));
                    }
                } else if (view.getId() == R.id.option2) {
                    if (!RequestDetailsFragment.requestHasQuota()) {
                        onOptionClickListener.reasonIs(getString(R.string.cancel_request_option_2));
                    } else {
                        onOptionClickListener.reasonIs(getString(R.string.cancel_request_option_6));
                    }
                } else if (view.getId() == R.id.option3) {
                    if (!RequestDetailsFragment.requestHasQuota()) {
                        onOptionClickListener.reasonIs(getString(R.string.cancel_request_option_3));
                    } else {
                        onOptionClickListener.reasonIs(getString(R.string.cancel_request_option_7));
                    }
                }
            }
        }
    };
}
