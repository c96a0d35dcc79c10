/*
 * Abstract holder for the views of ticket_rating_dialog. The static inflate and bind overloads
 * hand the layout id to the data binding library. The TicketRatingDialogBindingImpl shown in this
 * document calls the protected constructor with eleven views looked up by id, and callers then
 * reach them through the public final fields. The short overloads only add the default binding
 * component.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for ticket_rating_dialog: its three panels (rating, feedback, done) and their controls.
 */
public abstract class TicketRatingDialogBinding extends ViewDataBinding {
  /**
   * Set from slot 9 of the Impl's binding array, keyed by R.id.cancel_feedback_button.
   */
  @NonNull
  public final Button cancelFeedbackButton;

  /**
   * Comes from slot 11, the last id, R.id.done_button.
   */
  @NonNull
  public final Button doneButton;

  /**
   * An EditText taken from slot 7 (R.id.feedback); the cast fails if the layout uses another view
   * type.
   */
  @NonNull
  public final EditText feedback;

  /**
   * Slot 2, R.id.message_text_view.
   */
  @NonNull
  public final TextView messageTextView;

  /**
   * Slot 4, R.id.not_satisfied_button.
   */
  @NonNull
  public final Button notSatisfiedButton;

  /**
   * Typed as Spinner and filled from slot 6, so the view with R.id.reasons_button must be a
   * Spinner.
   */
  @NonNull
  public final Spinner reasonsButton;

  /**
   * Slot 3, R.id.satisfied_button.
   */
  @NonNull
  public final Button satisfiedButton;

  /**
   * Slot 8, R.id.send_feedback_button.
   */
  @NonNull
  public final Button sendFeedbackButton;

  /**
   * Slot 5, R.id.ticket_feedback.
   */
  @NonNull
  public final LinearLayout ticketFeedback;

  /**
   * Slot 1, R.id.ticket_rating, the first id in layout order.
   */
  @NonNull
  public final LinearLayout ticketRating;

  /**
   * Slot 10, R.id.ticket_rating_done.
   */
  @NonNull
  public final LinearLayout ticketRatingDone;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected TicketRatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelFeedbackButton, Button doneButton, EditText feedback, TextView messageTextView,
      Button notSatisfiedButton, Spinner reasonsButton, Button satisfiedButton,
      Button sendFeedbackButton, LinearLayout ticketFeedback, LinearLayout ticketRating,
      LinearLayout ticketRatingDone) {
    // The Impl passes 0 here, so the binding observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelFeedbackButton = cancelFeedbackButton;
    this.doneButton = doneButton;
    this.feedback = feedback;
    this.messageTextView = messageTextView;
    this.notSatisfiedButton = notSatisfiedButton;
    this.reasonsButton = reasonsButton;
    this.satisfiedButton = satisfiedButton;
    this.sendFeedbackButton = sendFeedbackButton;
    this.ticketFeedback = ticketFeedback;
    this.ticketRating = ticketRating;
    this.ticketRatingDone = ticketRatingDone;
  }

  @NonNull
  public static TicketRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static TicketRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<TicketRatingDialogBinding>inflateInternal(inflater, R.layout.ticket_rating_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TicketRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static TicketRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<TicketRatingDialogBinding>inflateInternal(inflater, R.layout.ticket_rating_dialog, null, false, component);
  }

  public static TicketRatingDialogBinding bind(@NonNull View view) {
    // Delegates with the default component; the overload it calls casts the library's result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static TicketRatingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a ticket_rating_dialog layout.
    return (TicketRatingDialogBinding)bind(component, view, R.layout.ticket_rating_dialog);
  }
}
