/*
 * Carries a refund result parsed by Gson: an int from the JSON key "case" and a Ticket. It can
 * travel between Android components as a Parcelable: writeToParcel writes the two fields in order,
 * and CREATOR rebuilds them through the protected Parcel constructor, which reads them back in
 * that same order. The with-methods set a field and return this, so calls can be chained.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import net.selvetia.android.b2b.data.model.Ticket;

public class WalletRefundResponse implements Serializable, Parcelable {

    /**
     * Fixed so that previously Java-serialized instances still load after the class changes.
     */
    private final static long serialVersionUID = -2130821403298045245L;
    @SerializedName("case")
    @Expose
    private int _case;
    @SerializedName("ticket")
    @Expose
    private Ticket ticket;
    public final static Parcelable.Creator<WalletRefundResponse> CREATOR = new Creator<WalletRefundResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public WalletRefundResponse createFromParcel(Parcel in) {
            return new WalletRefundResponse(in);
        }

        public WalletRefundResponse[] newArray(int size) {
            return (new WalletRefundResponse[size]);
        }

    };

    protected WalletRefundResponse(Parcel in) {
        // Reads mirror the write order in writeToParcel; readValue returns a boxed Integer that
        // the cast unboxes.
        this._case = ((int) in.readValue((int.class.getClassLoader())));
        this.ticket = ((Ticket) in.readValue((Ticket.class.getClassLoader())));
    }

    public WalletRefundResponse() {
    }

    public WalletRefundResponse(int _case, Ticket ticket) {
        super();
        this._case = _case;
        this.ticket = ticket;
    }

    public int getCase() {
        return _case;
    }

    public void setCase(int _case) {
        this._case = _case;
    }

    public WalletRefundResponse withCase(int _case) {
        this._case = _case;
        return this;
    }

    public Ticket getTicket() {
        return ticket;
    }

    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    public WalletRefundResponse withTicket(Ticket ticket) {
        this.ticket = ticket;
        return this;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(_case);
        // Parcel.writeValue throws for a Ticket that is neither Parcelable nor another type Parcel
        // supports.
        dest.writeValue(ticket);
    }

    public int describeContents() {
        return 0;
    }

}
