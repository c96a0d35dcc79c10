/*
 * Holds one request record: ids, text fields, money amounts in float, boolean switches, nested
 * lookup objects and lists of parts, steps and flags. It can be built from a Gson JSON tree in two
 * parallel ways, the static deserializer and the JsonObject constructor, which read the same keys
 * under the same null rules, so a parsing change must be made in both. Every field starts at a
 * non-null default. A key that is absent leaves that default, and a JSON null replaces it with "",
 * false or 0f. A third constructor copies values out of an Order, and the rest is plain accessors
 * plus a toString that prints the fields.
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
 * Serializable covers only instance fields, so the static deserializer is never written out. Java
 * serialization also walks every nested object and list element held in these fields, so each of
 * those types must itself be serializable or writeObject throws NotSerializableException.
 */
public class Request implements Serializable {

    /**
     * Gson calls deserialize for Request values once this instance is registered as the type
     * adapter for Request. It reads the same keys, with the same rules, as the Request(JsonObject)
     * constructor further down, so the two give matching results only while edits are applied to
     * both.
     */
    public static JsonDeserializer<Request> deserializer = new JsonDeserializer<Request>() {
        @Override
        public Request deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // getAsJsonObject throws IllegalStateException when the top-level element is an array,
            // a primitive or JSON null, so the body handed in must be a JSON object.
            JsonObject jsonObject = json.getAsJsonObject();

            // Starting from the no-arg constructor means every field already holds its declared
            // default. Each block below overwrites one field, and only when its key is present.
            Request request = new Request();
            // This is the pattern for every string key. An absent key keeps the default, JSON null
            // becomes "", and any other value goes through getAsString, so a number 42 arrives as
            // "42" and a boolean true as "true".
            if (jsonObject.has("_id")) {
                if (!jsonObject.get("_id").isJsonNull()) {
                    request.set_id(jsonObject.get("_id").getAsString());
                } else {
                    request.set_id("");
                }
            }

            // partType defaults to "new", but an explicit null here sets "". Absent and null
            // therefore differ: {} leaves "new", while {"partType":null} gives "".
            if (jsonObject.has("partType")) {
                if (!jsonObject.get("partType").isJsonNull()) {
                    request.setPartType(jsonObject.get("partType").getAsString());
                } else {
                    request.setPartType("");
                }
            }

            // Only the code text is stored here. The money value of the discount comes separately
            // from discountAmount, and nothing in this class links the two.
            if (jsonObject.has("discountCode")) {
                if (!jsonObject.get("discountCode").isJsonNull()) {
                    request.setDiscountCode(jsonObject.get("discountCode").getAsString());
                } else {
                    request.setDiscountCode("");
                }
            }

            if (jsonObject.has("otherinformation")) {
                if (!jsonObject.get("otherinformation").isJsonNull()) {
                    request.setOtherinformation(jsonObject.get("otherinformation").getAsString());
                } else {
                    request.setOtherinformation("");
                }
            }

            // expectedDeliveryDate and createdAt stay raw strings. No date parsing happens, so
            // whatever format the JSON carries is stored unchanged and compared or displayed as
            // text.
            if (jsonObject.has("expectedDeliveryDate")) {
                if (!jsonObject.get("expectedDeliveryDate").isJsonNull()) {
                    request.setExpectedDeliveryDate(jsonObject.get("expectedDeliveryDate").getAsString());
                } else {
                    request.setExpectedDeliveryDate("");
                }
            }

            if (jsonObject.has("packageId")) {
                if (!jsonObject.get("packageId").isJsonNull()) {
                    request.setPackageId(jsonObject.get("packageId").getAsString());
                } else {
                    request.setPackageId("");
                }
            }

            // This plain status string is independent of the statusId object read further down.
            // Each is filled only from its own key, and either can be present without the other.
            if (jsonObject.has("status")) {
                if (!jsonObject.get("status").isJsonNull()) {
                    request.setStatus(jsonObject.get("status").getAsString());
                } else {
                    request.setStatus("");
                }
            }
            if (jsonObject.has("trackingNumber")) {
                if (!jsonObject.get("trackingNumber").isJsonNull()) {
                    request.setTrackingNumber(jsonObject.get("trackingNumber").getAsString());
                } else {
                    request.setTrackingNumber("");
                }
            }
            if (jsonObject.has("voucherCode")) {
                if (!jsonObject.get("voucherCode").isJsonNull()) {
                    request.setVoucherCode(jsonObject.get("voucherCode").getAsString());
                } else {
                    request.setVoucherCode("");
                }
            }
            if (jsonObject.has("customId")) {
                if (!jsonObject.get("customId").isJsonNull()) {
                    request.setCustomId(jsonObject.get("customId").getAsString());
                } else {
                    request.setCustomId("");
                }

            }

            if (jsonObject.has("userId")) {
                if (!jsonObject.get("userId").isJsonNull()) {
                    request.setUserId(jsonObject.get("userId").getAsString());
                } else {
                    request.setUserId("");
                }
            }

            if (jsonObject.has("cityId")) {
                if (!jsonObject.get("cityId").isJsonNull()) {
                    request.setCityId(jsonObject.get("cityId").getAsString());
                } else {
                    request.setCityId("");
                }
            }

            if (jsonObject.has("createdAt")) {
                if (!jsonObject.get("createdAt").isJsonNull()) {
                    request.setCreatedAt(jsonObject.get("createdAt").getAsString());
                } else {
                    request.setCreatedAt("");
                }
            }

            if (jsonObject.has("cancellationReason")) {
                if (!jsonObject.get("cancellationReason").isJsonNull()) {
                    request.setCancellationReason(jsonObject.get("cancellationReason").getAsString());
                } else {
                    request.setCancellationReason("");
                }
            }

            // Boolean keys follow the same shape, with false for null. customerCanUpdateRequest
            // and isSwitched default to true, so {"customerCanUpdateRequest":null} turns it false,
            // while omitting the key keeps it true.
            if (jsonObject.has("customerCanUpdateRequest")) {
                if (!jsonObject.get("customerCanUpdateRequest").isJsonNull()) {
                    request.setCustomerCanUpdateRequest(jsonObject.get("customerCanUpdateRequest").getAsBoolean());
                } else {
                    request.setCustomerCanUpdateRequest(false);
                }
            }

            // The JSON key carries an "is" prefix that the setter name drops. The same pairing
            // holds for isPremiumPaid with setPremiumPaid and isExpired with setExpired, while
            // isPremiumPerPart keeps the prefix in setIsPremiumPerPart.
            if (jsonObject.has("isSwitched")) {
                if (!jsonObject.get("isSwitched").isJsonNull()) {
                    request.setSwitched(jsonObject.get("isSwitched").getAsBoolean());
                } else {
                    request.setSwitched(false);
                }
            }

            if (jsonObject.has("premium")) {
                if (!jsonObject.get("premium").isJsonNull()) {
                    request.setPremium(jsonObject.get("premium").getAsBoolean());
                } else {
                    request.setPremium(false);
                }
            }

            if (jsonObject.has("isPremiumPaid")) {
                if (!jsonObject.get("isPremiumPaid").isJsonNull()) {
                    request.setPremiumPaid(jsonObject.get("isPremiumPaid").getAsBoolean());
                } else {
                    request.setPremiumPaid(false);
                }
            }

            if (jsonObject.has("isPremiumPerPart")) {
                if (!jsonObject.get("isPremiumPerPart").isJsonNull()) {
                    request.setIsPremiumPerPart(jsonObject.get("isPremiumPerPart").getAsBoolean());
                } else {
                    request.setIsPremiumPerPart(false);
                }
            }

            if (jsonObject.has("isExpired")) {
                if (!jsonObject.get("isExpired").isJsonNull()) {
                    request.setExpired(jsonObject.get("isExpired").getAsBoolean());
                } else {
                    request.setExpired(false);
                }
            }

            // This is only the switch. The matching charge is read separately from
            // cashOnDeliveryFees and is not derived from this flag.
            if (jsonObject.has("cashOnDelivery")) {
                if (!jsonObject.get("cashOnDelivery").isJsonNull()) {
                    request.setCashOnDelivery(jsonObject.get("cashOnDelivery").getAsBoolean());
                } else {
                    request.setCashOnDelivery(false);
                }
            }

            // Numeric keys use getAsFloat, with 0f for null. A JSON number such as 12.5 is stored
            // as the nearest float. A numeric string such as "12.5" also parses, while non-numeric
            // text makes getAsFloat throw NumberFormatException and ends the parse.
            if (jsonObject.has("deliveryFees")) {
                if (!jsonObject.get("deliveryFees").isJsonNull()) {
                    request.setDeliveryFees(jsonObject.get("deliveryFees").getAsFloat());
                } else {
                    request.setDeliveryFees(0f);
                }
            }
            // The total is stored exactly as sent. Nothing here recomputes it from partsAmount,
            // the fees, discountAmount or VAT, so the stored figures need not add up.
            if (jsonObject.has("totalAmount")) {
                if (!jsonObject.get("totalAmount").isJsonNull()) {
                    request.setTotalAmount(jsonObject.get("totalAmount").getAsFloat());
                } else {
                    request.setTotalAmount(0f);
                }
            }
            if (jsonObject.has("partsAmount")) {
                if (!jsonObject.get("partsAmount").isJsonNull()) {
                    request.setPartsAmount(jsonObject.get("partsAmount").getAsFloat());
                } else {
                    request.setPartsAmount(0f);
                }
            }

            if (jsonObject.has("cashOnDeliveryFees")) {
                if (!jsonObject.get("cashOnDeliveryFees").isJsonNull()) {
                    request.setCashOnDeliveryFees(jsonObject.get("cashOnDeliveryFees").getAsFloat());
                } else {
                    request.setCashOnDeliveryFees(0f);
                }
            }

            if (jsonObject.has("discountAmount")) {
                if (!jsonObject.get("discountAmount").isJsonNull()) {
                    request.setDiscountAmount(jsonObject.get("discountAmount").getAsFloat());
                } else {
                    request.setDiscountAmount(0f);
                }
            }

            if (jsonObject.has("vatOnParts")) {
                if (!jsonObject.get("vatOnParts").isJsonNull()) {
                    request.setVatOnParts(jsonObject.get("vatOnParts").getAsFloat());
                } else {
                    request.setVatOnParts(0f);
                }
            }
            // The key is the upper-case "VAT", separate from "vatOnParts". JsonObject key lookup
            // is case-sensitive, so a lower-case "vat" key would be ignored.
            if (jsonObject.has("VAT")) {
                if (!jsonObject.get("VAT").isJsonNull()) {
                    request.setVAT(jsonObject.get("VAT").getAsFloat());
                } else {
                    request.setVAT(0f);
                }
            }

            // Nested lookups like carId are set only when the value is a JSON object. A string id,
            // null or array leaves the default empty Car in place rather than failing.
            if (jsonObject.has("carId") && jsonObject.get("carId").isJsonObject()) {
                JsonObject carObject = jsonObject.get("carId").getAsJsonObject();
                Car car = new Car(carObject);
                request.setCarId(car);
            }


            // The same object-only rule applies here. This single "flag" object is separate from
            // the "flags" array read near the end, and the two fill different fields.
            if (jsonObject.has("flag") && jsonObject.get("flag").isJsonObject()) {
                JsonObject flagObject = jsonObject.get("flag").getAsJsonObject();
                Flag flag = new Flag(flagObject);
                request.setFlag(flag);
            }
            // orderId is accepted in two shapes. A populated object goes to Order(JsonObject). Any
            // other non-null value goes to the String constructor as its bare value from
            // getAsString(). JSON null is skipped and the empty default Order stays.
            if (jsonObject.has("orderId") && !jsonObject.get("orderId").isJsonNull()) {
                if (jsonObject.get("orderId").isJsonObject()) {
                    JsonObject orderObject = jsonObject.get("orderId").getAsJsonObject();
                    Order order = new Order(orderObject);
                    request.setOrderId(order);
                } else {
                    request.setOrderId(new Order(jsonObject.get("orderId").getAsString()));
                }

            }

            // Both an object and a non-object value are accepted. The non-object branch passes a
            // primitive's bare value from getAsString(), as for orderId, and other values as JSON text.
            if (jsonObject.has("modelId")) {
                if (jsonObject.get("modelId").isJsonObject()) {
                    JsonObject modelObject = jsonObject.get("modelId").getAsJsonObject();
                    Model model = new Model(modelObject);
                    request.setModelId(model);
                } else {
                    JsonElement modelElement = jsonObject.get("modelId");
                    request.setModelId(new Model(modelElement.isJsonPrimitive() ? modelElement.getAsString() : modelElement.toString()));
                }
            }
            // The non-object branch uses getAsString(), the bare value. A JSON string id therefore
            // arrives without surrounding quote marks, as for modelId and
            // orderId.
            if (jsonObject.has("manufactureId")) {
                if (jsonObject.get("manufactureId").isJsonObject()) {
                    JsonObject manufacturerObject = jsonObject.get("manufactureId").getAsJsonObject();
                    Manufacturer manufacturer = new Manufacturer(manufacturerObject);
                    request.setManufactureId(manufacturer);
                } else {
                    request.setManufactureId(new Manufacturer(jsonObject.get("manufactureId").getAsString()));
                }
            }

            // Object-only again: any non-object deliveryTo value, including null, keeps the
            // default DeliveryTo built by the field initializer.
            if (jsonObject.has("deliveryTo") && jsonObject.get("deliveryTo").isJsonObject()) {
                JsonObject deliveryToObject = jsonObject.get("deliveryTo").getAsJsonObject();
                DeliveryTo deliveryTo = new DeliveryTo(deliveryToObject);
                request.setDeliveryTo(deliveryTo);
            }

            if (jsonObject.has("paymentId") && jsonObject.get("paymentId").isJsonObject()) {
                JsonObject paymentIdObject = jsonObject.get("paymentId").getAsJsonObject();
                PaymentId paymentId = new PaymentId(paymentIdObject);
                request.setPaymentId(paymentId);
            }

            // The Status object is stored under statusId, apart from the plain status string read
            // earlier. Non-object values leave the default Status.
            if (jsonObject.has("statusId") && jsonObject.get("statusId").isJsonObject()) {
                JsonObject statusIdObject = jsonObject.get("statusId").getAsJsonObject();
                Status status = new Status(statusIdObject);
                request.setStatusId(status);
            }

            // Unlike customerCanUpdateRequest, this flag defaults to false, so an absent key and a
            // JSON null give the same result.
            if (jsonObject.has("useWalletBalance")) {
                if (!jsonObject.get("useWalletBalance").isJsonNull()) {
                    request.setUseWalletBalance(jsonObject.get("useWalletBalance").getAsBoolean());
                } else {
                    request.setUseWalletBalance(false);
                }
            }

            // requestId is accepted only as an object. A bare id string leaves the default
            // RequestId.
            if (jsonObject.has("requestId") && jsonObject.get("requestId").isJsonObject()) {
                JsonObject requestObject = jsonObject.get("requestId").getAsJsonObject();
                RequestId requestIdObject = new RequestId(requestObject);
                request.setRequestId(requestIdObject);
            }
            // The value must be a JSON array, because getAsJsonArray throws IllegalStateException
            // for null or any non-array. The new list replaces the default list rather than being
            // appended to. For example, ["p1", {...}] yields two Parts, the first from the String
            // constructor and the second from the object constructor.
            if (jsonObject.has("partsIds")) {
                JsonArray jsonArray = jsonObject.get("partsIds").getAsJsonArray();
                ArrayList<Part> parts = new ArrayList<>();
                int size = jsonArray.size();
                for (int i = 0; i < size; i++) {
                    if (jsonArray.get(i).isJsonObject()) {
                        parts.add(new Part(jsonArray.get(i).getAsJsonObject()));
                    } else {
                        // Non-object elements pass through getAsString. A string or number gives
                        // its bare text, and a one-element array gives its single element's text.
                        parts.add(new Part(jsonArray.get(i).getAsString()));
                    }
                }
                request.setPartsIds(parts);
            }

            // Steps are built the same way, and array order is kept: element i becomes list
            // position i.
            if (jsonObject.has("steps")) {
                JsonArray jsonArray = jsonObject.get("steps").getAsJsonArray();
                ArrayList<Step> steps = new ArrayList<>();
                int size = jsonArray.size();
                for (int i = 0; i < size; i++) {
                    if (jsonArray.get(i).isJsonObject()) {
                        steps.add(new Step(jsonArray.get(i).getAsJsonObject()));
                    } else {
                        steps.add(new Step(jsonArray.get(i).getAsString()));
                    }
                }
                request.setSteps(steps);
            }

            // This "flags" array fills the flags list, separate from the single flag object. Each
            // element is converted the same way as in partsIds.
            if (jsonObject.has("flags")) {
                JsonArray jsonArray = jsonObject.get("flags").getAsJsonArray();
                ArrayList<Flag> flags = new ArrayList<>();
                int size = jsonArray.size();
                for (int i = 0; i < size; i++) {
                    if (jsonArray.get(i).isJsonObject()) {
                        flags.add(new Flag(jsonArray.get(i).getAsJsonObject()));
                    } else {
                        flags.add(new Flag(jsonArray.get(i).getAsString()));
                    }
                }
                request.setFlags(flags);
            }

            // No validation runs before returning, so a body with none of the known keys, such as
            // {}, still yields a Request holding only defaults: _id "", partType "new", empty
            // lists.
            return request;
        }
    };


    /**
     * Defaults to "". It becomes non-empty only through the String constructor, set_id, the Order
     * copy or a parsed "_id" key.
     */
    private String _id = "";
    /**
     * The lists start empty, so their getters return a list, never null, unless a setter is handed
     * null.
     */
    private ArrayList<Part> partsIds = new ArrayList<>();
    private ArrayList<Step> steps = new ArrayList<>();
    private ArrayList<Step> paymentSteps = new ArrayList<>();

    /**
     * Holds the parsed "flags" array. The single flag field further down is unrelated to it.
     */
    private ArrayList<Flag> flags = new ArrayList<>();
    /**
     * Money values are kept in float, so amounts such as 0.1 are stored only approximately and
     * sums of several fields can drift in the last digits.
     */
    private float deliveryFees = 0f;
    private float totalAmount = 0f;
    private float partsAmount = 0f;
    private float cashOnDeliveryFees = 0f;
    private float discountAmount = 0f;
    private String discountCode = "";
    private float vatOnParts = 0f;
    private float VAT = 0f;

    private boolean useWalletBalance = false;
    /**
     * Only customerCanUpdateRequest and isSwitched default to true. Every other boolean field
     * starts false.
     */
    private boolean customerCanUpdateRequest = true;
    private boolean isSwitched = true;
    private boolean premium = false;
    private boolean isPremiumPaid = false;
    private boolean isPremiumPerPart = false;
    private boolean isExpired = false;
    private boolean cashOnDelivery = false;
    /**
     * The only string field with a non-empty default. A parsed JSON null still overwrites it with
     * "".
     */
    private String partType = "new";
    private String otherinformation = "";
    private String expectedDeliveryDate = "";
    private String packageId = "";
    private String status = "";
    private String trackingNumber = "";
    private String voucherCode = "";
    private String customId = "";
    private String userId = "";
    private String cityId = "";
    private String createdAt = "";
    /**
     * The nested fields start as instances from no-arg constructors, so their getters return an
     * object, not null, on a fresh Request.
     */
    private Order orderId = new Order();
    private String  cancellationReason= "";
    private Model modelId = new Model();
    private Manufacturer manufactureId = new Manufacturer();
    private Car carId = new Car();
    private Flag flag = new Flag();
    private DeliveryTo deliveryTo = new DeliveryTo();
    private Status statusId = new Status();
    private RequestId requestId = new RequestId();
    private PaymentId paymentId = new PaymentId();

    /**
     * Leaves every field at its declared default. The deserializer builds on this and overwrites
     * only the keys present.
     */
    public Request() {

    }

    /**
     * Sets only _id and leaves everything else at its default. A null argument is stored as given.
     */
    public Request(String _id) {
        this._id = _id;
    }


    /**
     * Copies each value from the Order's getters. modelId and manufactureId are wrapped by the
     * Model and Manufacturer constructors, while lists and other nested objects are assigned as
     * returned. orderId is not assigned and keeps its new Order() default. A null order throws
     * NullPointerException at the first getter call.
     */
    public Request(Order order) {
        this._id = order.get_id();
        this.partsIds = order.getPartsIds();
        this.steps = order.getSteps();
        this.flags = order.getFlags();
        this.deliveryFees = order.getDeliveryFees();
        this.totalAmount = order.getTotalAmount();
        this.partsAmount = order.getPartsAmount();
        this.cashOnDeliveryFees = order.getCashOnDeliveryFees();
        this.discountAmount = order.getDiscountAmount();
        this.vatOnParts = order.getVatOnParts();
        this.VAT = order.getVAT();
        this.customerCanUpdateRequest = order.isCustomerCanUpdateRequest();
        this.isSwitched = order.isSwitched();
        this.premium = order.isPremium();
        this.isPremiumPaid = order.isPremiumPaid();
        this.isPremiumPerPart = order.isPremiumPerPart();
        this.isExpired = order.isExpired();
        this.cashOnDelivery = order.isCashOnDelivery();
        this.partType = order.getPartType();
        this.discountCode = order.getDiscountCode();
        this.otherinformation = order.getOtherinformation();
        this.expectedDeliveryDate = order.getExpectedDeliveryDate();
        this.packageId = order.getPackageId();
        this.status = order.getStatus();
        this.trackingNumber = order.getTrackingNumber();
        this.voucherCode = order.getVoucherCode();
        this.customId = order.getCustomId();
        this.userId = order.getUserId();
        this.cityId = order.getCityId();
        this.createdAt = order.getCreatedAt();
        this.cancellationReason = order.getCancellationReason();
        // The Order's model and manufacturer values go through constructors here instead of direct
        // assignment, so the stored objects are Model and Manufacturer instances built from them.
        this.modelId = new Model(order.getModelId());
        this.manufactureId = new Manufacturer(order.getManufactureId());
        this.carId = order.getCarId();
        this.flag = order.getFlag();
        this.deliveryTo = order.getDeliveryTo();
        this.statusId = order.getStatusId();
        this.requestId = order.getRequestId();
        this.paymentId = order.getPaymentId();
        this.useWalletBalance = order.isUseWalletBalance();
    }

    /**
     * Field initializers run before this body, so, as in the deserializer, absent keys keep their
     * defaults. For example, {"_id":"r1","premium":true} gives _id "r1", premium true and partType
     * "new".
     */
    public Request(JsonObject jsonObject) {
        if (jsonObject.has("_id")) {
            if (!jsonObject.get("_id").isJsonNull()) {
                set_id(jsonObject.get("_id").getAsString());
            } else {
                set_id("");
            }
        }
        if (jsonObject.has("requestId") && jsonObject.get("requestId").isJsonObject()) {
            JsonObject requestObject = jsonObject.get("requestId").getAsJsonObject();
            RequestId requestIdObject = new RequestId(requestObject);
            setRequestId(requestIdObject);
        }

        // Same null rule as in the deserializer: {"partType":null} yields "", although the field
        // default is "new".
        if (jsonObject.has("partType")) {
            if (!jsonObject.get("partType").isJsonNull()) {
                setPartType(jsonObject.get("partType").getAsString());
            } else {
                setPartType("");
            }
        }

        if (jsonObject.has("discountCode")) {
            if (!jsonObject.get("discountCode").isJsonNull()) {
                setDiscountCode(jsonObject.get("discountCode").getAsString());
            } else {
                setDiscountCode("");
            }
        }

        if (jsonObject.has("otherinformation")) {
            if (!jsonObject.get("otherinformation").isJsonNull()) {
                setOtherinformation(jsonObject.get("otherinformation").getAsString());
            } else {
                setOtherinformation("");
            }
        }

        if (jsonObject.has("expectedDeliveryDate")) {
            if (!jsonObject.get("expectedDeliveryDate").isJsonNull()) {
                setExpectedDeliveryDate(jsonObject.get("expectedDeliveryDate").getAsString());
            } else {
                setExpectedDeliveryDate("");
            }
        }

        if (jsonObject.has("packageId")) {
            if (!jsonObject.get("packageId").isJsonNull()) {
                setPackageId(jsonObject.get("packageId").getAsString());
            } else {
                setPackageId("");
            }
        }

        if (jsonObject.has("status")) {
            if (!jsonObject.get("status").isJsonNull()) {
                setStatus(jsonObject.get("status").getAsString());
            } else {
                setStatus("");
            }
        }
        if (jsonObject.has("trackingNumber")) {
            if (!jsonObject.get("trackingNumber").isJsonNull()) {
                setTrackingNumber(jsonObject.get("trackingNumber").getAsString());
            } else {
                setTrackingNumber("");
            }
        }
        if (jsonObject.has("voucherCode")) {
            if (!jsonObject.get("voucherCode").isJsonNull()) {
                setVoucherCode(jsonObject.get("voucherCode").getAsString());
            } else {
                setVoucherCode("");
            }
        }
        if (jsonObject.has("customId")) {
            if (!jsonObject.get("customId").isJsonNull()) {
                setCustomId(jsonObject.get("customId").getAsString());
            } else {
                setCustomId("");
            }

        }

        if (jsonObject.has("userId")) {
            if (!jsonObject.get("userId").isJsonNull()) {
                setUserId(jsonObject.get("userId").getAsString());
            } else {
                setUserId("");
            }
        }

        if (jsonObject.has("cityId")) {
            if (!jsonObject.get("cityId").isJsonNull()) {
                setCityId(jsonObject.get("cityId").getAsString());
            } else {
                setCityId("");
            }
        }
        // Primitive values go through getAsString() and other non-object values through
        // toString(), as in the deserializer.
        if (jsonObject.has("modelId")) {
            if (jsonObject.get("modelId").isJsonObject()) {
                JsonObject modelObject = jsonObject.get("modelId").getAsJsonObject();
                Model model = new Model(modelObject);
                setModelId(model);
            } else {
                JsonElement modelElement = jsonObject.get("modelId");
                setModelId(new Model(modelElement.isJsonPrimitive() ? modelElement.getAsString() : modelElement.toString()));
            }
        }
        // The object branch builds a Manufacturer from the nested object. Any other value reaches
        // the String constructor through getAsString, as in the deserializer.
        if (jsonObject.has("manufactureId")) {
            if (jsonObject.get("manufactureId").isJsonObject()) {
                JsonObject manufacturerObject = jsonObject.get("manufactureId").getAsJsonObject();
                Manufacturer manufacturer = new Manufacturer(manufacturerObject);
                setManufactureId(manufacturer);
            } else {
                setManufactureId(new Manufacturer(jsonObject.get("manufactureId").getAsString()));
            }
        }

        // Keys are read in a different order than in the deserializer. Each block touches only its
        // own field, so the order has no effect on the result.
        if (jsonObject.has("createdAt")) {
            if (!jsonObject.get("createdAt").isJsonNull()) {
                setCreatedAt(jsonObject.get("createdAt").getAsString());
            } else {
                setCreatedAt("");
            }
        }
        // Same two-shape rule as in the deserializer: object to Order(JsonObject), other non-null
        // values as their bare value, null skipped.
        if (jsonObject.has("orderId") && !jsonObject.get("orderId").isJsonNull()) {
            if (jsonObject.get("orderId").isJsonObject()) {
                JsonObject orderObject = jsonObject.get("orderId").getAsJsonObject();
                Order order = new Order(orderObject);
                setOrderId(order);
            } else {
                setOrderId(new Order(jsonObject.get("orderId").getAsString()));
            }

        }
        if (jsonObject.has("cancellationReason")) {
            if (!jsonObject.get("cancellationReason").isJsonNull()) {
                setCancellationReason(jsonObject.get("cancellationReason").getAsString());
            } else {
                setCancellationReason("");
            }
        }
        if (jsonObject.has("useWalletBalance")) {
            if (!jsonObject.get("useWalletBalance").isJsonNull()) {
                setUseWalletBalance(jsonObject.get("useWalletBalance").getAsBoolean());
            } else {
                setUseWalletBalance(false);
            }
        }
        // A JSON null sets false here even though the field default is true, matching the
        // deserializer.
        if (jsonObject.has("customerCanUpdateRequest")) {
            if (!jsonObject.get("customerCanUpdateRequest").isJsonNull()) {
                setCustomerCanUpdateRequest(jsonObject.get("customerCanUpdateRequest").getAsBoolean());
            } else {
                setCustomerCanUpdateRequest(false);
            }
        }
        if (jsonObject.has("isSwitched")) {
            if (!jsonObject.get("isSwitched").isJsonNull()) {
                setSwitched(jsonObject.get("isSwitched").getAsBoolean());
            } else {
                setSwitched(false);
            }
        }

        if (jsonObject.has("premium")) {
            if (!jsonObject.get("premium").isJsonNull()) {
                setPremium(jsonObject.get("premium").getAsBoolean());
            } else {
                setPremium(false);
            }
        }

        if (jsonObject.has("isPremiumPaid")) {
            if (!jsonObject.get("isPremiumPaid").isJsonNull()) {
                setPremiumPaid(jsonObject.get("isPremiumPaid").getAsBoolean());
            } else {
                setPremiumPaid(false);
            }
        }

        if (jsonObject.has("isPremiumPerPart")) {
            if (!jsonObject.get("isPremiumPerPart").isJsonNull()) {
                setIsPremiumPerPart(jsonObject.get("isPremiumPerPart").getAsBoolean());
            } else {
                setIsPremiumPerPart(false);
            }
        }

        if (jsonObject.has("isExpired")) {
            if (!jsonObject.get("isExpired").isJsonNull()) {
                setExpired(jsonObject.get("isExpired").getAsBoolean());
            } else {
                setExpired(false);
            }
        }

        if (jsonObject.has("cashOnDelivery")) {
            if (!jsonObject.get("cashOnDelivery").isJsonNull()) {
                setCashOnDelivery(jsonObject.get("cashOnDelivery").getAsBoolean());
            } else {
                setCashOnDelivery(false);
            }
        }

        // Float parsing as in the deserializer: a JSON number or numeric string is accepted, and
        // null gives 0f.
        if (jsonObject.has("deliveryFees")) {
            if (!jsonObject.get("deliveryFees").isJsonNull()) {
                setDeliveryFees(jsonObject.get("deliveryFees").getAsFloat());
            } else {
                setDeliveryFees(0f);
            }
        }
        if (jsonObject.has("totalAmount")) {
            if (!jsonObject.get("totalAmount").isJsonNull()) {
                setTotalAmount(jsonObject.get("totalAmount").getAsFloat());
            } else {
                setTotalAmount(0f);
            }
        }
        if (jsonObject.has("partsAmount")) {
            if (!jsonObject.get("partsAmount").isJsonNull()) {
                setPartsAmount(jsonObject.get("partsAmount").getAsFloat());
            } else {
                setPartsAmount(0f);
            }
        }

        if (jsonObject.has("cashOnDeliveryFees")) {
            if (!jsonObject.get("cashOnDeliveryFees").isJsonNull()) {
                setCashOnDeliveryFees(jsonObject.get("cashOnDeliveryFees").getAsFloat());
            } else {
                setCashOnDeliveryFees(0f);
            }
        }

        if (jsonObject.has("discountAmount")) {
            if (!jsonObject.get("discountAmount").isJsonNull()) {
                setDiscountAmount(jsonObject.get("discountAmount").getAsFloat());
            } else {
                setDiscountAmount(0f);
            }
        }

        if (jsonObject.has("vatOnParts")) {
            if (!jsonObject.get("vatOnParts").isJsonNull()) {
                setVatOnParts(jsonObject.get("vatOnParts").getAsFloat());
            } else {
                setVatOnParts(0f);
            }
        }
        if (jsonObject.has("VAT")) {
            if (!jsonObject.get("VAT").isJsonNull()) {
                setVAT(jsonObject.get("VAT").getAsFloat());
            } else {
                setVAT(0f);
            }
        }

        // Nested objects are set only for JSON object values. Anything else leaves the default
        // instance.
        if (jsonObject.has("carId") && jsonObject.get("carId").isJsonObject()) {
            JsonObject carObject = jsonObject.get("carId").getAsJsonObject();
            Car car = new Car(carObject);
            setCarId(car);
        }


        if (jsonObject.has("flag") && jsonObject.get("flag").isJsonObject()) {
            JsonObject flagObject = jsonObject.get("flag").getAsJsonObject();
            Flag flag = new Flag(flagObject);
            setFlag(flag);
        }

        if (jsonObject.has("deliveryTo") && jsonObject.get("deliveryTo").isJsonObject()) {
            JsonObject deliveryToObject = jsonObject.get("deliveryTo").getAsJsonObject();
            DeliveryTo deliveryTo = new DeliveryTo(deliveryToObject);
            setDeliveryTo(deliveryTo);
        }

        if (jsonObject.has("paymentId") && jsonObject.get("paymentId").isJsonObject()) {
            JsonObject paymentIdObject = jsonObject.get("paymentId").getAsJsonObject();
            PaymentId paymentId = new PaymentId(paymentIdObject);
            setPaymentId(paymentId);
        }

        if (jsonObject.has("statusId") && jsonObject.get("statusId").isJsonObject()) {
            JsonObject statusIdObject = jsonObject.get("statusId").getAsJsonObject();
            Status status = new Status(statusIdObject);
            setStatusId(status);
        }

        // requestId is also set at the top of this constructor under the same test. This later
        // assignment is the one that remains.
        if (jsonObject.has("requestId") && jsonObject.get("requestId").isJsonObject()) {
            JsonObject requestObject = jsonObject.get("requestId").getAsJsonObject();
            RequestId requestIdObject = new RequestId(requestObject);
            setRequestId(requestIdObject);
        }
        // As in the deserializer, a non-array value throws IllegalStateException from
        // getAsJsonArray, and the parsed list replaces the default.
        if (jsonObject.has("partsIds")) {
            JsonArray jsonArray = jsonObject.get("partsIds").getAsJsonArray();
            ArrayList<Part> parts = new ArrayList<>();
            int size = jsonArray.size();
            for (int i = 0; i < size; i++) {
                if (jsonArray.get(i).isJsonObject()) {
                    parts.add(new Part(jsonArray.get(i).getAsJsonObject()));
                } else {
                    parts.add(new Part(jsonArray.get(i).getAsString()));
                }
            }
            setPartsIds(parts);
        }

        // Array order is kept, and object and non-object elements go to the matching Step
        // constructor.
        if (jsonObject.has("steps")) {
            JsonArray jsonArray = jsonObject.get("steps").getAsJsonArray();
            ArrayList<Step> steps = new ArrayList<>();
            int size = jsonArray.size();
            for (int i = 0; i < size; i++) {
                if (jsonArray.get(i).isJsonObject()) {
                    steps.add(new Step(jsonArray.get(i).getAsJsonObject()));
                } else {
                    steps.add(new Step(jsonArray.get(i).getAsString()));
                }
            }
            setSteps(steps);
        }

        // The flags list is rebuilt from the array, separate from the single flag object set
        // above.
        if (jsonObject.has("flags")) {
            JsonArray jsonArray = jsonObject.get("flags").getAsJsonArray();
            ArrayList<Flag> flags = new ArrayList<>();
            int size = jsonArray.size();
            for (int i = 0; i < size; i++) {
                if (jsonArray.get(i).isJsonObject()) {
                    flags.add(new Flag(jsonArray.get(i).getAsJsonObject()));
                } else {
                    flags.add(new Flag(jsonArray.get(i).getAsString()));
                }
            }
            setFlags(flags);
        }

    }

    public boolean isUseWalletBalance() {
        return useWalletBalance;
    }

    public void setUseWalletBalance(boolean useWalletBalance) {
        this.useWalletBalance = useWalletBalance;
    }

    /**
     * Returns the field as held, which on a fresh Request is the default PaymentId rather than
     * null.
     */
    public PaymentId getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(PaymentId paymentId) {
        this.paymentId = paymentId;
    }

    /**
     * Never null on a fresh Request, because the field starts as new DeliveryTo(). It returns null
     * only after setDeliveryTo(null).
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

    /**
     * Returns the amount exactly as parsed or set. No check ties it to discountCode or the other
     * amounts.
     */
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
     * Returns "" both when the key was absent and when it was JSON null, so the two cases cannot
     * be told apart here.
     */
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

    public boolean isPremiumPaid() {
        return isPremiumPaid;
    }

    /**
     * Assigns without this. because the parameter name differs from the field isPremiumPaid. The
     * JSON key for this field is "isPremiumPaid".
     */
    public void setPremiumPaid(boolean premiumPaid) {
        isPremiumPaid = premiumPaid;
    }

    public boolean isPremiumPerPart() {
        return isPremiumPerPart;
    }

    public void setIsPremiumPerPart(boolean premiumPerPart) {
        isPremiumPerPart = premiumPerPart;
    }

    public float getVAT() {
        return VAT;
    }

    public void setVAT(float VAT) {
        this.VAT = VAT;
    }

    /**
     * Returns the default empty RequestId unless a JSON object or the Order copy supplied one.
     */
    public RequestId getRequestId() {
        return requestId;
    }

    public void setRequestId(RequestId requestId) {
        this.requestId = requestId;
    }

    /**
     * Returns "" for a fresh Request. JSON null also yields "".
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Returns the list field itself, not a copy, so adding or removing elements through the result
     * changes this Request.
     */
    public ArrayList<Part> getPartsIds() {
        return partsIds;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show up here.
     */
    public void setPartsIds(ArrayList<Part> partsIds) {
        this.partsIds = partsIds;
    }

    /**
     * Returns the live list, as with getPartsIds.
     */
    public ArrayList<Step> getSteps() {
        return steps;
    }

    public void setSteps(ArrayList<Step> steps) {
        this.steps = steps;
    }

    /**
     * Defaults to true. It reads false only after JSON false or null, or an explicit set.
     */
    public boolean isCustomerCanUpdateRequest() {
        return customerCanUpdateRequest;
    }

    public void setCustomerCanUpdateRequest(boolean customerCanUpdateRequest) {
        this.customerCanUpdateRequest = customerCanUpdateRequest;
    }

    /**
     * Returns the stored total without recomputing it from the other amounts.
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

    public boolean isSwitched() {
        return isSwitched;
    }

    public void setSwitched(boolean switched) {
        isSwitched = switched;
    }

    /**
     * Returns "new" unless JSON or a setter replaced it. An explicit JSON null makes it "".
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
     * Returns the default empty Car unless a JSON object, the Order copy or a setter supplied one.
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
     * Holds the single flag object, independent of the flags list.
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the Status object, independent of the plain status string from getStatus.
     */
    public Status getStatusId() {
        return statusId;
    }

    public void setStatusId(Status statusId) {
        this.statusId = statusId;
    }

    /**
     * Returns the live flags list, so changes through the result affect this Request.
     */
    public ArrayList<Flag> getFlags() {
        return flags;
    }

    /**
     * Stores the caller's list by reference, without copying.
     */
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

    /**
     * Accepts null, in which case getModelId returns null and toString prints modelId=null.
     */
    public void setModelId(Model modelId) {
        this.modelId = modelId;
    }

    public Model getModelId() {
        return modelId;
    }

    /**
     * After parsing, this holds a Manufacturer built either from a nested object or from a bare id
     * value, depending on the JSON shape.
     */
    public Manufacturer getManufactureId() {
        return manufactureId;
    }

    public void setManufactureId(Manufacturer manufactureId) {
        this.manufactureId = manufactureId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Returns the default empty Order unless a non-null orderId key or setOrderId supplied one.
     * The Order copy constructor does not set it.
     */
    public Order getOrderId() {
        return orderId;
    }

    public void setOrderId(Order orderId) {
        this.orderId = orderId;
    }

    /**
     * The JSON key for this field is "isExpired". Null or absent reads false.
     */
    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    /**
     * Strings are wrapped in single quotes, floats and booleans are printed bare, and lists and
     * nested objects use their own toString. For example, a fresh Request starts as
     * Request{_id='', partsIds=[], steps=[], ... expectedDeliveryDate and paymentSteps are not
     * printed.
     */
    @Override
    public String toString() {
        return "Request{" +
                "_id='" + _id + '\'' +
                ", partsIds=" + partsIds +
                ", steps=" + steps +
                ", flags=" + flags +
                ", deliveryFees=" + deliveryFees +
                ", totalAmount=" + totalAmount +
                ", partsAmount=" + partsAmount +
                ", cashOnDeliveryFees=" + cashOnDeliveryFees +
                ", discountAmount=" + discountAmount +
                ", vatOnParts=" + vatOnParts +
                ", VAT=" + VAT +
                ", customerCanUpdateRequest=" + customerCanUpdateRequest +
                ", isSwitched=" + isSwitched +
                ", useWalletBalance=" + useWalletBalance +
                ", premium=" + premium +
                ", isPremiumPaid=" + isPremiumPaid +
                ", isPremiumPerPart=" + isPremiumPerPart +
                ", isExpired=" + isExpired +
                ", cashOnDelivery=" + cashOnDelivery +
                ", partType='" + partType + '\'' +
                ", discountCode='" + discountCode + '\'' +
                ", otherinformation='" + otherinformation + '\'' +
                ", packageId='" + packageId + '\'' +
                ", status='" + status + '\'' +
                ", trackingNumber='" + trackingNumber + '\'' +
                ", voucherCode='" + voucherCode + '\'' +
                ", customId='" + customId + '\'' +
                ", userId='" + userId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", orderId=" + orderId +
                ", cancellationReason='" + cancellationReason + '\'' +
                ", modelId=" + modelId +
                ", manufactureId=" + manufactureId +
                ", carId=" + carId +
                ", flag=" + flag +
                ", deliveryTo=" + deliveryTo +
                ", statusId=" + statusId +
                ", requestId=" + requestId +
                ", paymentId=" + paymentId +
                '}';
    }
}
