/*
 * Holds one order read from JSON: ids, amounts, booleans, dates and text, nested Car, Flag,
 * DeliveryTo, Status, RequestId and PaymentId objects, and lists of parts, steps, payment steps
 * and flags. An Order is filled either by the Order(JsonObject) constructor, which sets fields
 * directly, or by the static Gson deserializer, which starts from new Order() and calls the
 * setters. For scalar keys both paths use one rule: an absent key keeps the field initializer,
 * JSON null writes an empty string, false or 0, and any other value is converted by Gson. The two
 * paths differ for carId and statusId, where only the constructor accepts a bare id string. The
 * rest is plain accessors over the fields, plus a toString that prints each one.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Implements Serializable, and no field is transient, so Java serialization of an Order also
 * writes each nested Car, Flag, DeliveryTo, Status, RequestId, PaymentId, Part and Step; any of
 * those that is not serializable makes the write fail with NotSerializableException. Every field
 * starts non-null, so a new Order can be read without null checks until a setter stores null.
 */
@SuppressWarnings("ALL")
public class Order implements Serializable {

    /**
     * Stays "" until an _id key is read or Order(String) is used; a JSON null _id also gives "",
     * so an empty id can mean either absent or null.
     */
    private String _id                  = "";
    /**
     * Lists start empty, not null. When the matching array key is present, the whole list is
     * replaced by a newly built one rather than appended to.
     */
    private ArrayList<Part> partsIds    = new ArrayList<>();
    private ArrayList<Step> steps       = new ArrayList<>();
    /**
     * Holds the same Step type as steps and is filled from the paymentSteps key by the same
     * object-or-id rule.
     */
    private ArrayList<Step> paymentSteps       = new ArrayList<>();
    /**
     * Separate from the single flag field below: flags comes from a JSON array and flag from one
     * object.
     */
    private ArrayList<Flag> flags       = new ArrayList<>();

    /**
     * Money values are kept as float and start at 0. A JSON null also writes 0, so after parsing a
     * zero does not show whether the key was missing or null.
     */
    private float deliveryFees  = 0.0f;
    private float totalAmount   = 0.0f;
    private float partsAmount   = 0.0f;
    private float cashOnDeliveryFees    = 0.0f;
    private float discountAmount  = 0.0f;
    private String discountCode         = "";
    private float vatOnParts    = 0.0f;
    private float VAT           = 0.0f;

    /**
     * The first three booleans start true and the rest false. A key present as JSON null sets any
     * of them to false, so {"useWalletBalance": null} gives false while JSON with no
     * useWalletBalance key keeps true.
     */
    private boolean useWalletBalance            = true;
    private boolean customerCanUpdateRequest    = true;
    private boolean isSwitched                  = true;
    private boolean premium                     = false;
    private boolean isPremiumPaid               = false;
    private boolean isPremiumPerPart            = false;
    private boolean isExpired                   = false;
    private boolean cashOnDelivery              = false;

    /**
     * partType starts as "new", but a JSON null partType writes "" rather than "new". Unlike the
     * other string fields, where absent and null both end as "", it can therefore end in two
     * different values.
     */
    private String partType                 = "new";
    private String otherinformation         = "";
    private String expectedDeliveryDate     = "";
    private String packageId                = "";
    private String status                   = "";
    private String trackingNumber           = "";
    private String voucherCode              = "";
    private String customId                 = "";
    private String userId                   = "";
    private String cityId                   = "";
    private String createdAt                = "";
    private String cancellationReason       = "";
    private String modelId                  = "";
    private String manufactureId            = "";

    /**
     * Nested objects start as default-constructed instances, so chained getters such as getCarId()
     * work on an unparsed order. Parsing replaces each one only under its own rule below, and some
     * keys replace it only when the value is an object.
     */
    private Car carId                   = new Car();
    private Flag flag                   = new Flag();
    private DeliveryTo deliveryTo       = new DeliveryTo();
    private Status statusId             = new Status();
    private RequestId requestId         = new RequestId();
    private PaymentId paymentId         = new PaymentId();

    /**
     * Used by the deserializer, which then fills the fields one by one through the setters.
     */
    public Order() {

    }

    /**
     * Sets only the id. Lists stay empty, amounts 0, strings at their defaults and nested objects
     * default-constructed.
     */
    public Order(String id) {
        _id = id;
    }

    /**
     * Reads each known key from json in turn and ignores unknown keys; json must not be null
     * because the first step calls json.has. Nothing here catches Gson exceptions. A value of the
     * wrong kind, such as an object where a string is expected or a non-numeric string for an
     * amount, throws out of the constructor, and no Order is returned.
     */
    public Order(JsonObject json){
        // The string form of the value is stored, so a number such as 42 becomes "42" through
        // getAsString and a boolean true becomes "true".
        if(json.has("_id")){
            if(!json.get("_id").isJsonNull()){
                set_id(json.get("_id").getAsString());
            }else{
                set_id("");
            }
        }
        // Because null writes "" here, the "new" default survives only when the key is missing.
        if (json.has("partType")) {
            if(!json.get("partType").isJsonNull()){
                setPartType(json.get("partType").getAsString());
            }else{
                setPartType("");
            }
        }
        if (json.has("discountCode")) {
            if(!json.get("discountCode").isJsonNull()) {
                setDiscountCode(json.get("discountCode").getAsString());
            }else{
                setDiscountCode("");
            }
        }
        if (json.has("otherinformation")) {
            if(!json.get("otherinformation").isJsonNull()) {
                setOtherinformation(json.get("otherinformation").getAsString());
            }else{
                setOtherinformation("");
            }
        }
        if (json.has("expectedDeliveryDate")) {
            if(!json.get("expectedDeliveryDate").isJsonNull()){
                setExpectedDeliveryDate(json.get("expectedDeliveryDate").getAsString());
            }else{
                setExpectedDeliveryDate("");
            }
        }
        if (json.has("packageId")) {
            if(!json.get("packageId").isJsonNull()) {
                setPackageId(json.get("packageId").getAsString());
            }else{
                setPackageId("");
            }
        }
        if (json.has("status")) {
            if(!json.get("status").isJsonNull()) {
                setStatus(json.get("status").getAsString());
            }else{
                setStatus("");
            }
        }
        if (json.has("trackingNumber")) {
            if(!json.get("trackingNumber").isJsonNull()) {
                setTrackingNumber(json.get("trackingNumber").getAsString());
            }else{
                setTrackingNumber("");
            }
        }
        if (json.has("voucherCode")) {
            if(!json.get("voucherCode").isJsonNull()) {
                setVoucherCode(json.get("voucherCode").getAsString());
            }else{
                setVoucherCode("");
            }
        }
        if (json.has("customId")) {
            if(!json.get("customId").isJsonNull()){
                setCustomId(json.get("customId").getAsString());
            }else{
                setCustomId("");
            }
        }

        // userId, cityId and the other id strings keep only the raw string; nothing here resolves
        // them to objects.
        if (json.has("userId")) {
            if(!json.get("userId").isJsonNull()) {
                setUserId(json.get("userId").getAsString());
            }else{
                setUserId("");
            }
        }
        if (json.has("cityId")) {
            if(!json.get("cityId").isJsonNull()){
                setCityId(json.get("cityId").getAsString());
            }else{
                setCityId("");
            }
        }
        if (json.has("modelId")) {
            if (!json.get("modelId").isJsonNull()) {
                setModelId(json.get("modelId").getAsString());
            } else {
                setModelId("");
            }
        }
        if (json.has("manufactureId")) {
            if (!json.get("manufactureId").isJsonNull()) {
                setManufactureId(json.get("manufactureId").getAsString());
            } else {
                setManufactureId("");
            }
        }
        // createdAt is kept as the raw string from the JSON; no date parsing or format check
        // happens here, and the same goes for expectedDeliveryDate.
        if (json.has("createdAt")) {
            if(!json.get("createdAt").isJsonNull()){
                setCreatedAt(json.get("createdAt").getAsString());
            }else{
                setCreatedAt("");
            }
        }
        if (json.has("cancellationReason")) {
            if(!json.get("cancellationReason").isJsonNull()){
                setCancellationReason(json.get("cancellationReason").getAsString());
            }else{
                setCancellationReason("");
            }
        }
        // Booleans go through getAsBoolean. A JSON true and the string "true" both give true,
        // while the number 1 is read through its string form and gives false. JSON null writes
        // false even where the initializer is true.
        if (json.has("customerCanUpdateRequest")) {
            if(!json.get("customerCanUpdateRequest").isJsonNull()){
                setCustomerCanUpdateRequest(json.get("customerCanUpdateRequest").getAsBoolean());
            }else{
                setCustomerCanUpdateRequest(false);
            }
        }
        // The key is isSwitched but the setter is setSwitched; the same key-to-setter pattern
        // holds for isExpired and isPremiumPaid.
        if (json.has("isSwitched")) {
            if(!json.get("isSwitched").isJsonNull()){
                setSwitched(json.get("isSwitched").getAsBoolean());
            }else{
                setSwitched(false);
            }
        }
        if (json.has("premium")) {
            if(!json.get("premium").isJsonNull()){
                setPremium(json.get("premium").getAsBoolean());
            }else{
                setPremium(false);
            }
        }
        if (json.has("isPremiumPaid")) {
            if(!json.get("isPremiumPaid").isJsonNull()){
                setPremiumPaid(json.get("isPremiumPaid").getAsBoolean());
            }else{
                setPremiumPaid(false);
            }
        }
        if (json.has("isPremiumPerPart")) {
            if(!json.get("isPremiumPerPart").isJsonNull()){
                setIsPremiumPerPart(json.get("isPremiumPerPart").getAsBoolean());
            }else{
                setIsPremiumPerPart(false);
            }
        }
        if (json.has("isExpired")) {
            if(!json.get("isExpired").isJsonNull()){
                setExpired(json.get("isExpired").getAsBoolean());
            }else{
                setExpired(false);
            }
        }
        if (json.has("cashOnDelivery")) {
            if(!json.get("cashOnDelivery").isJsonNull()){
                setCashOnDelivery(json.get("cashOnDelivery").getAsBoolean());
            }else{
                setCashOnDelivery(false);
            }
        }
        if (json.has("useWalletBalance")) {
            if (!json.get("useWalletBalance").isJsonNull()) {
                setUseWalletBalance(json.get("useWalletBalance").getAsBoolean());
            } else {
                setUseWalletBalance(false);
            }
        }
        // Amounts go through getAsFloat, which takes a number or a numeric string. 12.5 and "12.5"
        // both give 12.5f, while a string such as "abc" throws NumberFormatException and stops the
        // constructor.
        if (json.has("deliveryFees")) {
            if(!json.get("deliveryFees").isJsonNull()){
                setDeliveryFees(json.get("deliveryFees").getAsFloat());
            }else{
                setDeliveryFees(0f);
            }
        }
        if (json.has("totalAmount")) {
            if(!json.get("totalAmount").isJsonNull()){
                setTotalAmount(json.get("totalAmount").getAsFloat());
            }else{
                setTotalAmount(0f);
            }
        }
        if (json.has("partsAmount")) {
            if(!json.get("partsAmount").isJsonNull()){
                setPartsAmount(json.get("partsAmount").getAsFloat());
            }else{
                setPartsAmount(0f);
            }
        }
        if (json.has("cashOnDeliveryFees")) {
            if(!json.get("cashOnDeliveryFees").isJsonNull()){
                setCashOnDeliveryFees(json.get("cashOnDeliveryFees").getAsFloat());
            }else{
                setCashOnDeliveryFees(0f);
            }
        }
        if (json.has("discountAmount")) {
            if(!json.get("discountAmount").isJsonNull()){
                setDiscountAmount(json.get("discountAmount").getAsFloat());
            }else{
                setDiscountAmount(0f);
            }
        }
        if (json.has("vatOnParts")) {
            if(!json.get("vatOnParts").isJsonNull()){
                setVatOnParts(json.get("vatOnParts").getAsFloat());
            }else{
                setVatOnParts(0f);
            }
        }
        // The key is the upper-case "VAT"; a lower-case "vat" key is not read and leaves VAT at 0.
        if (json.has("VAT")) {
            if(!json.get("VAT").isJsonNull()){
                setVAT(json.get("VAT").getAsFloat());
            }else{
                setVAT(0f);
            }
        }
        // carId may arrive as a populated object or as a bare id. Any other non-null value is
        // passed to Car(String) as an id string; JSON null keeps the default Car.
        if (json.has("carId")) {
            if(json.get("carId").isJsonObject()) {
                JsonObject jsonObject = json.get("carId").getAsJsonObject();
                setCarId(new Car(jsonObject));
            }else if (!json.get("carId").isJsonNull()) {
                setCarId(new Car(json.get("carId").getAsString()));
            }
        }
        // flag is replaced only when the value is an object. JSON null, a string or an array keeps
        // the default Flag, unlike carId, statusId and paymentId, which also accept a bare id.
        if (json.has("flag")) {
            if(json.get("flag").isJsonObject()) {
                JsonObject jsonObject = json.get("flag").getAsJsonObject();
                setFlag(new Flag(jsonObject));
            }
        }
        // Same object-only rule as flag: any other value for deliveryTo, including JSON null,
        // leaves the default DeliveryTo in place.
        if (json.has("deliveryTo")) {
            if(json.get("deliveryTo").isJsonObject()) {
                JsonObject jsonObject = json.get("deliveryTo").getAsJsonObject();
                setDeliveryTo(new DeliveryTo(jsonObject));
            }
        }

        // There are three outcomes. An object is parsed by PaymentId(JsonObject), any other
        // non-null value becomes PaymentId(id string), and JSON null writes PaymentId("") instead
        // of keeping the default PaymentId(). A missing key keeps the default.
        if (json.has("paymentId")) {
            if (json.get("paymentId").isJsonObject()) {
                JsonObject jsonObject = json.get("paymentId").getAsJsonObject();
                setPaymentId(new PaymentId(jsonObject));
            } else if (!json.get("paymentId").isJsonNull()) {
                setPaymentId(new PaymentId(json.get("paymentId").getAsString()));
            } else {
                setPaymentId(new PaymentId(""));
            }
        }
        // As with carId, a non-object, non-null statusId is read as a bare id string through
        // Status(String).
        if (json.has("statusId")) {
            if(json.get("statusId").isJsonObject()) {
                JsonObject jsonObject = json.get("statusId").getAsJsonObject();
                setStatusId(new Status(jsonObject));
            }else if (!json.get("statusId").isJsonNull()) {
                setStatusId(new Status(json.get("statusId").getAsString()));
            }
        }
        // requestId is taken only from an object; a bare id or JSON null keeps the default
        // RequestId.
        if (json.has("requestId")) {
            if(json.get("requestId").isJsonObject()) {
                JsonObject jsonObject = json.get("requestId").getAsJsonObject();
                setRequestId(new RequestId(jsonObject));
            }
        }

        // An object element is parsed in full, and any other element goes through getAsString as a
        // bare id, so ["a1", {...}] yields Part("a1") followed by a Part built from the object, in
        // array order. The key must hold an array: JSON null or an object here makes
        // getAsJsonArray throw IllegalStateException. An empty array gives an empty list.
        if (json.has("partsIds")) {
            JsonArray array = json.get("partsIds").getAsJsonArray();
            ArrayList<Part> arrayList = new ArrayList<>();
            for(int i = 0; i < array.size(); i++){
                if(array.get(i).isJsonObject()) {
                    arrayList.add(new Part(array.get(i).getAsJsonObject()));
                }else {
                    arrayList.add(new Part(array.get(i).getAsString()));
                }
            }
            setPartsIds(arrayList);
        }
        /*
         * Steps
         */
        if(json.has("steps")){
            // Same element rule as partsIds: objects go to Step(JsonObject) and other elements to
            // Step(String), keeping array order.
            JsonArray array = json.get("steps").getAsJsonArray();
            ArrayList<Step> arrayList = new ArrayList<>();
            for(int i = 0; i < array.size(); i++){
                if(array.get(i).isJsonObject()) {
                    arrayList.add(new Step(array.get(i).getAsJsonObject()));
                }else {
                    arrayList.add(new Step(array.get(i).getAsString()));
                }
            }
            setSteps(arrayList);
        }

        /*
         * Payment Steps
         */
        if(json.has("paymentSteps")){
            // Reuses Step for payment steps, so a payment step array of ["s1"] yields one Step
            // built from the string "s1".
            JsonArray array = json.get("paymentSteps").getAsJsonArray();
            ArrayList<Step> arrayList = new ArrayList<>();
            for(int i = 0; i < array.size(); i++){
                if(array.get(i).isJsonObject()) {
                    arrayList.add(new Step(array.get(i).getAsJsonObject()));
                }else {
                    arrayList.add(new Step(array.get(i).getAsString()));
                }
            }
            setPaymentSteps(arrayList);
        }

        /*
         * Flags
         */
        if(json.has("flags")){
            // Flags follow the same object-or-id rule, and each non-object element becomes
            // Flag(String).
            JsonArray array = json.get("flags").getAsJsonArray();
            ArrayList<Flag> arrayList = new ArrayList<>();
            for(int i = 0; i < array.size(); i++){
                if(array.get(i).isJsonObject()) {
                    arrayList.add(new Flag(array.get(i).getAsJsonObject()));
                }else {
                    arrayList.add(new Flag(array.get(i).getAsString()));
                }
            }
            setFlags(arrayList);
        }
    }

    /**
     * Gson calls this only once it is registered as the deserializer for Order. Each call builds a
     * new Order and keeps no state between calls. It reads the same scalar keys with the same
     * absent, null and value rule as Order(JsonObject), and the array keys with the same element
     * rule.
     */
    public static JsonDeserializer<Order> deserializer = new JsonDeserializer<Order>() {
        @Override
        public Order deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // The top-level element must be a JSON object; for an array, primitive or JSON null,
            // getAsJsonObject throws IllegalStateException before any field is set.
            JsonObject jsonObject = json.getAsJsonObject();
            Order order = new Order();

            // A missing key leaves the initializer from new Order(), so {} yields an Order equal
            // in content to new Order().
            if (jsonObject.has("_id")) {
                if(!jsonObject.get("_id").isJsonNull()){
                    order.set_id(jsonObject.get("_id").getAsString());
                }else {
                    order.set_id("");
                }
            }
            if (jsonObject.has("partType")) {
                if(!jsonObject.get("partType").isJsonNull()){
                    order.setPartType(jsonObject.get("partType").getAsString());
                }else {
                    order.setPartType("");
                }
            }
            if (jsonObject.has("discountCode")) {
                if(!jsonObject.get("discountCode").isJsonNull()) {
                    order.setDiscountCode(jsonObject.get("discountCode").getAsString());
                }else {
                    order.setDiscountCode("");
                }
            }
            if (jsonObject.has("otherinformation")) {
                if(!jsonObject.get("otherinformation").isJsonNull()) {
                    order.setOtherinformation(jsonObject.get("otherinformation").getAsString());
                }else {
                    order.setOtherinformation("");
                }
            }
            if (jsonObject.has("expectedDeliveryDate")) {
                if(!jsonObject.get("expectedDeliveryDate").isJsonNull()){
                    order.setExpectedDeliveryDate(jsonObject.get("expectedDeliveryDate").getAsString());
                }else {
                    order.setExpectedDeliveryDate("");
                }
            }
            if (jsonObject.has("packageId")) {
                if(!jsonObject.get("packageId").isJsonNull()) {
                    order.setPackageId(jsonObject.get("packageId").getAsString());
                }else {
                    order.setPackageId("");
                }
            }
            if (jsonObject.has("status")) {
                if(!jsonObject.get("status").isJsonNull()) {
                    order.setStatus(jsonObject.get("status").getAsString());
                }else {
                    order.setStatus("");
                }
            }
            if (jsonObject.has("trackingNumber")) {
                if(!jsonObject.get("trackingNumber").isJsonNull()) {
                    order.setTrackingNumber(jsonObject.get("trackingNumber").getAsString());
                }else {
                    order.setTrackingNumber("");
                }
            }
            if (jsonObject.has("voucherCode")) {
                if(!jsonObject.get("voucherCode").isJsonNull()) {
                    order.setVoucherCode(jsonObject.get("voucherCode").getAsString());
                }else {
                    order.setVoucherCode("");
                }
            }
            if (jsonObject.has("customId")) {
                if(!jsonObject.get("customId").isJsonNull()){
                    order.setCustomId(jsonObject.get("customId").getAsString());
                }else {
                    order.setCustomId("");
                }
            }

            if (jsonObject.has("userId")) {
                if(!jsonObject.get("userId").isJsonNull()) {
                    order.setUserId(jsonObject.get("userId").getAsString());
                }else {
                    order.setUserId("");
                }
            }
            if (jsonObject.has("cityId")) {
                if(!jsonObject.get("cityId").isJsonNull()){
                    order.setCityId(jsonObject.get("cityId").getAsString());
                }else {
                    order.setCityId("");
                }
            }
            if (jsonObject.has("createdAt")) {
                if(!jsonObject.get("createdAt").isJsonNull()){
                    order.setCreatedAt(jsonObject.get("createdAt").getAsString());
                }else {
                    order.setCreatedAt("");
                }
            }
            if (jsonObject.has("cancellationReason")) {
                if(!jsonObject.get("cancellationReason").isJsonNull()){
                    order.setCancellationReason(jsonObject.get("cancellationReason").getAsString());
                }else {
                    order.setCancellationReason("");
                }
            }
            if (jsonObject.has("customerCanUpdateRequest")) {
                if(!jsonObject.get("customerCanUpdateRequest").isJsonNull()){
                    order.setCustomerCanUpdateRequest(jsonObject.get("customerCanUpdateRequest").getAsBoolean());
                }else {
                    order.setCustomerCanUpdateRequest(false);
                }
            }
            if (jsonObject.has("isSwitched")) {
                if(!jsonObject.get("isSwitched").isJsonNull()){
                    order.setSwitched(jsonObject.get("isSwitched").getAsBoolean());
                }else {
                    order.setSwitched(false);
                }
            }
            if (jsonObject.has("premium")) {
                if(!jsonObject.get("premium").isJsonNull()){
                    order.setPremium(jsonObject.get("premium").getAsBoolean());
                }else {
                    order.setPremium(false);
                }
            }
            if (jsonObject.has("isPremiumPaid")) {
                if(!jsonObject.get("isPremiumPaid").isJsonNull()){
                    order.setPremiumPaid(jsonObject.get("isPremiumPaid").getAsBoolean());
                }else {
                    order.setPremiumPaid(false);
                }
            }
            if (jsonObject.has("isPremiumPerPart")) {
                if(!jsonObject.get("isPremiumPerPart").isJsonNull()){
                    order.setIsPremiumPerPart(jsonObject.get("isPremiumPerPart").getAsBoolean());
                }else {
                    order.setIsPremiumPerPart(false);
                }
            }
            // useWalletBalance is read here before isExpired rather than after cashOnDelivery;
            // since each block writes only its own field, this order does not change the result.
            if (jsonObject.has("useWalletBalance")) {
                if(!jsonObject.get("useWalletBalance").isJsonNull()){
                    order.setUseWalletBalance(jsonObject.get("useWalletBalance").getAsBoolean());
                }else {
                    order.setUseWalletBalance(false);
                }
            }
            if (jsonObject.has("isExpired")) {
                if(!jsonObject.get("isExpired").isJsonNull()){
                    order.setExpired(jsonObject.get("isExpired").getAsBoolean());
                }else {
                    order.setExpired(false);
                }
            }
            if (jsonObject.has("cashOnDelivery")) {
                if(!jsonObject.get("cashOnDelivery").isJsonNull()){
                    order.setCashOnDelivery(jsonObject.get("cashOnDelivery").getAsBoolean());
                }else {
                    order.setCashOnDelivery(false);
                }
            }
            // A numeric string such as "7.5" is also accepted by getAsFloat and stored as 7.5f; a
            // non-numeric string throws out of deserialize.
            if (jsonObject.has("deliveryFees")) {
                if(!jsonObject.get("deliveryFees").isJsonNull()){
                    order.setDeliveryFees(jsonObject.get("deliveryFees").getAsFloat());
                }else {
                    order.setDeliveryFees(0.0f);
                }
            }
            if (jsonObject.has("totalAmount")) {
                if(!jsonObject.get("totalAmount").isJsonNull()){
                    order.setTotalAmount(jsonObject.get("totalAmount").getAsFloat());
                }else {
                    order.setTotalAmount(0.0f);
                }
            }
            if (jsonObject.has("partsAmount")) {
                if(!jsonObject.get("partsAmount").isJsonNull()){
                    order.setPartsAmount(jsonObject.get("partsAmount").getAsFloat());
                }else {
                    order.setPartsAmount(0.0f);
                }
            }
            if (jsonObject.has("cashOnDeliveryFees")) {
                if(!jsonObject.get("cashOnDeliveryFees").isJsonNull()){
                    order.setCashOnDeliveryFees(jsonObject.get("cashOnDeliveryFees").getAsFloat());
                }else {
                    order.setCashOnDeliveryFees(0.0f);
                }
            }
            if (jsonObject.has("discountAmount")) {
                if(!jsonObject.get("discountAmount").isJsonNull()){
                    order.setDiscountAmount(jsonObject.get("discountAmount").getAsFloat());
                }else {
                    order.setDiscountAmount(0.0f);
                }
            }
            if (jsonObject.has("vatOnParts")) {
                if(!jsonObject.get("vatOnParts").isJsonNull()){
                    order.setVatOnParts(jsonObject.get("vatOnParts").getAsFloat());
                }else {
                    order.setVatOnParts(0.0f);
                }
            }
            if (jsonObject.has("VAT")) {
                if(!jsonObject.get("VAT").isJsonNull()){
                    order.setVAT(jsonObject.get("VAT").getAsFloat());
                }else {
                    order.setVAT(0.0f);
                }
            }
            // carId is replaced only when it is an object. A bare id string or JSON null keeps the
            // default Car, whereas Order(JsonObject) wraps a bare id in Car(String).
            if (jsonObject.has("carId")) {
                if(jsonObject.get("carId").isJsonObject()) {
                    JsonObject object = jsonObject.get("carId").getAsJsonObject();
                    order.setCarId(new Car(object));
                }
            }
            // Object-only, as in the constructor: any other flag value leaves the default Flag.
            if (jsonObject.has("flag")) {
                if(jsonObject.get("flag").isJsonObject()) {
                    JsonObject object = jsonObject.get("flag").getAsJsonObject();
                    order.setFlag(new Flag(object));
                }
            }

            // modelId and manufactureId are read later here than in the constructor. Each block
            // sets only its own field through a plain setter, so the position of these blocks does
            // not affect the outcome.
            if (jsonObject.has("modelId")) {
                if (!jsonObject.get("modelId").isJsonNull()) {
                    order.setModelId(jsonObject.get("modelId").getAsString());
                } else {
                    order.setModelId("");
                }
            }
            if (jsonObject.has("manufactureId")) {
                if (!jsonObject.get("manufactureId").isJsonNull()) {
                    order.setManufactureId(jsonObject.get("manufactureId").getAsString());
                } else {
                    order.setManufactureId("");
                }
            }
            if (jsonObject.has("cancellationReason")) {
                if (!jsonObject.get("cancellationReason").isJsonNull()) {
                    order.setCancellationReason(jsonObject.get("cancellationReason").getAsString());
                } else {
                    order.setCancellationReason("");
                }
            }
            // Object-only, matching the constructor: any other deliveryTo value keeps the default
            // DeliveryTo.
            if (jsonObject.has("deliveryTo")) {
                if(jsonObject.get("deliveryTo").isJsonObject()) {
                    JsonObject object = jsonObject.get("deliveryTo").getAsJsonObject();
                    order.setDeliveryTo(new DeliveryTo(object));
                }
            }
            // An object is parsed in full; any other non-null value is taken as a bare payment id,
            // and JSON null gives PaymentId("").
            if (jsonObject.has("paymentId")) {
                if(jsonObject.get("paymentId").isJsonObject()) {
                    JsonObject object = jsonObject.get("paymentId").getAsJsonObject();
                    order.setPaymentId(new PaymentId(object));
                }else if (!jsonObject.get("paymentId").isJsonNull()) {
                    order.setPaymentId(new PaymentId(jsonObject.get("paymentId").getAsString()));
                }else {
                    order.setPaymentId(new PaymentId(""));
                }
            }
            // Only an object replaces statusId here. A bare status id keeps the default Status,
            // while Order(JsonObject) passes it to Status(String).
            if (jsonObject.has("statusId")) {
                if(jsonObject.get("statusId").isJsonObject()) {
                    JsonObject object = jsonObject.get("statusId").getAsJsonObject();
                    order.setStatusId(new Status(object));
                }
            }
            // Object-only, as in the constructor.
            if (jsonObject.has("requestId")) {
                if(jsonObject.get("requestId").isJsonObject()) {
                    JsonObject object = jsonObject.get("requestId").getAsJsonObject();
                    order.setRequestId(new RequestId(object));
                }
            }
            // Same rule as the constructor: object elements are parsed in full, other elements
            // become Part(String), and a non-array value makes getAsJsonArray throw
            // IllegalStateException.
            if (jsonObject.has("partsIds")) {
                JsonArray array = jsonObject.get("partsIds").getAsJsonArray();
                ArrayList<Part> arrayList = new ArrayList<>();
                for(int i = 0; i < array.size(); i++){
                    if(array.get(i).isJsonObject()) {
                        arrayList.add(new Part(array.get(i).getAsJsonObject()));
                    }else {
                        arrayList.add(new Part(array.get(i).getAsString()));
                    }
                }
                order.setPartsIds(arrayList);
            }
            /*
             * Steps
             */
            if(jsonObject.has("steps")){
                // Steps keep the JSON array order; objects go to Step(JsonObject) and other
                // elements to Step(String).
                JsonArray array = jsonObject.get("steps").getAsJsonArray();
                ArrayList<Step> arrayList = new ArrayList<>();
                for(int i = 0; i < array.size(); i++){
                    if(array.get(i).isJsonObject()) {
                        arrayList.add(new Step(array.get(i).getAsJsonObject()));
                    }else {
                        arrayList.add(new Step(array.get(i).getAsString()));
                    }
                }
                order.setSteps(arrayList);
            }
            /*
             * Payment Steps
             */
            if(jsonObject.has("paymentSteps")){
                // Built by the same loop as steps, but stored separately through setPaymentSteps.
                JsonArray array = jsonObject.get("paymentSteps").getAsJsonArray();
                ArrayList<Step> arrayList = new ArrayList<>();
                for(int i = 0; i < array.size(); i++){
                    if(array.get(i).isJsonObject()) {
                        arrayList.add(new Step(array.get(i).getAsJsonObject()));
                    }else {
                        arrayList.add(new Step(array.get(i).getAsString()));
                    }
                }
                order.setPaymentSteps(arrayList);
            }

            /*
             * Flags
             */
            if(jsonObject.has("flags")){
                // Flag(String) receives each non-object element through getAsString.
                JsonArray array = jsonObject.get("flags").getAsJsonArray();
                ArrayList<Flag> arrayList = new ArrayList<>();
                for(int i = 0; i < array.size(); i++){
                    if(array.get(i).isJsonObject()) {
                        arrayList.add(new Flag(array.get(i).getAsJsonObject()));
                    }else {
                        arrayList.add(new Flag(array.get(i).getAsString()));
                    }
                }
                order.setFlags(arrayList);
            }

            // The Order returned holds the newly built lists and nested objects from this call
            // only.
            return order;
        }
    };

    public PaymentId getPaymentId() {
        return paymentId;
    }

    /**
     * The argument is stored as is, with no null check; after setPaymentId(null), getPaymentId()
     * returns null and chained calls on it throw NullPointerException.
     */
    public void setPaymentId(PaymentId paymentId) {
        this.paymentId = paymentId;
    }

    /**
     * Returns the default DeliveryTo unless an object was parsed or set.
     */
    public DeliveryTo getDeliveryTo() {
        return deliveryTo;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public void setDeliveryTo(DeliveryTo deliveryTo) {
        this.deliveryTo = deliveryTo;
    }

    public boolean isCashOnDelivery() {
        return cashOnDelivery;
    }

    public void setCashOnDelivery(boolean cashOnDelivery) {
        this.cashOnDelivery = cashOnDelivery;
    }

    public float getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(float discountAmount) {
        this.discountAmount = discountAmount;
    }

    public float getPartsAmount() {
        return partsAmount;
    }

    public void setPartsAmount(float partsAmount) {
        this.partsAmount = partsAmount;
    }

    public float getVatOnParts() {
        return vatOnParts;
    }

    public void setVatOnParts(float vatOnParts) {
        this.vatOnParts = vatOnParts;
    }

    public float getCashOnDeliveryFees() {
        return cashOnDeliveryFees;
    }

    public void setCashOnDeliveryFees(float cashOnDeliveryFees) {
        this.cashOnDeliveryFees = cashOnDeliveryFees;
    }

    /**
     * Returns the live list, not a copy, so adding or removing steps through the result changes
     * this Order.
     */
    public ArrayList<Step> getPaymentSteps() {
        return paymentSteps;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it appear in this
     * Order.
     */
    public void setPaymentSteps(ArrayList<Step> paymentSteps) {
        this.paymentSteps = paymentSteps;
    }

    public String getCancellationReason() {
        return cancellationReason;
    }

    public void setCancellationReason(String cancellationReason) {
        this.cancellationReason = cancellationReason;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    /**
     * Filled from the JSON key isPremiumPaid by both parsing paths.
     */
    public boolean isPremiumPaid() {
        return isPremiumPaid;
    }

    public void setPremiumPaid(boolean premiumPaid) {
        isPremiumPaid = premiumPaid;
    }

    public boolean isPremiumPerPart() {
        return isPremiumPerPart;
    }

    /**
     * Filled from the JSON key isPremiumPerPart; unlike setPremiumPaid and setSwitched, this
     * setter keeps the Is in its name.
     */
    public void setIsPremiumPerPart(boolean premiumPerPart) {
        isPremiumPerPart = premiumPerPart;
    }

    public float getVAT() {
        return VAT;
    }

    public void setVAT(float VAT) {
        this.VAT = VAT;
    }

    public RequestId getRequestId() {
        return requestId;
    }

    public void setRequestId(RequestId requestId) {
        this.requestId = requestId;
    }

    /**
     * Returns "" for an order built with new Order() or from JSON whose _id was missing or null.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Returns the live list; changes made through it are kept by this Order and appear in
     * toString.
     */
    public ArrayList<Part> getPartsIds() {
        return partsIds;
    }

    /**
     * Keeps the given reference, so passing null makes getPartsIds return null and later list
     * calls on it throw NullPointerException.
     */
    public void setPartsIds(ArrayList<Part> partsIds) {
        this.partsIds = partsIds;
    }

    /**
     * Returns the live list, as getPaymentSteps does.
     */
    public ArrayList<Step> getSteps() {
        return steps;
    }

    public void setSteps(ArrayList<Step> steps) {
        this.steps = steps;
    }

    /**
     * Starts true, so an order whose JSON had no customerCanUpdateRequest key reports true, while
     * a JSON null reports false.
     */
    public boolean isCustomerCanUpdateRequest() {
        return customerCanUpdateRequest;
    }

    public void setCustomerCanUpdateRequest(boolean customerCanUpdateRequest) {
        this.customerCanUpdateRequest = customerCanUpdateRequest;
    }

    /**
     * Starts true and is set false by a JSON null, as with customerCanUpdateRequest.
     */
    public boolean isUseWalletBalance() {
        return useWalletBalance;
    }

    public void setUseWalletBalance(boolean useWalletBalance) {
        this.useWalletBalance = useWalletBalance;
    }

    /**
     * Returns the amount as read from JSON; nothing here sums the parts, fees, VAT and discount
     * into it.
     */
    public float getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public float getDeliveryFees() {
        return deliveryFees;
    }

    public void setDeliveryFees(float deliveryFees) {
        this.deliveryFees = deliveryFees;
    }

    /**
     * Starts true; JSON isSwitched set to null or false turns it off.
     */
    public boolean isSwitched() {
        return isSwitched;
    }

    public void setSwitched(boolean switched) {
        isSwitched = switched;
    }

    /**
     * Returns "new" for a fresh order, "" when the JSON held null, otherwise the JSON value as a
     * string.
     */
    public String getPartType() {
        return partType;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    /**
     * Returns the default Car unless the value was an object or, on the constructor path only, a
     * bare id string.
     */
    public Car getCarId() {
        return carId;
    }

    public void setCarId(Car carId) {
        this.carId = carId;
    }

    public String getOtherinformation() {
        return otherinformation;
    }

    public void setOtherinformation(String otherinformation) {
        this.otherinformation = otherinformation;
    }

    public String getExpectedDeliveryDate() {
        return expectedDeliveryDate;
    }

    public void setExpectedDeliveryDate(String expectedDeliveryDate) {
        this.expectedDeliveryDate = expectedDeliveryDate;
    }

    /**
     * Single Flag parsed from the flag key, separate from the flags list.
     */
    public Flag getFlag() {
        return flag;
    }

    public void setFlag(Flag flag) {
        this.flag = flag;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    /**
     * status is a plain string field, separate from statusId, which holds a Status object; the two
     * are read from different keys and are never synced here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the default Status unless an object was parsed, or, on the constructor path only, a
     * bare id string.
     */
    public Status getStatusId() {
        return statusId;
    }

    public void setStatusId(Status statusId) {
        this.statusId = statusId;
    }

    /**
     * Returns the live list of flags, not a copy.
     */
    public ArrayList<Flag> getFlags() {
        return flags;
    }

    public void setFlags(ArrayList<Flag> flags) {
        this.flags = flags;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setModelId(String modelId){
        this.modelId = modelId;
    }

    public String getModelId(){
        return this.modelId;
    }

    public String getManufactureId(){
        return this.manufactureId;
    }

    public void setManufactureId(String manufactureId){
        this.manufactureId = manufactureId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Starts false; only a JSON true or "true" for isExpired makes this return true.
     */
    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Builds a single line with every field. Lists and nested objects print through their own
        // toString, strings appear in single quotes, and floats use Java's default form, so a
        // fresh Order shows deliveryFees=0.0 and partType='new'. Output grows with the number of
        // parts, steps and flags.
        return "Order{" +
                "_id='" + _id + '\'' +
                ", partsIds=" + partsIds +
                ", steps=" + steps +
                ", paymentSteps=" + paymentSteps +
                ", flags=" + flags +
                ", deliveryFees=" + deliveryFees +
                ", totalAmount=" + totalAmount +
                ", partsAmount=" + partsAmount +
                ", cashOnDeliveryFees=" + cashOnDeliveryFees +
                ", discountAmount=" + discountAmount +
                ", discountCode='" + discountCode + '\'' +
                ", vatOnParts=" + vatOnParts +
                ", VAT=" + VAT +
                ", useWalletBalance=" + useWalletBalance +
                ", customerCanUpdateRequest=" + customerCanUpdateRequest +
                ", isSwitched=" + isSwitched +
                ", premium=" + premium +
                ", isPremiumPaid=" + isPremiumPaid +
                ", isPremiumPerPart=" + isPremiumPerPart +
                ", isExpired=" + isExpired +
                ", cashOnDelivery=" + cashOnDelivery +
                ", partType='" + partType + '\'' +
                ", otherinformation='" + otherinformation + '\'' +
                ", expectedDeliveryDate='" + expectedDeliveryDate + '\'' +
                ", packageId='" + packageId + '\'' +
                ", status='" + status + '\'' +
                ", trackingNumber='" + trackingNumber + '\'' +
                ", voucherCode='" + voucherCode + '\'' +
                ", customId='" + customId + '\'' +
                ", userId='" + userId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", cancellationReason='" + cancellationReason + '\'' +
                ", modelId='" + modelId + '\'' +
                ", manufactureId='" + manufactureId + '\'' +
                ", carId=" + carId +
                ", flag=" + flag +
                ", deliveryTo=" + deliveryTo +
                ", statusId=" + statusId +
                ", requestId=" + requestId +
                ", paymentId=" + paymentId +
                '}';
    }
}
