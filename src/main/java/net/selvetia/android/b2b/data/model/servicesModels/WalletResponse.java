/*
 * Carries a wallet result parsed by Gson: a long from the JSON key "case", a message and a Wallet.
 * As a Parcelable, writeToParcel writes case, message and wallet in that order, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in the same order. The with-methods
 * set one field and return this, so calls chain.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import net.selvetia.android.b2b.data.model.Wallet;

public class WalletResponse implements Serializable, Parcelable {

    /**
     * Fixed so that previously Java-serialized instances still load after the class changes.
     */
    private final static long serialVersionUID = -6186488681004466003L;
    @SerializedName("case")
    @Expose
    private long _case;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("wallet")
    @Expose
    private Wallet wallet;
    public final static Parcelable.Creator<WalletResponse> CREATOR = new Creator<WalletResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public WalletResponse createFromParcel(Parcel in) {
            return new WalletResponse(in);
        }

        public WalletResponse[] newArray(int size) {
            return (new WalletResponse[size]);
        }

    };

    protected WalletResponse(Parcel in) {
        // The value was boxed as a Long when written, so the cast unboxes it; changing the order
        // of these reads would cast the wrong types and throw.
        this._case = ((long) in.readValue((long.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.wallet = ((Wallet) in.readValue((Wallet.class.getClassLoader())));
    }

    public WalletResponse() {
    }

    public WalletResponse(long _case, String message, Wallet wallet) {
        super();
        this._case = _case;
        this.message = message;
        this.wallet = wallet;
    }

    public long getCase() {
        return _case;
    }

    public void setCase(long _case) {
        this._case = _case;
    }

    public WalletResponse withCase(long _case) {
        this._case = _case;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public WalletResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public Wallet getWallet() {
        return wallet;
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
    }

    public WalletResponse withWallet(Wallet wallet) {
        this.wallet = wallet;
        return this;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(_case);
        dest.writeValue(message);
        dest.writeValue(wallet);
    }

    @Override
    public String toString() {
        // Joins the parts with no separator; for example, message "ok", case 1 and a null wallet
        // give "ok1null".
        return getMessage() + getCase() + getWallet();
    }

    public int describeContents() {
        return 0;
    }

}
