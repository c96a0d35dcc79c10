/*
 * Shows the signed-in user's notifications in a swipe-to-refresh list and opens the request,
 * order, car or ticket that a tapped notification points to. For ticket notifications it opens a
 * rating dialog, and the chosen rating is sent back through Data.core.zendeskRate. When the view
 * is created, the fragment wires the adapter, loads the list with the loading overlay, and listens
 * on the Firebase path zendesk/badReasons to collect the reasons handed to the dialog.
 * onDestroyView removes that listener. When the fragment becomes visible,
 * Globals.notificationsIsUserUpdated triggers a single reload and is then reset.
 */
package net.selvetia.android.b2b.modules.notifications;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

import net.selvetia.android.b2b.MainActivity;
import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseMainFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.model.Notification;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.NotificationResponse;
import net.selvetia.android.b2b.databinding.NotificationsFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.OnTicketRatingListener;
import net.selvetia.android.b2b.modules.dialogs.TicketRatingDialog;

public class NotificationsFragment extends BaseMainFragment implements OnTicketRatingListener {

    private NotificationsFragmentBinding binding;
    private Activity context;
    private NotificationsAdapter notificationsAdapter;
    /**
     * Filled by the Firebase child listener and emptied each time getRatingBadReasons starts; the
     * dialog receives this list as it stands when it opens.
     */
    private List<String> badReasons = new ArrayList<>();
    private DatabaseReference badReasonsRef;
    private ChildEventListener badReasonsListener;

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.notifications_fragment, container, false);
        context = MainActivityContextModule.getContext();

        binding.swipe.setColorSchemeColors(this.getResources().getColor(R.color.orangeColor));
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe passes false so the full loading overlay stays hidden and only the swipe
                // spinner shows.
                NotificationsFragment.this.binding.swipe.setRefreshing(true);
                getUserNotifications(false);
            }
        });

        // set notification adapter
        this.binding.notificationRecyclerview.setLayoutManager(new LinearLayoutManager(this.context) {
            @Override
            public boolean canScrollVertically() {
                // Turns off the RecyclerView's own vertical scrolling.
                return false;
            }
        });
        this.notificationsAdapter = new NotificationsAdapter(this.context, new ArrayList<>());
        this.binding.notificationRecyclerview.setAdapter(this.notificationsAdapter);

        this.notificationsAdapter.setOnItemClickListener(new NotificationsAdapter.OnItemClickListener() {
            @Override
            public void itemClicked(Notification selectedNotification) {
                // Targets are checked in a fixed order, request, then order, then car, then
                // ticket, and the first non-empty id wins; for example, a notification with an
                // empty requestId and an orderId of "42" opens that order. A notification with all
                // four ids empty does nothing. Each getter must return non-null, since isEmpty is
                // called on it.
                if (!selectedNotification.getRequestId().isEmpty()) {
                    // open related request
                    MainActivity.getInstance().setRequestId(selectedNotification.getRequestId());
                } else if (!selectedNotification.getOrderId().isEmpty()) {
                    // open related order
                    MainActivity.getInstance().setOrderId(selectedNotification.getOrderId());
                } else if (!selectedNotification.getCarId().isEmpty()) {
                    // open related car
                    MainActivity.getInstance().setCarId(selectedNotification.getCarId());
                } else if (!selectedNotification.getTicketId().isEmpty()) {
                    // open rating dialog
                    String notificationText;
                    // The dialog shows the notification text in the same language the list uses.
                    if (LocalizationUtil.isArabic(NotificationsFragment.this.context)) {
                        notificationText = selectedNotification.getNotificationText().getTextAr();
                    } else {
                        notificationText = selectedNotification.getNotificationText().getTextEn();
                    }
                    openTicketRatingDialog(selectedNotification.getTicketId(),
                                           notificationText);
                }
            }
        });

        // get user notifications list
        getUserNotifications(true);
        // get bad reasons list from firebase
        getRatingBadReasons();
        // return view
        return this.binding.getRoot();
    }

    /**
     * Logged-out users get no request: the spinner stops, the empty state shows and the list is
     * emptied.
     */
    private void getUserNotifications(boolean isLoadingAllowed) {
        if (Data.SP.isLoggedIn()) {
            // logged user we will get notifications
            getNotifications(isLoadingAllowed);
        } else {
            // not logged user we will just show empty state
            binding.swipe.setRefreshing(false);
            binding.emptyStateLayout.setVisibility(View.VISIBLE);
            this.notificationsAdapter.clear();
        }
    }

    private void getNotifications(boolean isLoadingAllowed) {
        Data.core.listNotifications(new DataListener<NotificationResponse>() {
            @Override
            public void showProgress() {
                // The flag only decides whether the overlay appears; hideProgress always hides
                // both the overlay and the swipe spinner.
                if (isLoadingAllowed)
                    binding.loadingLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void hideProgress() {
                binding.swipe.setRefreshing(false);
                binding.loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onResult(@Nullable NotificationResponse response) {
                if (response != null) {
                    // The list is emptied on every non-null response; if getNotification is null,
                    // the list stays empty and the empty-state view keeps its previous visibility.
                    notificationsAdapter.clear();
                    if (response.getNotification() != null) {
                        if (response.getNotification().size() == 0) {
                            binding.emptyStateLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyStateLayout.setVisibility(View.GONE);
                            notificationsAdapter.addAll(response.getNotification());
                        }
                    }
                }
            }

            @Override
            public void onError(@Nullable String message) {
                // Errors without a message are not shown.
                if (message != null) {
                    UIUtil.showError(binding.root, message);
                }
            }
        });
    }

    public void onSupportVisible() {
        super.onSupportVisible();
        setActivityTitle(R.string.title_notifications);
        this.setHasOptionsMenu(true);
        // The flag is reset before reloading, so a single update causes exactly one reload the
        // next time the fragment becomes visible.
        if (Globals.notificationsIsUserUpdated) {
            Globals.notificationsIsUserUpdated = false;
            getUserNotifications(true);
        }
    }

    public void onSupportInvisible() {
        super.onSupportInvisible();
        this.setHasOptionsMenu(false);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a RESULT_OK with request code 0 shows the car-updated message; other results are
        // ignored here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                UIUtil.showSuccess(binding.root, this.context.getResources().getString(R.string.car_updated_successfully));
            }
        }
    }

    /**
     * onChildAdded fires once for each existing child and then for each new one, adding the
     * value's string form. Changed, removed and moved children are not handled, so the list only
     * grows while the listener is attached.
     */
    private void getRatingBadReasons() {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference()
                .child("zendesk")
                .child("badReasons");
        // The list is emptied before attaching so that a rebuilt view, which attaches a new
        // listener, does not add the same reasons twice.
        badReasons.clear();
        badReasonsRef = myRef;
        badReasonsListener = myRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                badReasons.add(snapshot.getValue().toString());
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // Each onCreateView attaches a new listener, so removing it here stops callbacks after the
        // view is gone.
        if (badReasonsRef != null && badReasonsListener != null) {
            badReasonsRef.removeEventListener(badReasonsListener);
        }
        super.onDestroyView();
    }

    private void openTicketRatingDialog(String ticketId, String notificationText) {
        // This fragment is passed as the OnTicketRatingListener, so the dialog's result comes back
        // through ticketRatingResult; the activity's support fragment manager is used, so the
        // fragment must be attached.
        TicketRatingDialog.newInstance(
                NotificationsFragment.this.context,
                NotificationsFragment.this,
                badReasons,
                ticketId,
                notificationText
        ).show(this.getActivity().getSupportFragmentManager(), "fragment_ticket_rating");
    }

    @Override
    public void ticketRatingResult(String ticketId, boolean isGood, String comment) {
        // The boolean becomes "good" or "bad", and the email comes from the locally stored
        // profile. Only errors give feedback; a successful rating shows nothing.
        Data.core.zendeskRate(isGood ? "good" : "bad", comment, ticketId, Data.local.getUserProfile().getEmail(), new DataListener<CaseMessageResponse>() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void onResult(@Nullable CaseMessageResponse response) {

            }

            @Override
            public void onError(@Nullable String message) {
                if (message != null) {
                    UIUtil.showError(binding.root, message);
                }
            }
        });
    }
}
