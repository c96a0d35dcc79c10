/*
 * TicketRatingDialog calls this with the ticket id, satisfaction flag and feedback text.
 */
package net.selvetia.android.b2b.modules.dialogs;

public interface OnTicketRatingListener {
    void ticketRatingResult(String ticketId, boolean isSatisfied, String message);
}
