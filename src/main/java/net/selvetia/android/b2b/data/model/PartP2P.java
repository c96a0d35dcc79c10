/*
 * Holds one part record and fills it from a Gson JsonObject. All three constructors first give
 * every field the same defaults: empty strings, empty lists, new nested objects, quantity 1, zero
 * prices and false flags. After that, the JsonObject constructor overwrites only the keys the
 * input actually contains. Nested objects and arrays are passed to the JsonObject or String
 * constructors of CorePart, Part, Origin, Recommendation, Contact, Branch and Make. The getters
 * and setters read and store references directly, so lists and nested objects are shared with
 * callers. Java serialization writes every non-transient field, so the nested types must be
 * serializable as well or writing an instance fails.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Part model representing a part entity and embedded objects
 */
public class PartP2P implements Serializable {
    private String          partBrand;
    /**
     * Filled from the "coreParts" array, one CorePart per element in array order. An element may
     * be an embedded object or a bare value.
     */
    private ArrayList<CorePart> coreParts;
    /**
     * Starts as an empty CorePart. The JSON constructor replaces it only when "corePart" holds an
     * object or a non-null value.
     */
    private CorePart        corePart;
    /**
     * Plain strings from the "makes" array, kept separately from the Make object in makeFix.
     */
    private ArrayList<String> makes;
    /**
     * Replaced only when "makeFix" is a JSON object. Any other value leaves the default Make in
     * place.
     */
    private Make            makeFix;
    private String          description;
    /**
     * Defaults to 1 when the key is absent, but a JSON null sets 0, so a missing key and a null
     * value give different results.
     */
    private int             quantity;
    private int             selectedQuantity;
    private String          name;
    private String          photo;
    private String          requestId;
    private String          customerId;
    /**
     * This field and the next two are read from JSON keys that use the same leading underscore.
     */
    private String          _corePartId;
    private String          _categoryId;
    private String          _id;
    private String          partClass;
    private String          partType;
    private String          customerPartName;
    private String          parentPartId;
    private String          quotaId;
    /**
     * The four money fields are read independently with getAsFloat. Nothing in this class derives
     * one from another or from quantity.
     */
    private float           price;
    private float           cost;
    private float           unitPrice;
    private float           unitCost;
    /**
     * Plain string from the "origin" key. The Origin object in originFix comes from the separate
     * "originFix" key.
     */
    private String          origin;
    private Origin          originFix;
    private Recommendation  recommendation;
    private String          requestPartId;
    private String          warranty;
    private String          preparationTime;
    private String          catalogueNumber;
    private String          pickedBy;
    private String          holdingCompanyId;
    private String          vendorId;
    /**
     * Holds a whole Branch object, not a string, even though the name reads like an id.
     */
    private Branch          branchId;
    private String          branchSupervisorId;
    /**
     * The JSON keys match these field names, so the "isExpired" key, for example, is read through
     * setExpired.
     */
    private boolean         selected            = false;
    private boolean         isExpired           = false;
    private boolean         purchased           = false;
    private boolean         isDispatched        = false;
    private boolean         isSentToCustomer    = false;
    private boolean         isPaidToVendor      = false;
    /**
     * Holds Part objects, each built either from an embedded object or from a bare value in the
     * "quotaPartsIds" array.
     */
    private ArrayList<Part> quotaPartsIds;
    private Contact         contact;

    /**
     * Leaves no field null: every string is empty, every list and nested object is freshly
     * created, and the numbers and flags get their defaults.
     */
    public PartP2P() {
        super();
        corePart = new CorePart();
        originFix = new Origin();
        recommendation = new Recommendation();
        contact = new Contact();
        branchId = new Branch();
        _id = "";
        requestId = "";
        customerId = "";
        _corePartId = "";
        _categoryId = "";
        name ="";
        partType = "";
        photo = "";
        origin = "";
        requestPartId = "";
        warranty = "";
        preparationTime = "";
        catalogueNumber = "";
        pickedBy = "";
        holdingCompanyId = "";
        vendorId = "";
        branchSupervisorId = "";
        description = "";
        quotaPartsIds = new ArrayList<Part>();
        coreParts = new ArrayList<CorePart>();
        partBrand = "";
        // Starts at 1, while selectedQuantity starts at 0.
        quantity = 1;
        selectedQuantity = 0;
        makeFix = new Make();
        makes = new ArrayList<String>();
        partClass = "";
        customerPartName = "";
        parentPartId = "";
        quotaId = "";
        price = 0;
        cost = 0;
        unitPrice = 0;
        unitCost = 0;
    }

    /**
     * Uses the same defaults as the no-argument constructor, except _id, which is stored exactly
     * as passed, including null.
     */
    public PartP2P(String _id) {
        super();
        corePart = new CorePart();
        originFix = new Origin();
        recommendation = new Recommendation();
        contact = new Contact();
        branchId = new Branch();
        this._id = _id;
        requestId = "";
        customerId = "";
        _corePartId = "";
        _categoryId = "";
        name ="";
        partType = "";
        photo = "";
        origin = "";
        requestPartId = "";
        warranty = "";
        preparationTime = "";
        catalogueNumber = "";
        pickedBy = "";
        holdingCompanyId = "";
        vendorId = "";
        branchSupervisorId = "";
        description = "";
        quotaPartsIds = new ArrayList<Part>();
        coreParts = new ArrayList<CorePart>();
        partBrand = "";
        quantity = 1;
        selectedQuantity = 0;
        makeFix = new Make();
        makes = new ArrayList<String>();
        partClass = "";
        customerPartName = "";
        parentPartId = "";
        quotaId = "";
        price = 0;
        cost = 0;
        unitPrice = 0;
        unitCost = 0;
    }

    /**
     * Sets the full default state first, because the parsing below only calls setters for keys
     * that are present. A key missing from obj keeps its default.
     */
    public PartP2P(JsonObject obj) {
        super();
        corePart = new CorePart();
        originFix = new Origin();
        recommendation = new Recommendation();
        contact = new Contact();
        branchId = new Branch();
        _id = "";
        requestId = "";
        customerId = "";
        _corePartId = "";
        _categoryId = "";
        name = "";
        partType = "";
        photo = "";
        origin = "";
        requestPartId = "";
        warranty = "";
        preparationTime = "";
        catalogueNumber = "";
        pickedBy = "";
        holdingCompanyId = "";
        vendorId = "";
        branchSupervisorId = "";
        description = "";
        quotaPartsIds = new ArrayList<Part>();
        coreParts = new ArrayList<CorePart>();
        partBrand = "";
        quantity = 1;
        selectedQuantity = 0;
        makeFix = new Make();
        makes = new ArrayList<String>();
        partClass = "";
        customerPartName = "";
        parentPartId = "";
        quotaId = "";
        price = 0;
        cost = 0;
        unitPrice = 0;
        unitCost = 0;

        // Pattern for scalar keys: an absent key keeps the default, a JSON null becomes an empty
        // string, and any other value goes through getAsString. A value that is not a primitive
        // can make getAsString throw, which aborts construction.
        if (obj.has("_id")) {
            if (!obj.get("_id").isJsonNull()) {
                set_id(obj.get("_id").getAsString());
            } else {
                set_id("");
            }
        }

        // Same absent, null and value handling as _id, with the has check written twice.
        if (obj.has("partType")) {
            if (obj.has("partType")) {
                if (!obj.get("partType").isJsonNull()) {
                    setPartType(obj.get("partType").getAsString());
                } else {
                    setPartType("");
                }
            }
        }

        if (obj.has("name")) {
            if (!obj.get("name").isJsonNull()) {
                setName(obj.get("name").getAsString());
            } else {
                setName("");
            }
        }

        if (obj.has("origin")) {
            if (!obj.get("origin").isJsonNull()) {
                setOrigin(obj.get("origin").getAsString());
            } else {
                setOrigin("");
            }
        }

        if (obj.has("requestPartId")) {
            if (!obj.get("requestPartId").isJsonNull()) {
                setRequestPartId(obj.get("requestPartId").getAsString());
            } else {
                setRequestPartId("");
            }
        }

        if (obj.has("warranty")) {
            if (!obj.get("warranty").isJsonNull()) {
                setWarranty(obj.get("warranty").getAsString());
            } else {
                setWarranty("");
            }
        }

        if (obj.has("preparationTime")) {
            if (!obj.get("preparationTime").isJsonNull()) {
                setPreparationTime(obj.get("preparationTime").getAsString());
            } else {
                setPreparationTime("");
            }
        }

        if (obj.has("catalogueNumber")) {
            if (!obj.get("catalogueNumber").isJsonNull()) {
                setCatalogueNumber(obj.get("catalogueNumber").getAsString());
            } else {
                setCatalogueNumber("");
            }
        }

        if (obj.has("pickedBy")) {
            if (!obj.get("pickedBy").isJsonNull()) {
                setPickedBy(obj.get("pickedBy").getAsString());
            } else {
                setPickedBy("");
            }
        }

        if (obj.has("holdingCompanyId")) {
            if (!obj.get("holdingCompanyId").isJsonNull()) {
                setHoldingCompanyId(obj.get("holdingCompanyId").getAsString());
            } else {
                setHoldingCompanyId("");
            }
        }

        if (obj.has("vendorId")) {
            if (!obj.get("vendorId").isJsonNull()) {
                setVendorId(obj.get("vendorId").getAsString());
            } else {
                setVendorId("");
            }
        }

        if (obj.has("branchSupervisorId")) {
            if (!obj.get("branchSupervisorId").isJsonNull()) {
                setBranchSupervisorId(obj.get("branchSupervisorId").getAsString());
            } else {
                setBranchSupervisorId("");
            }
        }

        if (obj.has("description")) {
            if (!obj.get("description").isJsonNull()) {
                setDescription(obj.get("description").getAsString());
            } else {
                setDescription("");
            }
        }

        if (obj.has("partBrand")) {
            if (!obj.get("partBrand").isJsonNull()) {
                setPartBrand(obj.get("partBrand").getAsString());
            } else {
                setPartBrand("");
            }
        }

        // Unlike the scalar keys, there is no null check here, so "makes" must hold an array whose
        // elements can be read as strings. For example, ["A","B"] gives a two-element list in the
        // same order.
        if (obj.has("makes")) {
            JsonArray makes = obj.get("makes").getAsJsonArray();
            ArrayList<String> makesArray = new ArrayList<String>();
            for (int index = 0; index < makes.size(); index++) {
                String make = makes.get(index).getAsString();
                makesArray.add(make);
            }
            // Replaces the default empty list rather than appending to it, so an empty array gives
            // an empty list.
            setMakes(makesArray);
        }

        if (obj.has("photo")) {
            if (!obj.get("photo").isJsonNull()) {
                setPhoto(obj.get("photo").getAsString());
            } else {
                setPhoto("");
            }
        }

        if (obj.has("requestId")) {
            if (!obj.get("requestId").isJsonNull()) {
                setRequestId(obj.get("requestId").getAsString());
            } else {
                setRequestId("");
            }
        }

        if (obj.has("customerId")) {
            if (!obj.get("customerId").isJsonNull()) {
                setCustomerId(obj.get("customerId").getAsString());
            } else {
                setCustomerId("");
            }
        }

        if (obj.has("_corePartId")) {
            if (!obj.get("_corePartId").isJsonNull()) {
                set_corePartId(obj.get("_corePartId").getAsString());
            } else {
                set_corePartId("");
            }
        }

        if (obj.has("_categoryId")) {
            if (!obj.get("_categoryId").isJsonNull()) {
                set_categoryId(obj.get("_categoryId").getAsString());
            } else {
                set_categoryId("");
            }
        }

        if (obj.has("partClass")) {
            if (!obj.get("partClass").isJsonNull()) {
                setPartClass(obj.get("partClass").getAsString());
            } else {
                setPartClass("");
            }
        }

        if (obj.has("customerPartName")) {
            if (!obj.get("customerPartName").isJsonNull()) {
                setCustomerPartName(obj.get("customerPartName").getAsString());
            } else {
                setCustomerPartName("");
            }
        }

        if (obj.has("parentPartId")) {
            if (!obj.get("parentPartId").isJsonNull()) {
                setParentPartId(obj.get("parentPartId").getAsString());
            } else {
                setParentPartId("");
            }
        }

        if (obj.has("quotaId")) {
            if (!obj.get("quotaId").isJsonNull()) {
                setQuotaId(obj.get("quotaId").getAsString());
            } else {
                setQuotaId("");
            }
        }

        // Boolean keys: a JSON null sets false, which matches the field default, so null and
        // absent end up the same.
        if (obj.has("selected")) {
            if (!obj.get("selected").isJsonNull()) {
                setSelected(obj.get("selected").getAsBoolean());
            } else {
                setSelected(false);
            }
        }

        // The JSON key keeps the "is" prefix, but the setter drops it.
        if (obj.has("isExpired")) {
            if (!obj.get("isExpired").isJsonNull()) {
                setExpired(obj.get("isExpired").getAsBoolean());
            } else {
                setExpired(false);
            }
        }

        if (obj.has("purchased")) {
            if (!obj.get("purchased").isJsonNull()) {
                setPurchased(obj.get("purchased").getAsBoolean());
            } else {
                setPurchased(false);
            }
        }

        if (obj.has("isDispatched")) {
            if (!obj.get("isDispatched").isJsonNull()) {
                setDispatched(obj.get("isDispatched").getAsBoolean());
            } else {
                setDispatched(false);
            }
        }

        if (obj.has("isSentToCustomer")) {
            if (!obj.get("isSentToCustomer").isJsonNull()) {
                setSentToCustomer(obj.get("isSentToCustomer").getAsBoolean());
            } else {
                setSentToCustomer(false);
            }
        }

        if (obj.has("isPaidToVendor")) {
            if (!obj.get("isPaidToVendor").isJsonNull()) {
                setPaidToVendor(obj.get("isPaidToVendor").getAsBoolean());
            } else {
                setPaidToVendor(false);
            }
        }

        // A JSON null sets 0 here, not the default 1. {} leaves quantity at 1, {"quantity":null}
        // gives 0 and {"quantity":3} gives 3.
        if (obj.has("quantity")) {
            if (!obj.get("quantity").isJsonNull()) {
                setQuantity(obj.get("quantity").getAsInt());
            } else {
                setQuantity(0);
            }
        }

        // Read independently of quantity. Nothing here keeps selectedQuantity within quantity.
        if (obj.has("selectedQuantity")) {
            if (!obj.get("selectedQuantity").isJsonNull()) {
                setSelectedQuantity(obj.get("selectedQuantity").getAsInt());
            } else {
                setSelectedQuantity(0);
            }
        }

        // getAsFloat narrows a JSON number to float, so a value such as 19.99 is stored as the
        // nearest float. A null sets 0, the same as the default.
        if (obj.has("price")) {
            if (!obj.get("price").isJsonNull()) {
                setPrice(obj.get("price").getAsFloat());
            } else {
                setPrice(0);
            }
        }

        if (obj.has("cost")) {
            if (!obj.get("cost").isJsonNull()) {
                setCost(obj.get("cost").getAsFloat());
            } else {
                setCost(0);
            }
        }

        if (obj.has("unitPrice")) {
            if (!obj.get("unitPrice").isJsonNull()) {
                setUnitPrice(obj.get("unitPrice").getAsFloat());
            } else {
                setUnitPrice(0);
            }
        }

        // Last numeric key. The nested objects are built after all the scalars.
        if (obj.has("unitCost")) {
            if (!obj.get("unitCost").isJsonNull()) {
                setUnitCost(obj.get("unitCost").getAsFloat());
            } else {
                setUnitCost(0);
            }
        }

        // A JSON object is parsed as a full CorePart. Any other value goes to CorePart's String
        // constructor, so this key may hold either an embedded object or a bare reference. A JSON
        // null keeps the empty default instance.
        if (obj.has("corePart")) {
            if (obj.get("corePart").isJsonObject()) {
                JsonObject corePartObj = obj.get("corePart").getAsJsonObject();
                CorePart corePart = new CorePart(corePartObj);
                setCorePart(corePart);
            } else if (!obj.get("corePart").isJsonNull()) {
                setCorePart(new CorePart(obj.get("corePart").getAsString()));
            }
        }

        // Only a JSON object replaces the default Origin. A string, number or null is ignored
        // here, unlike corePart, which also accepts a bare value.
        if (obj.has("originFix") && obj.get("originFix").isJsonObject()) {
            JsonObject originFixObj = obj.get("originFix").getAsJsonObject();
            Origin originFix = new Origin(originFixObj);
            setOriginFix(originFix);
        }

        // Same object-only rule as originFix: any non-object value keeps the empty default
        // Recommendation.
        if (obj.has("recommendation") && obj.get("recommendation").isJsonObject()) {
            JsonObject recommendationObj = obj.get("recommendation").getAsJsonObject();
            Recommendation recommendation = new Recommendation(recommendationObj);
            setRecommendation(recommendation);
        }

        // Same object-only rule: a non-object value keeps the default Contact created above.
        if (obj.has("contact") && obj.get("contact").isJsonObject()) {
            JsonObject contactObj = obj.get("contact").getAsJsonObject();
            Contact contact = new Contact(contactObj);
            setContact(contact);
        }

        // Same two forms as corePart: an embedded object builds a full Branch, and any other value
        // goes to Branch's String constructor. A JSON null keeps the empty default instance.
        if (obj.has("branchId")) {
            if (obj.get("branchId").isJsonObject()) {
                JsonObject branchIdObj = obj.get("branchId").getAsJsonObject();
                Branch branchId = new Branch(branchIdObj);
                setBranchId(branchId);
            } else if (!obj.get("branchId").isJsonNull()) {
                setBranchId(new Branch(obj.get("branchId").getAsString()));
            }
        }

        // Object-only, like originFix. A non-object value keeps the default Make.
        if (obj.has("makeFix") && obj.get("makeFix").isJsonObject()) {
            JsonObject makeFixObj = obj.get("makeFix").getAsJsonObject();
            Make makeFix = new Make(makeFixObj);
            setMakeFix(makeFix);
        }

        // Each element becomes a Part, either through its JsonObject constructor or through its
        // String constructor for a bare value. For example, [{...}, "x"] gives two Parts in that
        // order. There is no null check on the key or its elements, so "quotaPartsIds" must be an
        // array.
        if (obj.has("quotaPartsIds")) {
            JsonArray quotaPartsIdsObj = obj.get("quotaPartsIds").getAsJsonArray();
            ArrayList<Part> quotaParts = new ArrayList<Part>();
            for (int index = 0; index < quotaPartsIdsObj.size(); index++) {
                // The element type is tested once per element. A JSON null element is not an
                // object, so it goes to getAsString.
                quotaParts.add(quotaPartsIdsObj.get(index).isJsonObject() ? new Part(quotaPartsIdsObj.get(index).getAsJsonObject()) : new Part(quotaPartsIdsObj.get(index).getAsString()));
            }
            setQuotaPartsIds(quotaParts);
        }

        // Same object-or-value handling as quotaPartsIds, producing CorePart instances in array
        // order.
        if (obj.has("coreParts")) {
            JsonArray coreParts = obj.get("coreParts").getAsJsonArray();
            ArrayList<CorePart> coreViewParts = new ArrayList<CorePart>();
            for (int index = 0; index < coreParts.size(); index++) {
                coreViewParts.add(coreParts.get(index).isJsonObject() ? new CorePart(coreParts.get(index).getAsJsonObject()) : new CorePart(coreParts.get(index).getAsString()));
            }
            // Replaces the default empty list with the parsed list.
            setCoreParts(coreViewParts);
        }
    }

    /**
     * Returns the stored instance, so changes made through it change this part.
     */
    public CorePart getCorePart() {
        return corePart;
    }

    /**
     * Stores the argument as is. Passing null replaces the non-null default.
     */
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

    /**
     * Empty string when neither the String constructor nor the "_id" key supplied a value.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this part.
     */
    public ArrayList<CorePart> getCoreParts() {
        return coreParts;
    }

    /**
     * Keeps the caller's list, not a copy. Later edits by the caller show up here.
     */
    public void setCoreParts(ArrayList<CorePart> coreParts) {
        this.coreParts = coreParts;
    }

    /**
     * Returns the live list built from "quotaPartsIds", or the empty default list.
     */
    public ArrayList<Part> getQuotaPartsIds() {
        return quotaPartsIds;
    }

    public void setQuotaPartsIds(ArrayList<Part> quotaPartsIds) {
        this.quotaPartsIds = quotaPartsIds;
    }

    /**
     * Returns the live list of make strings. Edits through it change this part.
     */
    public ArrayList<String> getMakes() {
        return makes;
    }

    public void setMakes(ArrayList<String> makes) {
        this.makes = makes;
    }

    /**
     * Returns the stored Contact, which is the empty default unless "contact" held an object or a
     * setter replaced it.
     */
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

    /**
     * The method and the boolean field share the name isExpired. Java allows this, and the method
     * returns the field.
     */
    public boolean isExpired() {
        return isExpired;
    }

    /**
     * Assigns the field directly. No "this" is needed because the parameter has a different name.
     */
    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Defaults to 0. Nothing here checks it against quantity.
     */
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

    /**
     * Returns the Make built from "makeFix", or the empty default instance.
     */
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

    /**
     * Returns the field named isDispatched. The method and the field share a name.
     */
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

    /**
     * Returns 1 unless a setter or the "quantity" key changed it.
     */
    public int getQuantity() {
        return quantity;
    }

    /**
     * Stores any int, including zero or a negative value, without a range check.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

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

    /**
     * A float amount. Nothing in this class computes it from unitPrice and quantity.
     */
    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * Read and stored on its own, like price. Only setCost or the "cost" key changes it.
     */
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

    /**
     * Read from "unitCost". Nothing here relates it to cost and quantity.
     */
    public float getUnitCost() {
        return unitCost;
    }

    public void setUnitCost(float unitCost) {
        this.unitCost = unitCost;
    }

    /**
     * Returns the plain string from "origin". getOriginFix returns the separate Origin object.
     */
    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * The default Origin unless "originFix" held a JSON object or a setter replaced it.
     */
    public Origin getOriginFix() {
        return originFix;
    }

    public void setOriginFix(Origin originFix) {
        this.originFix = originFix;
    }

    /**
     * The default Recommendation unless "recommendation" held a JSON object.
     */
    public Recommendation getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(Recommendation recommendation) {
        this.recommendation = recommendation;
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

    /**
     * Empty string when "catalogueNumber" was absent or null in the JSON.
     */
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
     * Returns a Branch object, built from either an embedded object or a bare value, not a plain
     * id string.
     */
    public Branch getBranchId() {
        return branchId;
    }

    /**
     * Stores the Branch as given, with no null check.
     */
    public void setBranchId(Branch branchId) {
        this.branchId = branchId;
    }

    public String getBranchSupervisorId() {
        return branchSupervisorId;
    }

    /**
     * Stores the string as is. The JSON constructor maps a null key value to an empty string, but
     * this setter does no such mapping.
     */
    public void setBranchSupervisorId(String branchSupervisorId) {
        this.branchSupervisorId = branchSupervisorId;
    }
}
