/*
 * Holds a user's wallet: the total amount, its refundable and non-refundable parts, the owner's
 * id, two timestamps, a v value and the list of transactions. Gson fills it through the serialized
 * names, and it travels between Android components as Serializable or Parcelable. The two parts
 * are stored as doubles but handed out as two-decimal strings, and the total is stored as a long
 * but handed out as a float. writeToParcel and the Parcel constructor must keep one field order,
 * and CREATOR uses that constructor to rebuild instances.
 */
package net.selvetia.android.b2b.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Wallet implements Serializable, Parcelable
{

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("amount")
    @Expose
    private long amount;
    /**
     * Starts at 0, so the formatted getter gives "0.00" when no value has been set.
     */
    @SerializedName("nonRefundableAmount")
    @Expose
    private double nonRefundableAmount = 0;
    @SerializedName("refundableAmount")
    @Expose
    private double refundableAmount = 0;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("__v")
    @Expose
    private long v;
    @SerializedName("walletTransactions")
    @Expose
    private List<WalletTransaction> walletTransactions = null;
    private final static long serialVersionUID = -1911943914338659923L;

    public Wallet() {
    }

    /**
     * ignoredAmount and ignoredV are accepted but never stored; amount and v are the values kept.
     */
    public Wallet(String id, long amount, long ignoredAmount, double nonRefundableAmount, double refundableAmount, String userId, String createdAt, String updatedAt, long v, long ignoredV, List<WalletTransaction> walletTransactions) {
        super();
        this.id = id;
        this.amount = amount;
        this.nonRefundableAmount = nonRefundableAmount;
        this.refundableAmount = refundableAmount;
        this.userId = userId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.v = v;
        this.walletTransactions = walletTransactions;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Wallet withId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Widens the stored long to float, so 250 comes back as 250.0. Above 2^24 a float cannot hold
     * every whole number, e.g. 16777217 comes back as 16777216.0.
     */
    public float getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public Wallet withAmount(long amount) {
        this.amount = amount;
        return this;
    }

    /**
     * Formats with two decimals under Locale.ENGLISH, so the separator is always a dot with no
     * grouping in any device locale: 1234.5 gives "1234.50".
     */
    public String getNonRefundableAmount() {
        return String.format(Locale.ENGLISH, "%.2f", nonRefundableAmount);
    }

    public void setNonRefundableAmount(double nonRefundableAmount) {
        this.nonRefundableAmount = nonRefundableAmount;
    }

    public Wallet withNonRefundableAmount(double nonRefundableAmount) {
        this.nonRefundableAmount = nonRefundableAmount;
        return this;
    }

    public String getRefundableAmount() {
        return String.format(Locale.ENGLISH, "%.2f", refundableAmount);
    }

    public void setRefundableAmount(double refundableAmount) {
        this.refundableAmount = refundableAmount;
    }

    public Wallet withRefundableAmount(double refundableAmount) {
        this.refundableAmount = refundableAmount;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Wallet withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Wallet withCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Wallet withUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public long getV() {
        return v;
    }

    public void setV(long v) {
        this.v = v;
    }

    public Wallet withV(long v) {
        this.v = v;
        return this;
    }

    public List<WalletTransaction> getWalletTransactions() {
        return walletTransactions;
    }

    public void setWalletTransactions(List<WalletTransaction> walletTransactions) {
        this.walletTransactions = walletTransactions;
    }

    public Wallet withWalletTransactions(List<WalletTransaction> walletTransactions) {
        this.walletTransactions = walletTransactions;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly: id, amount, the two parts, userId,
        // both timestamps, v, then the list.
        dest.writeValue(id);
        dest.writeValue(amount);
        dest.writeValue(nonRefundableAmount);
        dest.writeValue(refundableAmount);
        dest.writeValue(userId);
        dest.writeValue(createdAt);
        dest.writeValue(updatedAt);
        dest.writeValue(v);
        // writeList writes each element with writeValue, so every WalletTransaction must be a type
        // a Parcel can write, such as a Parcelable or a Serializable.
        dest.writeList(walletTransactions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected Wallet(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        // writeValue boxed amount as a Long, and the cast unboxes it. The class loader of a
        // primitive class is null, which is enough for reading boxed primitives.
        this.amount = ((long) in.readValue((long.class.getClassLoader())));
        this.nonRefundableAmount = ((double) in.readValue((double.class.getClassLoader())));
        this.refundableAmount = ((double) in.readValue((double.class.getClassLoader())));
        this.userId = ((String) in.readValue((String.class.getClassLoader())));
        this.createdAt = ((String) in.readValue((String.class.getClassLoader())));
        this.updatedAt = ((String) in.readValue((String.class.getClassLoader())));
        this.v = ((long) in.readValue((long.class.getClassLoader())));
        // readList fills an existing list, so one has to be there
        this.walletTransactions = new ArrayList<>();
        in.readList(walletTransactions, (WalletTransaction.class.getClassLoader()));
    }

    /**
     * Android calls createFromParcel to rebuild a Wallet and newArray to size arrays of them;
     * newArray(3), for example, gives three null slots.
     */
    public static final Parcelable.Creator<Wallet> CREATOR = new Parcelable.Creator<Wallet>() {

        @Override
        public Wallet createFromParcel(Parcel in) {
            return new Wallet(in);
        }

        @Override
        public Wallet[] newArray(int size) {
            return new Wallet[size];
        }
    };
}
