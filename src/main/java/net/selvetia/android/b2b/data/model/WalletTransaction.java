/*
 * Holds one wallet transaction that travels as JSON and between Android components. Gson fills
 * each exposed field from the JSON key named in its SerializedName, so "_id" goes to id and "__v"
 * goes to v. For Parcelable, writeToParcel writes thirteen fields with writeValue and the Parcel
 * constructor reads them back in the same order. Each field has a getter, a setter and a chaining
 * with-method, except isPaidOut, which moves only through JSON, the constructor and the parcel.
 */
package net.selvetia.android.b2b.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletTransaction implements Serializable, Parcelable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable as long as the fields stay
     * compatible.
     */
    private final static long serialVersionUID = -8462504646821038519L;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so the two lists must
     * change together. The primitive fields are unboxed from the values read. writeToParcel always
     * writes non-null boxed values in those slots.
     */
    protected WalletTransaction(Parcel in) {
        this.id = (String) in.readValue(String.class.getClassLoader());
        this.transactionType = ((String) in.readValue((String.class.getClassLoader())));
        this.isRefundable = ((boolean) in.readValue((Boolean.class.getClassLoader() )));
        this.isPaidOut = ((boolean) in.readValue((Boolean.class.getClassLoader() )));
        // amount is written as a boxed Double and unboxed here, so its slot must keep holding a
        // Double.
        this.amount = (double) in.readValue((Double.class.getClassLoader()));
        this.transactionClass = (String) in.readValue((String.class.getClassLoader()));
        this.userId = (String) in.readValue((String.class.getClassLoader()));
        this.walletId = (String) in.readValue((String.class.getClassLoader()));
        this.createdAt = (String) in.readValue((String.class.getClassLoader()));
        this.updatedAt = (String) in.readValue((String.class.getClassLoader()));
        // v is written as a boxed Long, and the cast needs that slot to hold a Long.
        this.v = (long) in.readValue((Long.class.getClassLoader()));
        this.title = (String) in.readValue((String.class.getClassLoader()));
        this.description = (String) in.readValue((String.class.getClassLoader()));
    }

    /**
     * Parcelable requires this public static CREATOR. Android uses it to rebuild single instances
     * and arrays from a Parcel.
     */
    public static final Creator<WalletTransaction> CREATOR = new Creator<WalletTransaction>() {
        @Override
        public WalletTransaction createFromParcel(Parcel in) {
            return new WalletTransaction(in);
        }

        @Override
        public WalletTransaction[] newArray(int size) {
            // Allocates an array of nulls of the requested size and fills nothing in.
            return new WalletTransaction[size];
        }
    };

    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("transactionType")
    private String transactionType;
    @Expose
    @SerializedName("isRefundable")
    private boolean isRefundable;
    @Expose
    @SerializedName("isPaidOut")
    private boolean isPaidOut;
    @Expose
    @SerializedName("amount")
    private double amount;
    @Expose
    @SerializedName("transactionClass")
    private String transactionClass;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("walletId")
    private String walletId;
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;
    /**
     * The JSON key "__v" maps to this long field.
     */
    @Expose
    @SerializedName("__v")
    private long v;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;

    /**
     * No args constructor for use in serialization
     */
    public WalletTransaction() {
    }

    /**
     * Copies the given values into the fields. amount arrives as a long and widens to double on
     * assignment.
     */
    public WalletTransaction(String id, String transactionType, boolean isRefundable, boolean isPaidOut, boolean isDueToPaid,
                             long amount, String transactionClass, String currency, String userId, String walletId,
                             String createdAt, String updatedAt, long v, String title, String description, String reference, boolean isVoided) {
        super();
        this.id = id;
        this.transactionType = transactionType;
        this.isRefundable = isRefundable;
        this.isPaidOut = isPaidOut;
        this.amount = amount;
        this.transactionClass = transactionClass;
        this.userId = userId;
        this.walletId = walletId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.v = v;
        this.title = title;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The with-methods change this object and return it, so calls chain, as in new
     * WalletTransaction().withId(a).withTitle(b). No copy is made.
     */
    public WalletTransaction withId(String id) {
        this.id = id;
        return this;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public WalletTransaction withTransactionType(String transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    public boolean isIsRefundable() {
        return isRefundable;
    }

    public void setIsRefundable(boolean isRefundable) {
        this.isRefundable = isRefundable;
    }

    public WalletTransaction withIsRefundable(boolean isRefundable) {
        this.isRefundable = isRefundable;
        return this;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Takes a long and widens it to double, so 150 is stored as 150.0. setAmount takes a double
     * directly.
     */
    public WalletTransaction withAmount(long amount) {
        this.amount = amount;
        return this;
    }

    public String getTransactionClass() {
        return transactionClass;
    }

    public void setTransactionClass(String transactionClass) {
        this.transactionClass = transactionClass;
    }

    public WalletTransaction withTransactionClass(String transactionClass) {
        this.transactionClass = transactionClass;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public WalletTransaction withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public WalletTransaction withWalletId(String walletId) {
        this.walletId = walletId;
        return this;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public WalletTransaction withCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public WalletTransaction withUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public long getV() {
        return v;
    }

    public void setV(long v) {
        this.v = v;
    }

    public WalletTransaction withV(long v) {
        this.v = v;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public WalletTransaction withTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public WalletTransaction withDescription(String description) {
        this.description = description;
        return this;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, which lets the Parcel constructor's readValue
        // return the matching boxed object.
        dest.writeValue(id);
        dest.writeValue(transactionType);
        dest.writeValue(isRefundable);
        dest.writeValue(isPaidOut);
        dest.writeValue(amount);
        dest.writeValue(transactionClass);
        dest.writeValue(userId);
        dest.writeValue(walletId);
        dest.writeValue(createdAt);
        dest.writeValue(updatedAt);
        dest.writeValue(v);
        dest.writeValue(title);
        dest.writeValue(description);
    }


    @Override
    public String toString() {
        // Joins title, description, transactionClass, transactionType and isRefundable with no
        // separators, and a null string appears as "null". For example, title "Fee", a null
        // description, class "debit", type "card" and false give "Feenulldebitcardfalse".
        return title + description + transactionClass + transactionType + isRefundable;
    }


}
