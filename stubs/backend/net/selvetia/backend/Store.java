/* Backend stand-in (the app's backend can't be had): the stand-in's in-memory state and the rules that change
 * it. It holds the reference data (reference-data.json, read from the class path), users with their tokens,
 * SMS codes and wallets, cars, requests with their parts and vendors' quotations, orders, payments, HyperPay
 * checkouts, notifications, refund tickets, messages, FAQ votes and the object store's objects. Every method
 * is called with the Store's monitor held (see Backend). */
package net.selvetia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

final class Store {
    static final Logger LOG = Logger.getLogger("net.selvetia.backend");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A call the stand-in answers with a case code other than success; Backend turns it into that reply. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class User {
        String id, mobile, customerType, first = "", last = "", email = "", cityId = "", createdAt, walletId;
        boolean registered;
        JsonObject business;                 // business profile, null for individuals
        double refundable, nonRefundable, totalPaid;
        String fcmToken = "";
        JsonObject utm = new JsonObject();
        final Set<String> usedVouchers = new HashSet<>();
        final List<Txn> txns = new ArrayList<>();
        long seq;

        boolean isBusiness() {
            return business != null;
        }

        double balance() {
            return refundable + nonRefundable;
        }
    }

    static final class Car {
        String id, userId, alias = "", vinNumber = "", vinPhoto = "", plateNumber = "", modelId, manufactureId, createdAt;
        int modelYear;
        boolean deleted;
        long seq;
    }

    static final class Req {
        String id, customId, userId, partType = "new", cityId = "", carId, other = "", createdAt, discountCode = "";
        String cancellationReason = "", orderId;
        boolean business, premium, premiumPaid, cancelled;
        int discountPercent, serviceRating;
        Payment premiumPayment;
        final List<Part> parts = new ArrayList<>();
        long seq;
    }

    static final class Part {
        String id, requestId, name = "", make = "", photo = "", corePartId = "", categoryId = "", status = "pending";
        final List<String> makes = new ArrayList<>();
        int quantity = 1;
        final List<Quote> quotes = new ArrayList<>();
    }

    static final class Quote {
        String id, partId, requestId, vendorId, branchId, vendorName, vendorMobile = "", partType = "new", warranty = "";
        String partBrand = "", originAr = "", originEn = "", makeAr = "", makeEn = "", preparationTime = "", description = "";
        String catalogueNumber = "", createdAt;
        final List<String> photos = new ArrayList<>();
        double unitPrice;
        int stock, selectedQuantity;
        boolean selected, purchased, fulfilled, shipped, delivered;
    }

    static final class Order {
        String id, customId, requestId, userId, status = "pendingPayment", voucherCode = "", trackingNumber = "", createdAt;
        boolean business, cod, useWallet;
        double partsAmount, deliveryFees, discount, codFees, total, walletPaid;
        final List<Quote> items = new ArrayList<>();
        JsonObject deliveryTo = new JsonObject();
        Payment payment;
        final List<JsonObject> shipmentSteps = new ArrayList<>();
        long seq;

        boolean editable() {
            return status.equals("pendingPayment") || status.equals("invalidPayment");
        }
    }

    static final class Payment {
        String id, method, paymentFor, targetId, userId, createdAt;
        double amount;
        JsonObject transfer;
        boolean accepted, received, decided;
    }

    static final class Checkout {
        String id, kind, targetId, userId;
        double amount;
        boolean paid, applied;
    }

    static final class Txn {
        String id, type, cls, title, description, createdAt;
        double amount;
        boolean refundable, paidOut;
    }

    static final class Notice {
        String id, userId, textAr, textEn, requestId = "", orderId = "", carId = "", ticketId = "", createdAt;
    }

    static final class Ticket {
        int number;
        String userId, status = "open", createdAt;
        double amount;
    }

    static final class StoredObject {
        final byte[] bytes;
        final String contentType;

        StoredObject(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    // reference data
    final JsonObject ref;
    final JsonObject settings;
    final Map<String, JsonObject> areas = new LinkedHashMap<>(), cities = new LinkedHashMap<>();
    final Map<String, JsonObject> manufacturers = new LinkedHashMap<>(), models = new LinkedHashMap<>();
    final Map<String, JsonObject> faqs = new LinkedHashMap<>();

    // state
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> usersByMobile = new HashMap<>();
    final Map<String, String> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>();         // key "kind:mobile" -> {code, expiresAtMillis}
    final Map<String, String> lastSms = new HashMap<>();            // mobile -> last code sent
    final Map<String, Car> cars = new LinkedHashMap<>();
    final Map<String, Req> requests = new LinkedHashMap<>();
    final Map<String, Part> parts = new HashMap<>();
    final Map<String, Quote> quotes = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final Map<String, Checkout> checkouts = new HashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Ticket> tickets = new ArrayList<>();
    final Map<String, List<JsonObject>> messages = new LinkedHashMap<>();  // kind -> bodies as received
    final Map<String, int[]> faqVotes = new HashMap<>();                  // faq id -> {likes, dislikes}
    final Map<String, StoredObject> objects = new HashMap<>();            // "bucket/key" -> bytes
    private long seq;
    private int requestNo = 10000, orderNo = 50000, ticketNo = 1000, waybillNo = 100000;

    Store() {
        ref = loadReference();
        settings = ref.getAsJsonObject("settings");
        for (JsonElement a : ref.getAsJsonArray("areas")) {
            JsonObject area = a.getAsJsonObject();
            areas.put(area.get("_id").getAsString(), area);
            for (JsonElement c : area.getAsJsonArray("citiesIds")) {
                c.getAsJsonObject().addProperty("areaId", area.get("_id").getAsString());
                cities.put(c.getAsJsonObject().get("_id").getAsString(), c.getAsJsonObject());
            }
        }
        for (JsonElement m : ref.getAsJsonArray("manufacturers")) {
            JsonObject manufacturer = m.getAsJsonObject();
            String id = manufacturer.get("_id").getAsString();
            for (JsonElement model : manufacturer.getAsJsonArray("models")) {
                model.getAsJsonObject().addProperty("manufactureId", id);
                models.put(model.getAsJsonObject().get("_id").getAsString(), model.getAsJsonObject());
            }
            manufacturers.put(id, manufacturer);
        }
        for (JsonElement f : ref.getAsJsonArray("faqs")) {
            faqs.put(f.getAsJsonObject().get("_id").getAsString(), f.getAsJsonObject());
        }
        for (JsonElement a : ref.getAsJsonArray("accounts")) {
            JsonObject account = a.getAsJsonObject();
            User u = newUser(account.get("mobile").getAsString());
            u.first = account.getAsJsonObject("name").get("first").getAsString();
            u.last = account.getAsJsonObject("name").get("last").getAsString();
            u.email = Backend.str(account, "email");
            u.cityId = Backend.str(account, "cityId");
            u.registered = true;
            if (account.has("businessProfile")) {
                u.business = account.getAsJsonObject("businessProfile").deepCopy();
                u.business.addProperty("_id", newId());
                u.customerType = "business";
            }
            if (account.has("wallet")) {
                JsonObject w = account.getAsJsonObject("wallet");
                credit(u, Backend.num(w, "refundable", 0), true, "topUp", "رصيد افتتاحي", "Opening balance");
                credit(u, Backend.num(w, "nonRefundable", 0), false, "promotion", "رصيد ترويجي", "Promotional balance");
            }
        }
    }

    private static JsonObject loadReference() {
        try (InputStream in = Store.class.getResourceAsStream("/reference-data.json")) {
            if (in == null) {
                throw new IllegalStateException("reference-data.json is not on the class path (stubs/backend)");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read reference-data.json", e);
        }
    }

    // ids, clocks, settings

    String newId() {
        return String.format("5f%022x", ++seq);
    }

    long nextSeq() {
        return ++seq;
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    double setting(String key) {
        return settings.get(key).getAsDouble();
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // users, codes, tokens

    User newUser(String mobile) {
        User u = new User();
        u.id = newId();
        u.walletId = newId();
        u.mobile = mobile;
        u.customerType = "individual";
        u.createdAt = now();
        u.seq = nextSeq();
        users.put(u.id, u);
        usersByMobile.put(mobile, u);
        return u;
    }

    /** Makes a code of as many digits as the SMS screen takes and writes it to the log in place of the SMS gateway. */
    String issueCode(String kind, String mobile) {
        int digits = (int) setting("codeDigits");
        String code = String.format(Locale.ROOT, "%0" + digits + "d", RANDOM.nextInt((int) Math.pow(10, digits)));
        long expires = System.currentTimeMillis() + (long) setting("codeExpiresAfterMs");
        smsCodes.put(kind + ":" + mobile, new String[]{code, String.valueOf(expires)});
        lastSms.put(mobile, code);
        LOG.info("SMS to " + mobile + ": " + code);
        return code;
    }

    /** Checks and uses up a code: null when right, else the reason it is refused. */
    String useCode(String kind, String mobile, String otp) {
        String[] sent = smsCodes.get(kind + ":" + mobile);
        if (sent == null) {
            return "No code was requested for this number";
        }
        if (System.currentTimeMillis() > Long.parseLong(sent[1])) {
            smsCodes.remove(kind + ":" + mobile);
            return "The code has expired";
        }
        if (!sent[0].equals(otp)) {
            return "Wrong code";
        }
        smsCodes.remove(kind + ":" + mobile);
        return null;
    }

    String[] issueTokens(User u) {
        String access = randomHex(24), refresh = randomHex(24);
        accessTokens.put(access, u.id);
        refreshTokens.put(refresh, u.id);
        return new String[]{access, refresh};
    }

    /** The user whose token the Authorization header carries ("bearer <token>"), or null. */
    User userForHeader(String header) {
        if (header == null) {
            return null;
        }
        String token = header.trim();
        if (token.toLowerCase(Locale.ROOT).startsWith("bearer ")) {
            token = token.substring(7).trim();
        }
        String id = accessTokens.get(token);
        return id == null ? null : users.get(id);
    }

    void logout(String header, String refreshToken) {
        if (header != null) {
            String token = header.trim().replaceFirst("(?i)^bearer\\s+", "");
            accessTokens.remove(token);
        }
        if (refreshToken != null) {
            refreshTokens.remove(refreshToken);
        }
    }

    // wallet

    void credit(User u, double amount, boolean refundable, String cls, String titleAr, String description) {
        if (amount <= 0) {
            return;
        }
        if (refundable) {
            u.refundable = round2(u.refundable + amount);
        } else {
            u.nonRefundable = round2(u.nonRefundable + amount);
        }
        txn(u, "credit", amount, refundable, cls, titleAr, description);
    }

    /** Takes the amount from the non-refundable balance first. The caller checks the balance. */
    void debit(User u, double amount, String cls, String titleAr, String description) {
        if (amount <= 0) {
            return;
        }
        double fromNon = Math.min(u.nonRefundable, amount);
        u.nonRefundable = round2(u.nonRefundable - fromNon);
        u.refundable = round2(u.refundable - (amount - fromNon));
        txn(u, "debit", amount, false, cls, titleAr, description);
    }

    private Txn txn(User u, String type, double amount, boolean refundable, String cls, String title, String description) {
        Txn t = new Txn();
        t.id = newId();
        t.type = type;
        t.amount = round2(amount);
        t.refundable = refundable;
        t.cls = cls;
        t.title = title;
        t.description = description;
        t.createdAt = now();
        u.txns.add(0, t);
        return t;
    }

    Ticket withdraw(User u) {
        for (Ticket t : tickets) {
            if (t.userId.equals(u.id) && t.status.equals("open")) {
                throw new Refusal(2, "A refund request is already open");
            }
        }
        if (u.refundable <= 0) {
            throw new Refusal(0, "No refundable balance");
        }
        Ticket t = new Ticket();
        t.number = ++ticketNo;
        t.userId = u.id;
        t.amount = u.refundable;
        t.createdAt = now();
        tickets.add(t);
        Txn x = txn(u, "debit", u.refundable, true, "withdrawal", "طلب استرداد", "Refund request #" + t.number);
        x.paidOut = true;
        u.refundable = 0;
        notify(u, "تم إنشاء طلب الاسترداد رقم " + t.number, "Refund request #" + t.number + " was created", null, null, null, String.valueOf(t.number));
        return t;
    }

    // notifications and messages

    void notify(User u, String ar, String en, String requestId, String orderId, String carId, String ticketId) {
        Notice n = new Notice();
        n.id = newId();
        n.userId = u.id;
        n.textAr = ar;
        n.textEn = en;
        n.requestId = requestId == null ? "" : requestId;
        n.orderId = orderId == null ? "" : orderId;
        n.carId = carId == null ? "" : carId;
        n.ticketId = ticketId == null ? "" : ticketId;
        n.createdAt = now();
        notices.add(0, n);
    }

    void message(String kind, JsonObject body) {
        JsonObject copy = body.deepCopy();
        copy.addProperty("receivedAt", now());
        messages.computeIfAbsent(kind, k -> new ArrayList<>()).add(copy);
    }

    // cars

    /**
     * Checks a car body ({vinNumber, vinPhoto, modelId, manufactureId, modelYear}; a business request's car has
     * a plate number instead of the VIN) and copies it into the car.
     */
    void fillCar(Car c, JsonObject body, boolean needsVin) {
        String manufactureId = Backend.str(body, "manufactureId"), modelId = Backend.str(body, "modelId");
        JsonObject model = models.get(modelId);
        if (!manufacturers.containsKey(manufactureId) || model == null
                || !model.get("manufactureId").getAsString().equals(manufactureId)) {
            throw new Refusal(0, "Unknown manufacturer or model");
        }
        int year = (int) Backend.num(body, "modelYear", 0);
        if (year < 1950 || year > Instant.now().atZone(java.time.ZoneOffset.UTC).getYear() + 1) {
            throw new Refusal(0, "Invalid model year");
        }
        String vin = Backend.str(body, "vinNumber").trim().toUpperCase(Locale.ROOT), photo = Backend.str(body, "vinPhoto");
        if (needsVin && vin.isEmpty() && photo.isEmpty()) {
            throw new Refusal(0, "Enter the VIN or add its photo");
        }
        if (!vin.isEmpty() && !vin.matches("[A-Z0-9]{11,18}")) {
            throw new Refusal(0, "Invalid VIN");
        }
        c.vinNumber = vin;
        c.vinPhoto = photo;
        c.modelId = modelId;
        c.manufactureId = manufactureId;
        c.modelYear = year;
        c.plateNumber = body.has("plateNumber") ? Backend.str(body, "plateNumber").trim() : c.plateNumber;
        if (body.has("alias")) {
            c.alias = Backend.str(body, "alias");
        }
    }

    Car ownCar(User u, String id) {
        Car c = cars.get(id);
        if (c == null || c.deleted || !c.userId.equals(u.id)) {
            throw new Refusal(0, "Car not found");
        }
        return c;
    }

    Car newCar(User u) {
        Car c = new Car();
        c.id = newId();
        c.userId = u.id;
        c.createdAt = now();
        c.seq = nextSeq();
        cars.put(c.id, c);
        return c;
    }

    // requests, parts, quotations

    Req newRequest(User u, boolean business) {
        Req r = new Req();
        r.id = newId();
        r.customId = String.valueOf(++requestNo);
        r.userId = u.id;
        r.business = business;
        r.createdAt = now();
        r.seq = nextSeq();
        requests.put(r.id, r);
        return r;
    }

    /** Replaces a request's parts with the ones in the body's "parts" array. */
    void fillParts(Req r, JsonArray list) {
        checkParts(list);
        for (Part p : r.parts) {
            parts.remove(p.id);
        }
        r.parts.clear();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            Part p = new Part();
            p.id = newId();
            p.requestId = r.id;
            p.name = Backend.str(o, "name").trim();
            p.quantity = (int) Backend.num(o, "quantity", 1);
            p.make = Backend.str(o, "make");
            p.photo = Backend.str(o, "photo");
            p.corePartId = Backend.str(o, "corePartId");
            p.categoryId = Backend.str(o, "categoryId");
            if (o.has("makes") && o.get("makes").isJsonArray()) {
                for (JsonElement m : o.getAsJsonArray("makes")) {
                    p.makes.add(m.getAsString());
                }
            }
            r.parts.add(p);
            parts.put(p.id, p);
        }
    }

    static void checkParts(JsonArray list) {
        if (list.size() == 0) {
            throw new Refusal(0, "Add at least one part");
        }
        for (JsonElement e : list) {
            if (!e.isJsonObject() || Backend.str(e.getAsJsonObject(), "name").trim().isEmpty()
                    || Backend.num(e.getAsJsonObject(), "quantity", 1) < 1) {
                throw new Refusal(0, "Each part needs a name and a quantity");
            }
        }
    }

    Req ownRequest(User u, String id) {
        Req r = requests.get(id);
        if (r == null || !r.userId.equals(u.id)) {
            throw new Refusal(0, "Request not found");
        }
        return r;
    }

    /** The request's live order (not cancelled), or null. */
    Order orderOf(Req r) {
        Order o = r.orderId == null ? null : orders.get(r.orderId);
        return o == null || o.status.equals("cancelled") ? null : o;
    }

    boolean hasQuotes(Req r) {
        for (Part p : r.parts) {
            if (!p.quotes.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    double premiumFee(Req r) {
        JsonObject m = manufacturers.get(cars.get(r.carId).manufactureId);
        double perPart = m.get(r.partType.equals("used") ? "premiumAmountPerUsedPart" : "premiumAmountPerNewPart").getAsDouble();
        return round2(perPart * r.parts.size() * (100 - r.discountPercent) / 100.0);
    }

    List<Quote> selected(Req r) {
        List<Quote> list = new ArrayList<>();
        for (Part p : r.parts) {
            for (Quote q : p.quotes) {
                if (q.selected && q.selectedQuantity > 0) {
                    list.add(q);
                }
            }
        }
        return list;
    }

    double partsAmount(List<Quote> items) {
        double sum = 0;
        for (Quote q : items) {
            sum += q.unitPrice * q.selectedQuantity;
        }
        return round2(sum);
    }

    double deliveryFor(double partsAmount) {
        return partsAmount <= 0 || partsAmount >= setting("freeDeliveryFrom") ? 0 : setting("deliveryFees");
    }

    Quote addQuotation(String requestId, String partId, double price, String vendorName, JsonObject extra) {
        Req r = requests.get(requestId);
        Part p = parts.get(partId);
        if (r == null || p == null || !p.requestId.equals(r.id)) {
            throw new IllegalArgumentException("no part " + partId + " in request " + requestId);
        }
        if (r.cancelled) {
            throw new IllegalStateException("request " + requestId + " is cancelled");
        }
        if (price <= 0 || vendorName == null || vendorName.trim().isEmpty()) {
            throw new IllegalArgumentException("a quotation needs a price above 0 and a vendor name");
        }
        JsonObject x = extra == null ? new JsonObject() : extra;
        Quote q = new Quote();
        q.id = newId();
        q.partId = p.id;
        q.requestId = r.id;
        q.vendorName = vendorName.trim();
        q.vendorId = "ve" + String.format("%022x", q.vendorName.hashCode() & 0xffffffffL);
        q.branchId = "b1" + q.vendorId.substring(2);
        q.unitPrice = round2(price);
        q.partType = x.has("partType") ? Backend.str(x, "partType") : r.partType;
        q.stock = (int) Backend.num(x, "quantity", q.partType.equals("used") ? 1 : p.quantity);
        q.vendorMobile = Backend.str(x, "vendorMobile");
        q.warranty = Backend.str(x, "warranty");
        q.partBrand = Backend.str(x, "partBrand");
        q.originAr = Backend.str(x, "originArabic");
        q.originEn = Backend.str(x, "originEnglish");
        q.makeAr = Backend.str(x, "makeArabic");
        q.makeEn = Backend.str(x, "makeEnglish");
        q.preparationTime = Backend.str(x, "preparationTime");
        q.description = Backend.str(x, "description");
        q.catalogueNumber = Backend.str(x, "catalogueNumber");
        if (x.has("photos") && x.get("photos").isJsonArray()) {
            for (JsonElement e : x.getAsJsonArray("photos")) {
                q.photos.add(e.getAsString());
            }
        }
        q.createdAt = now();
        p.quotes.add(q);
        p.status = "priced";
        quotes.put(q.id, q);
        notify(users.get(r.userId), "وصل عرض سعر جديد لطلبك رقم " + r.customId, "New quotation for request #" + r.customId,
                r.id, null, null, null);
        return q;
    }

    /** Sets a quotation's selected quantity (0 = remove) and keeps the request's open order in step. */
    void select(User u, String quoteId, int quantity) {
        Quote q = quotes.get(quoteId);
        Req r = q == null ? null : requests.get(q.requestId);
        if (r == null || !r.userId.equals(u.id)) {
            throw new Refusal(0, "Quotation not found");
        }
        if (r.cancelled) {
            throw new Refusal(0, "The request is cancelled");
        }
        Order o = orderOf(r);
        if (o != null && !o.editable()) {
            throw new Refusal(0, "The order is already paid");
        }
        if (quantity < 0 || (q.partType.equals("used") && quantity > q.stock)
                || (!q.partType.equals("used") && quantity > (int) setting("maxNewQuantity"))) {
            throw new Refusal(0, "Quantity not available");
        }
        q.selected = quantity > 0;
        q.selectedQuantity = quantity;
        if (o != null) {
            syncOrder(o);
        }
    }

    void markPartNotAvailable(String partId) {
        Part p = parts.get(partId);
        if (p == null) {
            throw new IllegalArgumentException("no part " + partId);
        }
        Req r = requests.get(p.requestId);
        if (p.status.equals("notAvailable")) {
            return;
        }
        p.status = "notAvailable";
        User u = users.get(r.userId);
        if (r.premium && r.premiumPaid && !r.parts.isEmpty()) {
            double share = round2(premiumFee(r) / r.parts.size());
            credit(u, share, true, "refund", "استرداد رسوم قطعة غير متوفرة", "Fee refund: " + p.name + " is not available");
        }
        notify(u, "القطعة " + p.name + " غير متوفرة", "The part " + p.name + " is not available", r.id, null, null, null);
    }

    // orders

    Order newOrder(Req r) {
        Order o = new Order();
        o.id = newId();
        o.customId = String.valueOf(++orderNo);
        o.requestId = r.id;
        o.userId = r.userId;
        o.business = r.business;
        o.createdAt = now();
        o.seq = nextSeq();
        User u = users.get(r.userId);
        JsonObject name = new JsonObject();
        name.addProperty("first", u.first);
        name.addProperty("last", u.last);
        o.deliveryTo.add("name", name);
        o.deliveryTo.addProperty("mobile", u.mobile);
        o.deliveryTo.addProperty("shippingMethod", "");
        o.deliveryTo.addProperty("trackingURL", "");
        orders.put(o.id, o);
        r.orderId = o.id;
        return o;
    }

    /** An open order takes the request's current selection and its amounts are worked out again. */
    void syncOrder(Order o) {
        Req r = requests.get(o.requestId);
        o.items.clear();
        o.items.addAll(selected(r));
        totals(o);
    }

    void totals(Order o) {
        o.partsAmount = partsAmount(o.items);
        o.deliveryFees = deliveryFor(o.partsAmount);
        JsonObject v = o.voucherCode.isEmpty() ? null : voucher(o.voucherCode);
        o.discount = 0;
        if (v != null) {
            double d = o.partsAmount * v.get("percent").getAsDouble() / 100.0;
            if (v.has("limit") && v.get("limit").getAsDouble() > 0) {
                d = Math.min(d, v.get("limit").getAsDouble());
            }
            o.discount = round2(d);
        }
        o.total = round2(Math.max(0, o.partsAmount + o.deliveryFees - o.discount + (o.cod ? o.codFees : 0)));
    }

    Order ownOrder(User u, String id) {
        Order o = orders.get(id);
        if (o == null || !o.userId.equals(u.id)) {
            throw new Refusal(0, "Order not found");
        }
        return o;
    }

    /** An order that a payment may still be made for. */
    Order payableOrder(User u, String id) {
        Order o = ownOrder(u, id);
        if (!o.editable()) {
            throw new Refusal(0, o.status.equals("cancelled") ? "The order is cancelled" : "The order is already paid");
        }
        if (o.items.isEmpty()) {
            throw new Refusal(0, "The order has no parts");
        }
        return o;
    }

    JsonObject voucher(String code) {
        for (JsonElement e : ref.getAsJsonArray("vouchers")) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Checks a voucher for a use ("order" or "request"); answers its percent or refuses (0 invalid, 2 already used). */
    int checkVoucher(User u, String code, String use) {
        JsonObject v = voucher(code);
        if (v == null || !v.get("active").getAsBoolean() || !v.get("for").getAsString().equals(use)) {
            throw new Refusal(0, "Invalid voucher code");
        }
        if (u.usedVouchers.contains(v.get("code").getAsString())) {
            throw new Refusal(2, "You have already used this voucher");
        }
        return v.get("percent").getAsInt();
    }

    /** The wallet's share of an order paid partly from the wallet, taken once. */
    void takeWalletShare(User u, Order o) {
        if (o.useWallet && o.walletPaid == 0 && u.balance() > 0) {
            o.walletPaid = round2(Math.min(u.balance(), o.total));
            debit(u, o.walletPaid, "orderPayment", "دفع جزء من الطلب " + o.customId, "Part payment of order #" + o.customId);
        }
    }

    Payment newPayment(User u, String method, String paymentFor, String targetId, double amount) {
        Payment p = new Payment();
        p.id = newId();
        p.method = method;
        p.paymentFor = paymentFor;
        p.targetId = targetId;
        p.userId = u.id;
        p.amount = round2(amount);
        p.createdAt = now();
        payments.put(p.id, p);
        return p;
    }

    /** Records an order's payment: "confirmed" once the money is in (or owed, for cash and credit), else awaiting review. */
    void orderPaid(Order o, Payment p, boolean confirmed) {
        User u = users.get(o.userId);
        o.payment = p;
        o.status = confirmed ? "confirmed" : "pendingConfirmation";
        p.accepted = confirmed;
        p.received = confirmed && !p.method.equals("cod") && !p.method.equals("credit");
        p.decided = confirmed;
        for (Quote q : o.items) {
            q.purchased = true;
        }
        if (!o.voucherCode.isEmpty()) {
            u.usedVouchers.add(voucher(o.voucherCode).get("code").getAsString());
        }
        if (confirmed) {
            u.totalPaid = round2(u.totalPaid + o.total);
        }
        Req r = requests.get(o.requestId);
        notify(u, confirmed ? "تم تأكيد طلبك رقم " + o.customId : "استلمنا بيانات التحويل للطلب رقم " + o.customId,
                confirmed ? "Order #" + o.customId + " is confirmed" : "We received the transfer for order #" + o.customId,
                o.business ? r.id : null, o.business ? null : o.id, null, null);
    }

    void premiumPaid(Req r, Payment p, boolean confirmed) {
        User u = users.get(r.userId);
        r.premiumPayment = p;
        r.premiumPaid = confirmed;
        p.accepted = confirmed;
        p.received = confirmed;
        p.decided = confirmed;
        if (confirmed) {
            u.totalPaid = round2(u.totalPaid + p.amount);
            notify(u, "تم دفع رسوم الطلب رقم " + r.customId, "The fee of request #" + r.customId + " is paid", r.id, null, null, null);
        }
    }

    /** The stand-in's admin decision on a bank transfer. */
    void decideTransfer(String paymentId, boolean accepted) {
        Payment p = payments.get(paymentId);
        if (p == null || !p.method.equals("bankTransfer")) {
            throw new IllegalArgumentException("no bank transfer " + paymentId);
        }
        if (p.decided) {
            throw new IllegalStateException("bank transfer " + paymentId + " is already decided");
        }
        User u = users.get(p.userId);
        if (p.paymentFor.equals("order")) {
            Order o = orders.get(p.targetId);
            if (!o.status.equals("pendingConfirmation")) {
                throw new IllegalStateException("order " + o.id + " is " + o.status);
            }
            if (accepted) {
                orderPaid(o, p, true);
            } else {
                p.decided = true;
                o.status = "invalidPayment";
                notify(u, "بيانات الدفع للطلب " + o.customId + " غير صحيحة", "The payment information of order #" + o.customId + " is invalid",
                        o.business ? o.requestId : null, o.business ? null : o.id, null, null);
            }
        } else {
            Req r = requests.get(p.targetId);
            if (accepted) {
                premiumPaid(r, p, true);
            } else {
                p.decided = true;
                r.premiumPayment = null;
                notify(u, "لم نستلم رسوم الطلب رقم " + r.customId, "The fee transfer of request #" + r.customId + " was not received", r.id, null, null, null);
            }
        }
    }

    /** Shipping steps and cancellation, as the stand-in's admin moves an order on. */
    void setOrderStatus(String orderId, String status) {
        Order o = orders.get(orderId);
        if (o == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        String from = o.status;
        boolean ok = (from.equals("confirmed") && status.equals("shipped")) || (from.equals("shipped") && status.equals("delivered"))
                || (from.equals("delivered") && status.equals("complete"))
                || (status.equals("cancelled") && !from.equals("delivered") && !from.equals("complete") && !from.equals("cancelled"));
        if (!ok) {
            throw new IllegalStateException("order " + orderId + " cannot go from " + from + " to " + status);
        }
        User u = users.get(o.userId);
        o.status = status;
        String ar, en;
        if (status.equals("shipped")) {
            o.trackingNumber = String.valueOf(4400000000L + ++waybillNo);
            if (Backend.str(o.deliveryTo, "shippingMethod").isEmpty()) {
                o.deliveryTo.addProperty("shippingMethod", "aramex");
            }
            for (Quote q : o.items) {
                q.fulfilled = true;
                q.shipped = true;
            }
            addShipmentSteps(o, "shipped");
            ar = "تم شحن طلبك رقم " + o.customId;
            en = "Order #" + o.customId + " was shipped";
        } else if (status.equals("delivered")) {
            for (Quote q : o.items) {
                q.delivered = true;
            }
            addShipmentSteps(o, "delivered");
            ar = "تم توصيل طلبك رقم " + o.customId;
            en = "Order #" + o.customId + " was delivered";
        } else if (status.equals("complete")) {
            ar = "اكتمل طلبك رقم " + o.customId;
            en = "Order #" + o.customId + " is complete";
        } else {
            double back = o.walletPaid + (o.payment != null && o.payment.received ? o.payment.amount : 0);
            credit(u, back, true, "refund", "استرداد الطلب " + o.customId, "Refund of cancelled order #" + o.customId);
            if (o.payment != null && o.payment.method.equals("credit")) {
                u.business.addProperty("creditBalance", round2(u.business.get("creditBalance").getAsDouble() + o.payment.amount));
            }
            for (Quote q : o.items) {
                q.purchased = false;
            }
            ar = "تم إلغاء طلبك رقم " + o.customId;
            en = "Order #" + o.customId + " was cancelled";
        }
        notify(u, ar, en, o.business ? o.requestId : null, o.business ? null : o.id, null, null);
    }

    private void addShipmentSteps(Order o, String stage) {
        for (JsonElement e : ref.getAsJsonObject("aramexSteps").getAsJsonArray(stage)) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("WaybillNumber", o.trackingNumber);
            s.addProperty("UpdateDateTime", now());
            s.addProperty("Comments", "");
            s.addProperty("ProblemCode", "");
            s.addProperty("GrossWeight", "1");
            s.addProperty("ChargeableWeight", "1");
            s.addProperty("WeightUnit", "KG");
            o.shipmentSteps.add(s);
        }
    }

    /** Marks a HyperPay checkout paid (a test's own call) and applies it to its order or request once. */
    void markHyperpayPaid(String checkoutId) {
        Checkout c = checkouts.get(checkoutId);
        if (c == null) {
            throw new IllegalArgumentException("no checkout " + checkoutId);
        }
        c.paid = true;
    }

    void applyCheckout(Checkout c) {
        if (!c.paid || c.applied) {
            return;
        }
        c.applied = true;
        User u = users.get(c.userId);
        if (c.kind.equals("orders")) {
            Order o = orders.get(c.targetId);
            if (!o.editable()) {
                return;
            }
            takeWalletShare(u, o);
            orderPaid(o, newPayment(u, "creditCard", "order", o.id, c.amount), true);
        } else {
            Req r = requests.get(c.targetId);
            premiumPaid(r, newPayment(u, "creditCard", "request", r.id, c.amount), true);
        }
    }
}
