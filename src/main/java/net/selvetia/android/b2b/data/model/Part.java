/*
 * Holds the data of one part, filled either field by field through setters or in one pass from a
 * Gson JsonObject by the JSON constructor. Every field starts at a non-null default: empty
 * strings, false flags, zero amounts, a quantity of 1, freshly built nested objects and empty
 * lists. Field initializers run for all three constructors, so a JSON object that lacks a key
 * leaves that default in place, while a key present with JSON null resets its field to empty,
 * false or zero. Nested records are parsed by their own JsonObject constructors, and parts can
 * nest, since quotaPartsIds holds further Part instances parsed recursively.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes every non-transient field, including the nested objects and lists, so
 * writing a Part succeeds only if CorePart, Origin, Recommendation, Contact, Branch and Make are
 * serializable too.
 */
public class Part implements Serializable {
    /**
     * The nine flags default to false; the JSON constructor sets each one from its own key, and a
     * JSON null there also yields false.
     */
    private boolean selected = false;
    private boolean isExpired = false;
    private boolean purchased = false;
    private boolean isDispatched = false;
    private boolean isSentToCustomer = false;
    private boolean isPaidToVendor = false;
    private boolean isFulfilled = false;
    private boolean isShipped = false;
    private boolean isDelivered = false;
    /**
     * Strings default to empty rather than null, so a getter returns "" for anything never set and
     * returns null only if its setter was handed null. origin and make are plain strings read from
     * the keys "origin" and "make", separate from the object forms originFix and makeFix.
     */
    private String name = "";
    private String origin = "";
    private String requestPartId = "";
    private String warranty = "";
    private String preparationTime = "";
    private String catalogueNumber = "";
    private String pickedBy = "";
    private String holdingCompanyId = "";
    private String vendorId = "";
    private String branchSupervisorId = "";
    private String description = "";
    private String partBrand = "";
    private String make = "";
    private String photo = "";
    private String _id = "";
    private String requestId = "";
    private String customerId = "";
    private String _corePartId = "";
    private String _categoryId = "";
    private String partClass = "";
    private String partType = "";
    private String customerPartName = "";
    private String parentPartId = "";
    private String quotaId = "";
    private String status = "";
    /**
     * quantity defaults to 1 while selectedQuantity defaults to 0; the JSON constructor keeps 1
     * when the quantity key is absent but stores 0 when it is present with null.
     */
    private int quantity = 1;
    private int selectedQuantity = 0;
    /**
     * Amounts are float, which keeps about seven significant digits, so a price of 1234567.89 is
     * stored as 1234567.875. The five amounts are independent here; nothing in this class derives
     * one from another or from quantity.
     */
    private float price = 0;
    private float cost = 0;
    private float unitPrice = 0;
    private float unitCost = 0;
    private float premiumPrice = 0;

    /**
     * Nested records are created up front so their getters return an object even before any
     * parsing; the JSON constructor replaces one only when its key is present, and for originFix,
     * recommendation, contact and makeFix only when the value is a JSON object.
     */
    private CorePart corePart = new CorePart();
    private Origin originFix = new Origin();
    private Recommendation recommendation = new Recommendation();
    private Contact contact = new Contact();
    private Branch branchId = new Branch();
    private Make makeFix = new Make();
    /**
     * Lists start empty, not null. setMakes, setCoreParts and setQuotaPartsIds store the caller's
     * list itself and the getters hand out the stored list, so changes made through either
     * reference show up in this Part.
     */
    private ArrayList<String> makes = new ArrayList<>();
    private ArrayList<String> photos = new ArrayList();
    private ArrayList<CorePart> coreParts = new ArrayList<>();
    /**
     * Holds Part objects, not strings; an element given in JSON as a bare id becomes a Part whose
     * only non-default field is _id.
     */
    private ArrayList<Part> quotaPartsIds = new ArrayList<>();

    public Part() {
    }

    /**
     * Sets only _id and leaves everything else at its defaults; the JSON constructor uses this
     * form for id-only entries in quotaPartsIds.
     */
    public Part (String id) {
        this._id = id;
    }

    public ArrayList<String> getMakes() {
        return makes;
    }

    public void setMakes(ArrayList<String> makes) {
        this.makes = makes;
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    /**
     * Recreates the list if it is null, then appends; duplicates are kept and order follows the
     * calls. The JSON constructor routes a non-null photo value through here, so it lands in
     * photos rather than in the photo field.
     */
    public void addToPhotos(String photo) {
        if (photos == null) {
            photos = new ArrayList<>();
        }
        photos.add(photo);
    }

    /**
     * Appends every entry of the given list after the existing ones instead of replacing them; a
     * null argument makes addAll throw NullPointerException.
     */
    public void addToPhotos(ArrayList<String> photos) {
        if (this.photos == null) {
            this.photos = new ArrayList<>();
        }
        this.photos.addAll(photos);
    }

    public CorePart getCorePart() {
        return corePart;
    }

    public void setCorePart(CorePart corePart) {
        this.corePart = corePart;
    }

    public String get_corePartId() {
        return _corePartId;
    }

    public void set_corePartId(String _corePartId) {
        this._corePartId = _corePartId;
    }

    public String get_categoryId() {
        return _categoryId;
    }

    public void set_categoryId(String _categoryId) {
        this._categoryId = _categoryId;
    }

    public String get_id() { 
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public ArrayList<CorePart> getCoreParts() {
        return coreParts;
    }

    public void setCoreParts(ArrayList<CorePart> coreParts) {
        this.coreParts = coreParts;
    }

    public ArrayList<Part> getQuotaPartsIds() {
        return quotaPartsIds;
    }

    public void setQuotaPartsIds(ArrayList<Part> quotaPartsIds) {
        this.quotaPartsIds = quotaPartsIds;
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSelectedQuantity() {
        return selectedQuantity;
    }

    public void setSelectedQuantity(int selectedQuantity) {
        this.selectedQuantity = selectedQuantity;
    }

    public String getPartBrand() {
        return partBrand;
    }

    public void setPartBrand(String partBrand) {
        this.partBrand = partBrand;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public Make getMakeFix() {
        return makeFix;
    }

    public void setMakeFix(Make makeFix) {
        this.makeFix = makeFix;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public boolean isDispatched() {
        return isDispatched;
    }

    public void setDispatched(boolean dispatched) {
        isDispatched = dispatched;
    }

    public boolean isSentToCustomer() {
        return isSentToCustomer;
    }

    public void setSentToCustomer(boolean sentToCustomer) {
        isSentToCustomer = sentToCustomer;
    }

    public boolean isPaidToVendor() {
        return isPaidToVendor;
    }

    public void setPaidToVendor(boolean paidToVendor) {
        isPaidToVendor = paidToVendor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * The JSON constructor sets this field only when the photo key holds null, storing ""; a
     * non-null photo value is added to the photos list instead.
     */
    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPartClass() {
        return partClass;
    }

    public void setPartClass(String partClass) {
        this.partClass = partClass;
    }

    public String getPartType() {
        return partType;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public String getCustomerPartName() {
        return customerPartName;
    }

    public void setCustomerPartName(String customerPartName) {
        this.customerPartName = customerPartName;
    }

    public String getParentPartId() {
        return parentPartId;
    }

    public void setParentPartId(String parentPartId) {
        this.parentPartId = parentPartId;
    }

    public String getQuotaId() {
        return quotaId;
    }

    public void setQuotaId(String quotaId) {
        this.quotaId = quotaId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getCost() {
        return cost;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public float getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(float unitPrice) {
        this.unitPrice = unitPrice;
    }

    public float getUnitCost() {
        return unitCost;
    }

    public void setUnitCost(float unitCost) {
        this.unitCost = unitCost;
    }

    public float getPremiumPrice() {
        return premiumPrice;
    }

    public void setPremiumPrice(float premiumPrice) {
        this.premiumPrice = premiumPrice;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public Origin getOriginFix() {
        return originFix;
    }

    public void setOriginFix(Origin originFix) {
        this.originFix = originFix;
    }

    public Recommendation getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(Recommendation recommendation) {
        this.recommendation = recommendation;
    }

    public boolean isFulfilled() {
        return isFulfilled;
    }

    public void setFulfilled(boolean fulfilled) {
        isFulfilled = fulfilled;
    }

    public boolean isShipped() {
        return isShipped;
    }

    public void setShipped(boolean shipped) {
        isShipped = shipped;
    }

    public boolean isDelivered() {
        return isDelivered;
    }

    public void setDelivered(boolean delivered) {
        isDelivered = delivered;
    }

    public String getRequestPartId() {
        return requestPartId;
    }

    public void setRequestPartId(String requestPartId) {
        this.requestPartId = requestPartId;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public String getPreparationTime() {
        return preparationTime;
    }

    public void setPreparationTime(String preparationTime) {
        this.preparationTime = preparationTime;
    }

    public String getCatalogueNumber() {
        return catalogueNumber;
    }

    public void setCatalogueNumber(String catalogueNumber) {
        this.catalogueNumber = catalogueNumber;
    }

    public String getPickedBy() {
        return pickedBy;
    }

    public void setPickedBy(String pickedBy) {
        this.pickedBy = pickedBy;
    }

    public String getHoldingCompanyId() {
        return holdingCompanyId;
    }

    public void setHoldingCompanyId(String holdingCompanyId) {
        this.holdingCompanyId = holdingCompanyId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * Returns a Branch object despite the name; the JSON constructor builds it either from an
     * embedded object or from a bare id string.
     */
    public Branch getBranchId() {
        return branchId;
    }

    public void setBranchId(Branch branchId) {
        this.branchId = branchId;
    }

    public String getBranchSupervisorId() {
        return branchSupervisorId;
    }

    public void setBranchSupervisorId(String branchSupervisorId) {
        this.branchSupervisorId = branchSupervisorId;
    }

    /**
     * Copies values from json key by key, each block independent apart from photos and photo,
     * which both feed the photos list. Every block checks json.has first, so an absent key keeps
     * the field default; json itself must not be null. Values are read with Gson's getAs
     * accessors, which throw when a present value has an incompatible shape, for example an object
     * where a string is expected, so one malformed field aborts the whole construction.
     */
    public Part (JsonObject json) {
        // Scalar keys follow one pattern: a non-null value is converted with getAsString,
        // getAsBoolean, getAsInt or getAsFloat and stored, while an explicit JSON null resets the
        // field to "", false or 0. getAsString also accepts numbers, so an id of 42 is stored as
        // "42".
        if (json.has("_id")) {
            if (!json.get("_id").isJsonNull()) {
                set_id(json.get("_id").getAsString());
            } else {
                set_id("");
            }
        }

        // The value must be a JSON array, since getAsJsonArray throws IllegalStateException for
        // anything else, JSON null included; each element is read with getAsString and the new
        // list replaces the default through setMakes.
        if (json.has("makes")) {
            JsonArray array = json.get("makes").getAsJsonArray();
            ArrayList<String> tempList = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                tempList.add(array.get(i).getAsString());
            }
            setMakes(tempList);
        }

        // Unlike makes, photos are appended through addToPhotos; because the list starts empty the
        // result equals the array, and the photo block below may then add one more. Example:
        // photos ["a","b"] with photo "c" gives a list of a, b, c.
        if (json.has("photos")) {
            JsonArray array = json.get("photos").getAsJsonArray();
            ArrayList<String> tempList = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                tempList.add(array.get(i).getAsString());
            }
            addToPhotos(tempList);
        }

        // A non-null photo is appended to photos as the last element; only a null value touches
        // the photo field, setting it to "".
        if (json.has("photo")) {
            if (!json.get("photo").isJsonNull()) {
                addToPhotos(json.get("photo").getAsString());
            } else {
                setPhoto("");
            }
        }

        if (json.has("partType")) {
            if (!json.get("partType").isJsonNull()) {
                setPartType(json.get("partType").getAsString());
            } else {
                setPartType("");
            }
        }

        if (json.has("name")) {
            if (!json.get("name").isJsonNull()) {
                setName(json.get("name").getAsString());
            } else {
                setName("");
            }
        }

        if (json.has("origin")) {
            if (!json.get("origin").isJsonNull()) {
                setOrigin(json.get("origin").getAsString());
            } else {
                setOrigin("");
            }
        }
        
        if (json.has("requestPartId")) {
            if (!json.get("requestPartId").isJsonNull()) {
                setRequestPartId(json.get("requestPartId").getAsString());
            } else {
                setRequestPartId("");
            }
        }

        if (json.has("warranty")) {
            if (!json.get("warranty").isJsonNull()) {
                setWarranty(json.get("warranty").getAsString());
            } else {
                setWarranty("");
            }
        }

        if (json.has("preparationTime")) {
            if (!json.get("preparationTime").isJsonNull()) {
                setPreparationTime(json.get("preparationTime").getAsString());
            } else {
                setPreparationTime("");
            }
        }

        if (json.has("catalogueNumber")) {
            if (!json.get("catalogueNumber").isJsonNull()) {
                setCatalogueNumber(json.get("catalogueNumber").getAsString());
            } else {
                setCatalogueNumber("");
            }
        }

        if (json.has("pickedBy")) {
            if (!json.get("pickedBy").isJsonNull()) {
                setPickedBy(json.get("pickedBy").getAsString());
            } else {
                setPickedBy("");
            }
        }

        if (json.has("holdingCompanyId")) {
            if (!json.get("holdingCompanyId").isJsonNull()) {
                setHoldingCompanyId(json.get("holdingCompanyId").getAsString());
            } else {
                setHoldingCompanyId("");
            }
        }

        if (json.has("vendorId")) {
            if (!json.get("vendorId").isJsonNull()) {
                setVendorId(json.get("vendorId").getAsString());
            } else {
                setVendorId("");
            }
        }

        if (json.has("branchSupervisorId")) {
            if (!json.get("branchSupervisorId").isJsonNull()) {
                setBranchSupervisorId(json.get("branchSupervisorId").getAsString());
            } else {
                setBranchSupervisorId("");
            }
        }

        if (json.has("description")) {
            if (!json.get("description").isJsonNull()) {
                setDescription(json.get("description").getAsString());
            } else {
                setDescription("");
            }
        }

        if (json.has("partBrand")) {
            if (!json.get("partBrand").isJsonNull()) {
                setPartBrand(json.get("partBrand").getAsString());
            } else {
                setPartBrand("");
            }
        }

        if (json.has("make")) {
            if (!json.get("make").isJsonNull()) {
                setMake(json.get("make").getAsString());
            } else {
                setMake("");
            }
        }

        if (json.has("requestId")) {
            if (!json.get("requestId").isJsonNull()) {
                setRequestId(json.get("requestId").getAsString());
            } else {
                setRequestId("");
            }
        }

        if (json.has("customerId")) {
            if (!json.get("customerId").isJsonNull()) {
                setCustomerId(json.get("customerId").getAsString());
            } else {
                setCustomerId("");
            }
        }

        if (json.has("_corePartId")) {
            if (!json.get("_corePartId").isJsonNull()) {
                set_corePartId(json.get("_corePartId").getAsString());
            } else {
                set_corePartId("");
            }
        }

        if (json.has("_categoryId")) {
            if (!json.get("_categoryId").isJsonNull()) {
                set_categoryId(json.get("_categoryId").getAsString());
            } else {
                set_categoryId("");
            }
        }

        if (json.has("partClass")) {
            if (!json.get("partClass").isJsonNull()) {
                setPartClass(json.get("partClass").getAsString());
            } else {
                setPartClass("");
            }
        }

        if (json.has("customerPartName")) {
            if (!json.get("customerPartName").isJsonNull()) {
                setCustomerPartName(json.get("customerPartName").getAsString());
            } else {
                setCustomerPartName("");
            }
        }

        if (json.has("parentPartId")) {
            if (!json.get("parentPartId").isJsonNull()) {
                setParentPartId(json.get("parentPartId").getAsString());
            } else {
                setParentPartId("");
            }
        }

        if (json.has("quotaId")) {
            if (!json.get("quotaId").isJsonNull()) {
                setQuotaId(json.get("quotaId").getAsString());
            } else {
                setQuotaId("");
            }
        }

        if (json.has("status")) {
            if (!json.get("status").isJsonNull()) {
                setStatus(json.get("status").getAsString());
            } else {
                setStatus("");
            }
        }

        // Flag keys match the field names exactly, including the is prefix where the field has
        // one, for example isFulfilled and purchased, rather than the setter names.
        if (json.has("selected")) {
            if (!json.get("selected").isJsonNull()) {
                setSelected(json.get("selected").getAsBoolean());
            } else {
                setSelected(false);
            }
        }

        if (json.has("isFulfilled")) {
            if (!json.get("isFulfilled").isJsonNull()) {
                setFulfilled(json.get("isFulfilled").getAsBoolean());
            } else {
                setFulfilled(false);
            }
        }

        if (json.has("isShipped")) {
            if (!json.get("isShipped").isJsonNull()) {
                setShipped(json.get("isShipped").getAsBoolean());
            } else {
                setShipped(false);
            }
        }

        if (json.has("isDelivered")) {
            if (!json.get("isDelivered").isJsonNull()) {
                setDelivered(json.get("isDelivered").getAsBoolean());
            } else {
                setDelivered(false);
            }
        }

        if (json.has("isExpired")) {
            if (!json.get("isExpired").isJsonNull()) {
                setExpired(json.get("isExpired").getAsBoolean());
            } else {
                setExpired(false);
            }
        }

        if (json.has("purchased")) {
            if (!json.get("purchased").isJsonNull()) {
                setPurchased(json.get("purchased").getAsBoolean());
            } else {
                setPurchased(false);
            }
        }

        if (json.has("isDispatched")) {
            if (!json.get("isDispatched").isJsonNull()) {
                setDispatched(json.get("isDispatched").getAsBoolean());
            } else {
                setDispatched(false);
            }

        }

        if (json.has("isSentToCustomer")) {
            if (!json.get("isSentToCustomer").isJsonNull()) {
                setSentToCustomer(json.get("isSentToCustomer").getAsBoolean());
            } else {
                setSentToCustomer(false);
            }
        }

        if (json.has("isPaidToVendor")) {
            if (!json.get("isPaidToVendor").isJsonNull()) {
                setPaidToVendor(json.get("isPaidToVendor").getAsBoolean());
            } else {
                setPaidToVendor(false);
            }
        }

        // An explicit null gives 0 rather than the default 1: {"quantity":null} yields 0 while {}
        // yields 1.
        if (json.has("quantity")) {
            if (!json.get("quantity").isJsonNull()) {
                setQuantity(json.get("quantity").getAsInt());
            } else {
                setQuantity(0);
            }
        }

        if (json.has("selectedQuantity")) {
            if (!json.get("selectedQuantity").isJsonNull()) {
                setSelectedQuantity(json.get("selectedQuantity").getAsInt());
            } else {
                setSelectedQuantity(0);
            }
        }

        // Amounts are read with getAsFloat, so a value such as 19.99 is stored as the nearest
        // float; null gives 0.
        if (json.has("price")) {
            if (!json.get("price").isJsonNull()) {
                setPrice(json.get("price").getAsFloat());
            } else {
                setPrice(0);
            }
        }

        if (json.has("cost")) {
            if (!json.get("cost").isJsonNull()) {
                setCost(json.get("cost").getAsFloat());
            } else {
                setCost(0);
            }
        }

        if (json.has("unitPrice")) {
            if (!json.get("unitPrice").isJsonNull()) {
                setUnitPrice(json.get("unitPrice").getAsFloat());
            } else {
                setUnitPrice(0);
            }
        }

        if (json.has("unitCost")) {
            if (!json.get("unitCost").isJsonNull()) {
                setUnitCost(json.get("unitCost").getAsFloat());
            } else {
                setUnitCost(0);
            }
        }

        if (json.has("premiumPrice")) {
            if (!json.get("premiumPrice").isJsonNull()) {
                setPremiumPrice(json.get("premiumPrice").getAsFloat());
            } else {
                setPremiumPrice(0);
            }
        }

        // corePart accepts an embedded object or a bare value: an object is parsed by the CorePart
        // JsonObject constructor, and anything else is read with getAsString and passed to the
        // CorePart String constructor. A JSON null here reaches getAsString, which throws
        // UnsupportedOperationException.
        if (json.has("corePart")) {
            if (json.get("corePart").isJsonObject()) {
                JsonObject object = json.get("corePart").getAsJsonObject();
                setCorePart(new CorePart(object));
            } else {
                setCorePart( new CorePart(json.get("corePart").getAsString()) );
            }
        }

        // originFix, recommendation, contact and makeFix change only when the value is a JSON
        // object; a string, number or null leaves the default instance in place.
        if (json.has("originFix")) {
            if (json.get("originFix").isJsonObject()) {
                JsonObject object = json.get("originFix").getAsJsonObject();
                setOriginFix(new Origin(object));
            }
        }

        if (json.has("recommendation")) {
            if (json.get("recommendation").isJsonObject()) {
                JsonObject object = json.get("recommendation").getAsJsonObject();
                setRecommendation(new Recommendation(object));
            }
        }

        if (json.has("contact")) {
            if (json.get("contact").isJsonObject()) {
                JsonObject object = json.get("contact").getAsJsonObject();
                setContact(new Contact(object));
            }
        }

        // branchId follows the same rule as corePart: an embedded object or an id string, each
        // turned into a Branch.
        if (json.has("branchId")) {
            if (json.get("branchId").isJsonObject()) {
                JsonObject object = json.get("branchId").getAsJsonObject();
                setBranchId(new Branch(object));
            } else {
                setBranchId(new Branch(json.get("branchId").getAsString()));
            }
        }

        if (json.has("makeFix")) {
            if (json.get("makeFix").isJsonObject()) {
                JsonObject object = json.get("makeFix").getAsJsonObject();
                setMakeFix(new Make(object));
            }
        }

        // The value must be an array; object elements are parsed recursively into complete Parts
        // and other elements become id-only Parts through Part(String). Recursion depth follows
        // the JSON, one level per nested quotaPartsIds array.
        if (json.has("quotaPartsIds")) {
            JsonArray array = json.get("quotaPartsIds").getAsJsonArray();
            ArrayList<Part> tempList = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                if (array.get(i).isJsonObject()) {
                    tempList.add(new Part(array.get(i).getAsJsonObject()));
                } else {
                    tempList.add(new Part(array.get(i).getAsString()));
                }
            }
            setQuotaPartsIds(tempList);
        }

        // coreParts uses the same per-element rule with CorePart; the resulting list replaces the
        // default rather than being appended to it.
        if (json.has("coreParts")) {
            JsonArray array = json.get("coreParts").getAsJsonArray();
            ArrayList<CorePart> tempList = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                if (array.get(i).isJsonObject()) {
                    tempList.add(new CorePart(array.get(i).getAsJsonObject()));
                } else {
                    tempList.add(new CorePart(array.get(i).getAsString()));
                }
            }
            setCoreParts(tempList);
        }
    }

}
