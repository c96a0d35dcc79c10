/*
 * Holds one ticket's status, number and link. Gson fills it through the serialized names on its
 * fields, and callers can also build it by hand with the constructors or the chainable
 * with-setters. It travels between Android components as either Serializable or Parcelable. The
 * Parcel constructor and writeToParcel must keep the same field order, and CREATOR is what Android
 * uses to rebuild an instance from a parcel.
 */
package net.selvetia.android.b2b.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Ticket implements Serializable, Parcelable {

    private final static long serialVersionUID = -5059695835790137764L;

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("ticketNumber")
    @Expose
    private int ticketNumber;
    @SerializedName("ticketlink")
    @Expose
    private String ticketlink;

    /**
     * Reads in the order writeToParcel wrote: status, ticketNumber, ticketlink. Reordering either
     * side shifts every value into the wrong field.
     */
    protected Ticket(Parcel in) {
        status = (String) in.readValue(String.class.getClassLoader());
        // writeValue boxed the int as an Integer, so the value comes back as an Integer and is
        // unboxed here.
        ticketNumber = (Integer) in.readValue(int.class.getClassLoader());
        ticketlink = (String) in.readValue(String.class.getClassLoader());
    }

    public Ticket() {}

    public Ticket(String status, int ticketNumber, String ticketlink) {
        this.status = status;
        this.ticketNumber = ticketNumber;
        this.ticketlink = ticketlink;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Sets the field and returns this same instance so calls can be chained, e.g. new
     * Ticket().withStatus(s).withTicketNumber(7).
     */
    public Ticket withStatus(String status) {
        this.status = status;
        return this;
    }

    public int getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(int ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public Ticket withTicketNumber(int ticketNumber) {
        this.ticketNumber = ticketNumber;
        return this;
    }

    public String getTicketlink() {
        return ticketlink;
    }

    public void setTicketlink(String ticketlink) {
        this.ticketlink = ticketlink;
    }

    public Ticket withTicketlink(String ticketlink) {
        this.ticketlink = ticketlink;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(ticketNumber);
        dest.writeValue(ticketlink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Ticket> CREATOR = new Parcelable.Creator<Ticket>() {
        @Override
        public Ticket createFromParcel(Parcel in) {
            return new Ticket(in);
        }

        @Override
        public Ticket[] newArray(int size) {
            return new Ticket[size];
        }
    };
}
