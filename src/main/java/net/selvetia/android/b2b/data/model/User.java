/*
 * Holds a signed-in user's tokens, contact details, account flags, balances and the nested name,
 * city and business profile, built either empty or from a Gson JsonObject. The JSON constructor
 * fills most fields through the same setters callers use. It hands the nested objects to the Name,
 * City and BusinessProfile constructors that take a JsonObject. Fields it never reads from JSON,
 * such as email and the two synced values, keep their defaults until set directly. Every String
 * field starts empty and every object field starts as a fresh instance, so getters do not return
 * null unless a setter was given null.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class User implements Serializable {

    private int realmId = 0;

    private boolean isRegistered = false;

    private String accessToken = "";
    private String refreshToken = "";

    private String customerType = "";

    /**
     * Starts as an empty Name so getName has an object to return even when the JSON has no name
     * object.
     */
    private Name name = new Name();
    private String _id = ""; // userID
    private String mobile = "";
    private String mobileCC = "";
    private String email = "";

    /**
     * Holds either a full City or, when the server sends only an id string, a new City with just
     * its _id set; see the JSON constructor.
     */
    private City cityId = new City();

    private boolean showOwnMobileNumber = false;
    private boolean chatEnabled = false;
    private boolean chatPremium = false;

    /**
     * Both amounts are floats. The JSON constructor reads them with getAsFloat, and a JSON null
     * sets them back to 0.
     */
    private float totalPaid = 0;
    private float wallet = 0;

    /**
     * Neither synced value is read from JSON or set anywhere in this class, so both stay empty
     * until a caller sets them.
     */
    private String synced = "";
    private String synced_timestamp = "";

    private BusinessProfile businessProfileId = new BusinessProfile();

    public User(){}

    /**
     * Each scalar key is applied only when present. A JSON null resets the field to its empty,
     * zero or false default, and a missing key leaves the initial default, so on a fresh instance
     * both cases end with the same value.
     */
    public User(JsonObject userObject) {

        if (userObject.has("accessToken")) {
            if (!userObject.get("accessToken").isJsonNull()) {
                setAccessToken(userObject.get("accessToken").getAsString());
            } else {
                setAccessToken("");
            }
        }

        if (userObject.has("refreshToken")) {
            if (!userObject.get("refreshToken").isJsonNull()) {
                setRefreshToken(userObject.get("refreshToken").getAsString());
            } else {
                setRefreshToken("");
            }
        }

        if (userObject.has("customerType")) {
            if (!userObject.get("customerType").isJsonNull()) {
                setCustomerType(userObject.get("customerType").getAsString());
            } else {
                setCustomerType("");
            }
        }

        if (userObject.has("_id")) {
            if (!userObject.get("_id").isJsonNull()) {
                set_id(userObject.get("_id").getAsString());
            } else {
                set_id("");
            }
        }
        if (userObject.has("mobile")) {
            if (!userObject.get("mobile").isJsonNull()) {
                setMobile(userObject.get("mobile").getAsString());
            } else {
                setMobile("");
            }
        }

        if (userObject.has("mobileCC")) {
            if (!userObject.get("mobileCC").isJsonNull()) {
                setMobileCC(userObject.get("mobileCC").getAsString());
            } else {
                setMobileCC("");
            }
        }
        // getAsFloat also parses a numeric string, so "12.5" and 12.5 both give 12.5f.
        if (userObject.has("totalPaid")) {
            if (!userObject.get("totalPaid").isJsonNull()) {
                setTotalPaid(userObject.get("totalPaid").getAsFloat());
            } else {
                setTotalPaid(0);
            }
        }
        if (userObject.has("wallet")) {
            if (!userObject.get("wallet").isJsonNull()) {
                setWallet(userObject.get("wallet").getAsFloat());
            } else {
                setWallet(0);
            }
        }

        // On a string value, getAsBoolean uses Boolean.parseBoolean, so any text other than "true"
        // (in any case) gives false.
        if (userObject.has("isRegistered")) {
            if (!userObject.get("isRegistered").isJsonNull()) {
                setRegistered(userObject.get("isRegistered").getAsBoolean());
            } else {
                setRegistered(false);
            }
        }

        if (userObject.has("showOwnMobileNumber")) {
            if (!userObject.get("showOwnMobileNumber").isJsonNull()) {
                setShowOwnMobileNumber(userObject.get("showOwnMobileNumber").getAsBoolean());
            } else {
                setShowOwnMobileNumber(false);
            }
        }

        if (userObject.has("chatEnabled")) {
            if (!userObject.get("chatEnabled").isJsonNull()) {
                setChatEnabled(userObject.get("chatEnabled").getAsBoolean());
            } else {
                setChatEnabled(false);
            }
        }

        if (userObject.has("chatPremium")) {
            if (!userObject.get("chatPremium").isJsonNull()) {
                setChatPremium(userObject.get("chatPremium").getAsBoolean());
            } else {
                setChatPremium(false);
            }
        }

        // Only a JSON object replaces the default Name; a null, a string or a missing name keeps
        // the empty one.
        if (userObject.has("name") && userObject.get("name").isJsonObject()) {
            JsonObject name = userObject.get("name").getAsJsonObject();
            setName(new Name(name));
        }
        // The city arrives either expanded as an object or as a bare id. For example, "cityId":
        // "abc" gives a new City with _id set to "abc", while a JSON null keeps the empty default
        // City.
        if (userObject.has("cityId") && !userObject.get("cityId").isJsonNull()) {
            if(userObject.get("cityId").isJsonObject()) {
                JsonObject city = userObject.get("cityId").getAsJsonObject();
                setCityId(new City(city));
            }
            else {
                String cityId = userObject.get("cityId").getAsString();
                City city = new City();
                city.set_id(cityId);
                setCityId(city);
            }
        }

        // As with name, anything other than a JSON object leaves the default empty BusinessProfile
        // in place.
        if (userObject.has("businessProfileId") && userObject.get("businessProfileId").isJsonObject()) {
            JsonObject businessProfile = userObject.get("businessProfileId").getAsJsonObject();
            setBusinessProfileId(new BusinessProfile(businessProfile));
        }


    }

    public BusinessProfile getBusinessProfileId() {
        return businessProfileId;
    }

    public void setBusinessProfileId(BusinessProfile businessProfileId) {
        this.businessProfileId = businessProfileId;
    }

    public int getRealmId() {
        return 0;
    }

    public void setRealmId(int realmId) {
        this.realmId = realmId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public boolean isChatPremium() {
        return chatPremium;
    }

    public void setChatPremium(boolean chatPremium) {
        this.chatPremium = chatPremium;
    }

    public boolean isChatEnabled() {
        return chatEnabled;
    }

    public void setChatEnabled(boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }

    public boolean isRegistered() {
        return isRegistered;
    }

    public void setRegistered(boolean registered) {
        isRegistered = registered;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public Name getName() {
        return name;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public String get_id() {
        return _id;
    }

    public String getMobileCC() {
        return mobileCC;
    }

    public void setMobileCC(String mobileCC) {
        this.mobileCC = mobileCC;
    }

    public boolean isShowOwnMobileNumber() {
        return showOwnMobileNumber;
    }

    public void setShowOwnMobileNumber(boolean showOwnMobileNumber) {
        this.showOwnMobileNumber = showOwnMobileNumber;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public City getCityId() {
        return cityId;
    }

    public void setCityId(City cityId) {
        this.cityId = cityId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public float getTotalPaid() {
        return totalPaid;
    }

    public void setTotalPaid(float totalPaid) {
        this.totalPaid = totalPaid;
    }

    public float getWallet() {
        return wallet;
    }

    public void setWallet(float wallet) {
        this.wallet = wallet;
    }

    public String getSynced() {
        return synced;
    }

    public void setSynced(String synced) {
        this.synced = synced;
    }

    public String getSynced_timestamp() {
        return synced_timestamp;
    }

    public void setSynced_timestamp(String synced_timestamp) {
        this.synced_timestamp = synced_timestamp;
    }
}
