/*
 * Models a business profile: identifiers, account type, name, timestamps kept as raw strings,
 * credit figures as floats, four status flags and a nested Address. The JsonObject constructor
 * walks each known key in turn. A present non-null value is converted and stored, a JSON null
 * resets the field to "", 0 or false, and a missing key leaves the initializer default. The
 * timestamp fields are stored exactly as received, without parsing.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class BusinessProfile  implements Serializable{
    private String _id = "";
    private String accountType = "";
    private String businessName = "";
    private String customId = "";
    private String createdAt = "";
    private String updatedAt = "";
    private float creditLimit = 0;
    private float creditBalance = 0;
    private float creditPeriod = 0;
    private float __v = 0;
    private boolean isApproved = false;
    private boolean isCredit = false;
    private boolean isEligible = false;
    private boolean isDeleted = false;
    private Address addressId = new Address();

    public BusinessProfile() {
        _id = "";
        accountType = "";
        businessName = "";
        customId = "";
        createdAt = "";
        updatedAt = "";
        creditLimit = 0;
        creditBalance = 0;
        creditPeriod = 0;
        __v = 0;
        isApproved = false;
        isCredit = false;
        isEligible = false;
        isDeleted = false;
        addressId = new Address();
    }

    /**
     * Sets only the id; the remaining fields keep their initializer defaults, such as empty
     * strings, zero credit values, false flags and a default Address.
     */
    public BusinessProfile(String Id) {
        this._id = Id;
    }
    /**
     * Each key is handled independently, so the order of keys in the JSON does not matter and
     * unknown keys are ignored. For {"businessName":null,"creditLimit":500} the name becomes ""
     * and creditLimit becomes 500.0, while every other field keeps its default.
     */
    public BusinessProfile(JsonObject obj) {

        if (obj.has("_id")) {
            if (!obj.get("_id").isJsonNull())
                set_id(obj.get("_id").getAsString());
            else
                set_id("");
        }
        if (obj.has("accountType")) {
            if (!obj.get("accountType").isJsonNull())
                setAccountType(obj.get("accountType").getAsString());
            else
                setAccountType("");
        }
        if (obj.has("businessName")) {
            if (!obj.get("businessName").isJsonNull())
                setBusinessName(obj.get("businessName").getAsString());
            else
                setBusinessName("");
        }
        if (obj.has("customId")) {
            if (!obj.get("customId").isJsonNull())
                setCustomId(obj.get("customId").getAsString());
            else
                setCustomId("");
        }
        // createdAt and updatedAt go through getAsString, so whatever text the server sends is
        // kept verbatim and no format is checked here.
        if (obj.has("createdAt")) {
            if (!obj.get("createdAt").isJsonNull())
                setCreatedAt(obj.get("createdAt").getAsString());
            else
                setCreatedAt("");
        }
        if (obj.has("updatedAt")) {
            if (!obj.get("updatedAt").isJsonNull())
                setUpdatedAt(obj.get("updatedAt").getAsString());
            else
                setUpdatedAt("");
        }
        // Credit values go through getAsFloat, which takes a JSON number such as 1500.75 directly
        // and also converts a numeric string such as "1500".
        if (obj.has("creditLimit")) {
            if (!obj.get("creditLimit").isJsonNull())
                setCreditLimit(obj.get("creditLimit").getAsFloat());
            else
                setCreditLimit(0);
        }
        if (obj.has("creditBalance")) {
            if (!obj.get("creditBalance").isJsonNull())
                setCreditBalance(obj.get("creditBalance").getAsFloat());
            else
                setCreditBalance(0);
        }
        if (obj.has("creditPeriod")) {
            if (!obj.get("creditPeriod").isJsonNull())
                setCreditPeriod(obj.get("creditPeriod").getAsFloat());
            else
                setCreditPeriod(0);
        }
        // __v is read as an int and widened into the float field, so a JSON 3 is stored as 3.0.
        if (obj.has("__v")) {
            if (!obj.get("__v").isJsonNull())
                set__v(obj.get("__v").getAsInt());
            else
                set__v(0);
        }
        // The JSON keys keep the "is" prefix while the setters drop it, so "isApproved" maps to
        // setApproved, and the same pattern holds for isCredit, isEligible and isDeleted.
        if (obj.has("isApproved")) {
            if (!obj.get("isApproved").isJsonNull())
                setApproved(obj.get("isApproved").getAsBoolean());
            else
                setApproved(false);
        }
        if (obj.has("isCredit")) {
            if (!obj.get("isCredit").isJsonNull())
                setCredit(obj.get("isCredit").getAsBoolean());
            else
                setCredit(false);
        }
        if (obj.has("isEligible")) {
            if (!obj.get("isEligible").isJsonNull())
                setEligible(obj.get("isEligible").getAsBoolean());
            else
                setEligible(false);
        }
        if (obj.has("isDeleted")) {
            if (!obj.get("isDeleted").isJsonNull())
                setDeleted(obj.get("isDeleted").getAsBoolean());
            else
                setDeleted(false);
        }
        // Only an object value is parsed into an Address; a bare id or a JSON null leaves the
        // default Address, unlike the bare-id handling Address itself applies to cityId.
        if (obj.has("addressId")) {
            if (obj.get("addressId").isJsonObject()) {
                JsonObject addressObject = obj.get("addressId").getAsJsonObject();
                setAddressId(new Address(addressObject));
            }
        }
    }


    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public float getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(float creditLimit) {
        this.creditLimit = creditLimit;
    }

    public float getCreditBalance() {
        return creditBalance;
    }

    public void setCreditBalance(float creditBalance) {
        this.creditBalance = creditBalance;
    }

    public float getCreditPeriod() {
        return creditPeriod;
    }

    public void setCreditPeriod(float creditPeriod) {
        this.creditPeriod = creditPeriod;
    }

    public float get__v() {
        return __v;
    }

    /**
     * Takes a float to match the field, although the JSON constructor always passes a whole number
     * read with getAsInt.
     */
    public void set__v(float __v) {
        this.__v = __v;
    }

    public boolean isApproved() {
        return isApproved;
    }

    public void setApproved(boolean approved) {
        isApproved = approved;
    }

    public boolean isCredit() {
        return isCredit;
    }

    public void setCredit(boolean credit) {
        isCredit = credit;
    }

    public boolean isEligible() {
        return isEligible;
    }

    public void setEligible(boolean eligible) {
        isEligible = eligible;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public Address getAddressId() {
        return addressId;
    }

    public void setAddressId(Address addressId) {
        this.addressId = addressId;
    }

}
