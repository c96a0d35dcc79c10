/*
 * Represents a branch with an id, alias, public name, two chat flags, and nested Address, Vendor
 * and Contact, filled from a parsed JSON object. Scalars follow one rule: a JSON null becomes ""
 * or false, and an absent key keeps the field's initializer default. The nested address and
 * contact are parsed only when they are JSON objects. vendorId may also be a bare id, which gives
 * a Vendor carrying just that id.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class Branch implements Serializable {
    private String _id = "";
    private Address address = new Address();
    private Vendor vendorId = new Vendor();
    private Contact contact = new Contact();
    private String alias = "";
    private String publicName = "";
    private boolean allowChat = false;
    private boolean chatEnabled = false;

    public Branch() {
        _id = "";
        alias = "";
        address = new Address();
        vendorId = new Vendor();
        contact = new Contact();
        publicName = "";
        allowChat = false;
        chatEnabled = false;
    }

    /**
     * Only the id is set here; every other field keeps its initializer default, so the nested
     * Address, Vendor and Contact are non-null after this constructor.
     */
    public Branch(String Id) {
        this._id = Id;
    }

    /**
     * Keys are read independently, so for {"_id":"b1","allowChat":null} the branch gets id "b1"
     * and allowChat false, with every other field left at its default.
     */
    public Branch(JsonObject obj) {
        if (obj.has("_id")) {
            if (!obj.get("_id").isJsonNull())
                set_id(obj.get("_id").getAsString());
            else set_id("");
        }
        if (obj.has("alias")) {
            if (!obj.get("alias").isJsonNull())
                setAlias(obj.get("alias").getAsString());
            else setAlias("");
        }
        if (obj.has("publicName")) {
            if (!obj.get("publicName").isJsonNull())
                setPublicName(obj.get("publicName").getAsString());
            else setPublicName("");
        }
        if (obj.has("allowChat")) {
            if (!obj.get("allowChat").isJsonNull())
                setAllowChat(obj.get("allowChat").getAsBoolean());
            else setAllowChat(false);
        }
        if (obj.has("chatEnabled")) {
            if (!obj.get("chatEnabled").isJsonNull())
                setChatEnabled(obj.get("chatEnabled").getAsBoolean());
            else setChatEnabled(false);
        }

        // A non-object address, including JSON null, is ignored and the default Address stays in
        // place.
        if (obj.has("address")) {
            if (obj.get("address").isJsonObject()) {
                setAddress(new Address(obj.get("address").getAsJsonObject()));
            }
        }

        if (obj.has("vendorId")) {
            if (obj.get("vendorId").isJsonObject()) {
                setVendorId(new Vendor(obj.get("vendorId").getAsJsonObject()));
            } else {
                // A bare vendorId such as "v1" becomes a default Vendor whose id is set to "v1",
                // so getVendorId returns an object whichever form the JSON used.
                String id = obj.get("vendorId").getAsString();
                Vendor vendor = new Vendor();
                vendor.set_id(id);
                setVendorId(vendor);
            }
        }

        // As with address, only an object value replaces the default Contact.
        if (obj.has("contact")) {
            if (obj.get("contact").isJsonObject()) {
                setContact(new Contact(obj.get("contact").getAsJsonObject()));
            }
        }
    }


    public boolean isChatEnabled() {
        return chatEnabled;
    }

    public void setChatEnabled(boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Vendor getVendorId() {
        return vendorId;
    }

    public void setVendorId(Vendor vendorId) {
        this.vendorId = vendorId;
    }


    public String getAlias() {
        return alias;
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getPublicName() {
        return publicName;
    }

    public void setPublicName(String publicName) {
        this.publicName = publicName;
    }

    public boolean isAllowChat() {
        return allowChat;
    }

    /**
     * Writes only allowChat; chatEnabled is changed separately through setChatEnabled.
     */
    public void setAllowChat(boolean chatEnabled) {
        this.allowChat = chatEnabled;
    }
}
