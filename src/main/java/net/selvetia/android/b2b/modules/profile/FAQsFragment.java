/*
 * Loads the FAQ list into a non-scrolling RecyclerView through Data.core and sends a like or
 * dislike for an FAQ when the adapter reports a yes or no click. The first fetch runs from
 * onLazyInitView. If it fails, onError sets faqsFailed, and the next onSupportVisible clears the
 * flag and fetches again. One ProgressDialog, built in onCreateView, is shown only around like and
 * dislike calls and is cancelled in onDestroy if still showing. The static Vibrator is set in
 * onCreateView, and vibrate uses it.
 */
package net.selvetia.android.b2b.modules.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.model.Faq;
import net.selvetia.android.b2b.data.model.servicesModels.FaqsResponse;
import net.selvetia.android.b2b.databinding.FaqsFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;

/**
 * Shows the FAQ list, loaded on first display and again on a later display if loading failed, and
 * lets the user mark each FAQ as helpful or not.
 */
public class FAQsFragment extends BaseBackFragment {

    /**
     * Static, so vibrate can run without an instance. It holds the Vibrator from the most recently
     * created view and stays null until onCreateView has run once, so vibrate must not be called
     * before that.
     */
    private static Vibrator vibe;
    private FaqsFragmentBinding binding;
    private Activity context;
    private ArrayList<Faq> faqs;
    private FAQAdapter faqsAdapter;
    private ProgressDialog progressDialog;
    /**
     * Set when listing FAQs fails, then read and cleared in onSupportVisible to trigger one retry
     * on a later display.
     */
    private boolean faqsFailed;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.faqs_fragment, container, false);

        context = MainActivityContextModule.getContext();

        progressDialog = new ProgressDialog(context);

        // Vertical scrolling is switched off in the layout manager, so the list does not scroll on
        // its own.
        binding.faqsRecyclerview.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter starts empty; rows arrive only through addAll in getFaqs.
        faqsAdapter = new FAQAdapter(context, new ArrayList<Faq>());
        binding.faqsRecyclerview.setAdapter(faqsAdapter);
        faqsAdapter.setOnItemClickListener(new FAQAdapter.OnItemClickListener() {
            @Override
            public void yesClicked(Faq faq) {
                // The vote result and any error are ignored; only the progress dialog reflects the
                // call.
                Data.core.likeFaq(faq.get_id(), new DataListener() {
                    @Override
                    public void onResult(Object data) {

                    }

                    @Override
                    public void showProgress() {
                        progressDialog.show();
                    }

                    @Override
                    public void hideProgress() {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
            }

            @Override
            public void noClicked(Faq faq) {
                Data.core.dislikeFaq(faq.get_id(), new DataListener() {
                    @Override
                    public void onResult(Object data) {

                    }

                    @Override
                    public void showProgress() {
                        progressDialog.show();
                    }

                    @Override
                    public void hideProgress() {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
            }
        });
        vibe = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        return binding.getRoot();
    }

    /**
     * Vibrates once for 100 ms. API 26 and later use a one-shot VibrationEffect at default
     * amplitude; older versions use the plain duration overload.
     */
    public static void vibrate(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibe.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        }else vibe.vibrate(100);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        Data.SP.isLoggedIn();


        // The Fragmentation library calls onLazyInitView once, on first visibility, so the list is
        // fetched once per fragment instance unless that fetch fails.
        getFaqs();
    }

    private void getFaqs() {
        // Skips the request when the fragment is not attached to an activity, so nothing is
        // fetched and faqsFailed stays unchanged.
        if (this.getActivity() != null){
            Data.core.listFaqs(new DataListener<FaqsResponse>() {
                @Override
                public void onResult(FaqsResponse data) {
                    // Rows are added only when the response exists and its case is 1. Any other
                    // case leaves the list as it was without setting faqsFailed, so no retry
                    // follows.
                    if (data != null && data.getCase() == 1)
                        faqsAdapter.addAll(data.getFaq());
                }

                // No progress dialog is shown while the list loads.
                @Override
                public void showProgress() {

                }

                @Override
                public void hideProgress() {

                }

                @Override
                public void onError(String message) {
                    // Marks the load for a retry on the next onSupportVisible and shows the server
                    // message as a long toast.
                    faqsFailed = true;
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }
            });
        }


    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setActivityTitle(context.getResources().getString(R.string.title_faqs));
        // The flag is cleared before getFaqs runs, so a failing retry sets it again and one more
        // retry waits for the next display.
        if (faqsFailed) {
            faqsFailed = false;
            getFaqs();
        }

    }

    @Override
    public void onDestroy() {
        // Only a dialog that is still showing is cancelled.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.cancel();
        super.onDestroy();
    }

}
