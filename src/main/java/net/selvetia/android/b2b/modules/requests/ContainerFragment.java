/*
 * Hosts one child fragment in main_content_frame, chosen when lazy init runs, from the keys in its
 * arguments. With a "request" key, "requestDetails" loads the business details screen, "summary"
 * loads the summary screen, and "orderDetails" loads order tracking; each receives the request.
 * Without a "request" key, a RequestDetailsFragment is loaded instead. With no arguments at all,
 * nothing is loaded.
 */
package net.selvetia.android.b2b.modules.requests;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.baseFragments.BaseMainFragment;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.model.Request;

public class ContainerFragment extends BaseMainFragment {

    private Request request;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    /**
     * The child is chosen here rather than in onCreateView, which only inflates the empty
     * container layout.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        if (getArguments() != null) {

            if (getArguments().containsKey("request")) {

                request = (Request) getArguments().getSerializable("request");

                // The keys are tested in this order, so a bundle holding several of them gets the
                // first matching screen.
                if (getArguments().containsKey("requestDetails")) {
                    // When the account is not a business account, nothing is loaded and the frame
                    // stays empty.
                    if (Data.SP.isBusiness()) {
                        RequestDeatilsP2PFragment fragment = new RequestDeatilsP2PFragment();
                        Bundle bundle = new Bundle();
                        if (getArguments() != null) {
                            bundle.putSerializable("request", request);
                            fragment.setArguments(bundle);
                        }

                        loadRootFragment(R.id.main_content_frame, fragment);
                    }

                } else if (getArguments().containsKey("summary")) {
                    RequestSummaryP2PFragment fragment = new RequestSummaryP2PFragment();
                    Bundle bundle = new Bundle();

                    if (getArguments() != null) {
                        bundle.putSerializable("request", request);
                        // The summary flag is stored as a serializable Boolean true rather than as
                        // a plain boolean.
                        bundle.putSerializable("summary", true);
                        fragment.setArguments(bundle);
                    }
                    loadRootFragment(R.id.main_content_frame, fragment);
                } else if (getArguments().containsKey("orderDetails")) {
                    OrderTrackingP2PFragment fragment = new OrderTrackingP2PFragment();
                    Bundle bundle = new Bundle();

                    if (getArguments() != null) {
                        bundle.putSerializable("request", request);
                        fragment.setArguments(bundle);
                    }
                    loadRootFragment(R.id.main_content_frame, fragment);
                }
            } else {
                if (getArguments() != null) {
                    RequestDetailsFragment fragment = new RequestDetailsFragment();

                    Bundle bundle = new Bundle();

                    // This branch runs only when "request" is absent, so this test is false and
                    // the child starts without arguments.
                    if (getArguments().containsKey("request")) {
                        bundle.putSerializable("request", request);
                        fragment.setArguments(bundle);
                    }

                    loadRootFragment(R.id.main_content_frame, fragment);
                }
            }
        }
    }
}
