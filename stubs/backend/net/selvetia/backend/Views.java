/* Backend stand-in (the app's backend can't be had): renders the stand-in's state as JSON in the shapes of the
 * app's response models. Objects the app parses by Gson reflection (User, Car, Area, Manufacturer, Wallet,
 * Notification, ...) carry nested objects where the model has object fields; objects it parses with its own
 * deserializers (Request, Order, Address) carry what those read: ids as strings where they call getAsString,
 * objects where they call getAsJsonObject. No value is ever null. */
package net.selvetia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Views {
    private final Store s;

    Views(Store s) {
        this.s = s;
    }

    static JsonObject reply(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("case", code);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject pair(String k1, String v1, String k2, String v2) {
        JsonObject o = new JsonObject();
        o.addProperty(k1, v1);
        o.addProperty(k2, v2);
        return o;
    }

    // reference data

    JsonObject city(String id) {
        JsonObject c = s.cities.get(id);
        return c == null ? null : c.deepCopy();
    }

    JsonArray areas() {
        JsonArray a = new JsonArray();
        for (JsonObject area : s.areas.values()) {
            a.add(area.deepCopy());
        }
        return a;
    }

    JsonObject model(String id) {
        JsonObject m = s.models.get(id);
        return m == null ? new JsonObject() : m.deepCopy();
    }

    JsonObject manufacturer(String id, boolean withModels) {
        JsonObject m = s.manufacturers.get(id);
        if (m == null) {
            return new JsonObject();
        }
        JsonObject o = m.deepCopy();
        o.remove("models");
        if (withModels) {
            o.add("modelsIds", m.getAsJsonArray("models").deepCopy());
        }
        return o;
    }

    JsonArray manufacturers() {
        JsonArray a = new JsonArray();
        for (String id : s.manufacturers.keySet()) {
            a.add(manufacturer(id, true));
        }
        return a;
    }

    JsonObject status(String code) {
        JsonObject t = s.ref.getAsJsonObject("statuses").getAsJsonObject(code);
        JsonObject o = new JsonObject();
        o.addProperty("_id", code);
        o.addProperty("statusId", code);
        o.addProperty("statusFor", t.get("statusFor").getAsString());
        o.add("status", pair("ar", t.get("ar").getAsString(), "en", t.get("en").getAsString()));
        o.add("description", pair("ar", t.get("descAr").getAsString(), "en", t.get("descEn").getAsString()));
        o.addProperty("color", t.get("color").getAsString());
        o.addProperty("flag", t.has("flag") ? t.get("flag").getAsString() : "");
        return o;
    }

    // users, wallets, notifications

    JsonObject user(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", u.id);
        o.addProperty("mobile", u.mobile);
        o.addProperty("mobileCC", "966");
        o.addProperty("customerType", u.customerType);
        o.add("name", pair("first", u.first, "last", u.last));
        o.addProperty("email", u.email);
        o.addProperty("isRegistered", u.registered);
        o.addProperty("showOwnMobileNumber", false);
        o.addProperty("chatEnabled", false);
        o.addProperty("chatPremium", false);
        o.addProperty("totalPaid", u.totalPaid);
        o.addProperty("wallet", Store.round2(u.balance()));
        o.addProperty("createdAt", u.createdAt);
        JsonObject city = city(u.cityId);
        if (city != null) {
            o.add("cityId", city);
        }
        if (u.business != null) {
            o.add("businessProfileId", u.business.deepCopy());
        }
        return o;
    }

    JsonObject wallet(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", u.walletId);
        o.addProperty("amount", Math.round(u.balance()));
        o.addProperty("nonRefundableAmount", u.nonRefundable);
        o.addProperty("refundableAmount", u.refundable);
        o.addProperty("userId", u.id);
        o.addProperty("createdAt", u.createdAt);
        o.addProperty("updatedAt", u.txns.isEmpty() ? u.createdAt : u.txns.get(0).createdAt);
        o.addProperty("__v", 0);
        JsonArray list = new JsonArray();
        for (Store.Txn t : u.txns) {
            JsonObject x = new JsonObject();
            x.addProperty("_id", t.id);
            x.addProperty("transactionType", t.type);
            x.addProperty("isRefundable", t.refundable);
            x.addProperty("isPaidOut", t.paidOut);
            x.addProperty("amount", t.amount);
            x.addProperty("transactionClass", t.cls);
            x.addProperty("userId", u.id);
            x.addProperty("walletId", u.walletId);
            x.addProperty("createdAt", t.createdAt);
            x.addProperty("updatedAt", t.createdAt);
            x.addProperty("__v", 0);
            x.addProperty("title", t.title);
            x.addProperty("description", t.description);
            list.add(x);
        }
        o.add("walletTransactions", list);
        return o;
    }

    JsonArray notifications(Store.User u) {
        JsonArray a = new JsonArray();
        for (Store.Notice n : s.notices) {
            if (n.userId.equals(u.id)) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", n.id);
                o.add("notificationText", pair("textAr", n.textAr, "textEn", n.textEn));
                o.addProperty("requestId", n.requestId);
                o.addProperty("orderId", n.orderId);
                o.addProperty("carId", n.carId);
                o.addProperty("ticketId", n.ticketId);
                o.addProperty("createdAt", n.createdAt);
                a.add(o);
            }
        }
        return a;
    }

    // cars

    JsonObject car(Store.Car c) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", c.id);
        o.addProperty("alias", c.alias);
        o.addProperty("vinNumber", c.vinNumber);
        o.addProperty("vinPhoto", c.vinPhoto);
        o.addProperty("plateNumber", c.plateNumber);
        o.addProperty("modelYear", c.modelYear);
        o.add("modelId", model(c.modelId));
        o.add("manufactureId", manufacturer(c.manufactureId, false));
        o.addProperty("createdAt", c.createdAt);
        return o;
    }

    JsonArray cars(Store.User u) {
        List<Store.Car> list = new ArrayList<>();
        for (Store.Car c : s.cars.values()) {
            if (c.userId.equals(u.id) && !c.deleted) {
                list.add(c);
            }
        }
        list.sort((a, b) -> Long.compare(b.seq, a.seq));
        JsonArray a = new JsonArray();
        for (Store.Car c : list) {
            a.add(car(c));
        }
        return a;
    }

    // requests, parts, quotations

    JsonObject quote(Store.Quote q) {
        Store.Part p = s.parts.get(q.partId);
        double lowest = Double.MAX_VALUE;
        for (Store.Quote other : p.quotes) {
            lowest = Math.min(lowest, other.unitPrice);
        }
        JsonObject o = new JsonObject();
        o.addProperty("_id", q.id);
        o.addProperty("requestId", q.requestId);
        o.addProperty("requestPartId", q.partId);
        o.addProperty("parentPartId", q.partId);
        o.addProperty("quotaId", q.id);
        o.addProperty("name", p.name);
        o.addProperty("customerPartName", p.name);
        o.addProperty("partType", q.partType);
        o.addProperty("partClass", q.partType);
        o.addProperty("make", p.makes.isEmpty() ? "" : p.makes.get(0));
        o.addProperty("status", "available");
        o.addProperty("quantity", q.stock);
        o.addProperty("selectedQuantity", q.selectedQuantity);
        o.addProperty("selected", q.selected);
        o.addProperty("unitPrice", q.unitPrice);
        o.addProperty("price", Store.round2(q.unitPrice * Math.max(1, q.selectedQuantity)));
        o.addProperty("warranty", q.warranty);
        o.addProperty("partBrand", q.partBrand);
        o.addProperty("preparationTime", q.preparationTime);
        o.addProperty("description", q.description);
        o.addProperty("catalogueNumber", q.catalogueNumber);
        JsonArray photos = new JsonArray();
        q.photos.forEach(photos::add);
        o.add("photos", photos);
        o.addProperty("vendorId", q.vendorId);
        o.addProperty("purchased", q.purchased);
        o.addProperty("isFulfilled", q.fulfilled);
        o.addProperty("isShipped", q.shipped);
        o.addProperty("isDelivered", q.delivered);
        o.addProperty("isExpired", false);
        o.add("originFix", pair("nameArabic", q.originAr, "nameEnglish", q.originEn));
        o.add("makeFix", pair("nameArabic", q.makeAr, "nameEnglish", q.makeEn));
        JsonObject recommendation = new JsonObject();
        recommendation.addProperty("isLowestPrice", p.quotes.size() > 1 && q.unitPrice == lowest);
        recommendation.addProperty("isBestQuality", false);
        o.add("recommendation", recommendation);
        JsonObject contact = pair("mobile", q.vendorMobile, "name", q.vendorName);
        o.add("contact", contact);
        JsonObject branch = new JsonObject();
        branch.addProperty("_id", q.branchId);
        branch.addProperty("alias", q.vendorName);
        branch.addProperty("publicName", q.vendorName);
        branch.addProperty("allowChat", false);
        branch.addProperty("chatEnabled", false);
        branch.add("contact", contact.deepCopy());
        branch.add("vendorId", pair("_id", q.vendorId, "alias", q.vendorName));
        JsonObject address = pair("cityId", "", "street", "");
        address.add("cityId", city(s.requests.get(q.requestId).cityId));
        branch.add("address", address);
        o.add("branchId", branch);
        return o;
    }

    JsonObject part(Store.Req r, Store.Part p) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", p.id);
        o.addProperty("requestId", p.requestId);
        o.addProperty("customerId", r.userId);
        o.addProperty("name", p.name);
        o.addProperty("customerPartName", p.name);
        o.addProperty("quantity", p.quantity);
        o.addProperty("make", p.make);
        JsonArray makes = new JsonArray();
        p.makes.forEach(makes::add);
        o.add("makes", makes);
        if (!p.photo.isEmpty()) {
            o.addProperty("photo", p.photo);
        }
        o.addProperty("_corePartId", p.corePartId);
        o.addProperty("_categoryId", p.categoryId);
        o.addProperty("partType", r.partType);
        o.addProperty("status", p.status);
        int selected = 0;
        JsonArray list = new JsonArray();
        for (Store.Quote q : p.quotes) {
            list.add(quote(q));
            selected += q.selected ? q.selectedQuantity : 0;
        }
        o.addProperty("selectedQuantity", selected);
        o.addProperty("selected", selected > 0);
        o.add("quotaPartsIds", list);
        return o;
    }

    /** The status code of a request as its list and details screens show it. */
    String requestStatus(Store.Req r) {
        Store.Order o = s.orderOf(r);
        if (r.cancelled) {
            return "cancelled";
        }
        if (o != null) {
            return o.status;
        }
        if (r.premium && !r.premiumPaid) {
            return r.premiumPayment != null ? "premiumNotConfirmed" : "premiumUnpaid";
        }
        if (s.hasQuotes(r)) {
            return "priced";
        }
        Store.Car car = s.cars.get(r.carId);
        return !r.business && car.vinNumber.isEmpty() ? "missingVin" : "new";
    }

    JsonObject request(Store.Req r) {
        Store.Car car = s.cars.get(r.carId);
        Store.Order order = s.orderOf(r);
        String code = requestStatus(r);
        JsonObject o = new JsonObject();
        o.addProperty("_id", r.id);
        o.addProperty("customId", r.customId);
        o.addProperty("userId", r.userId);
        o.addProperty("partType", r.partType);
        o.addProperty("cityId", r.cityId);
        o.addProperty("otherinformation", r.other);
        o.addProperty("createdAt", r.createdAt);
        o.addProperty("status", order != null && (code.equals("delivered") || code.equals("complete")) ? "complete" : code);
        o.addProperty("cancellationReason", r.cancellationReason);
        o.addProperty("discountCode", r.discountCode);
        o.addProperty("premium", r.premium);
        o.addProperty("isPremiumPaid", r.premiumPaid);
        o.addProperty("isPremiumPerPart", r.premium);
        o.addProperty("isExpired", false);
        o.addProperty("isSwitched", false);
        o.addProperty("customerCanUpdateRequest", !r.cancelled && order == null && !s.hasQuotes(r));
        List<Store.Quote> cart = s.selected(r);
        double partsAmount = s.partsAmount(cart);
        o.addProperty("partsAmount", partsAmount);
        o.addProperty("deliveryFees", s.deliveryFor(partsAmount));
        o.addProperty("totalAmount", Store.round2(partsAmount + s.deliveryFor(partsAmount)));
        o.addProperty("cashOnDelivery", order != null && order.cod);
        o.addProperty("useWalletBalance", order != null && order.useWallet);
        o.add("carId", car(car));
        o.add("modelId", model(car.modelId));
        o.add("manufactureId", manufacturer(car.manufactureId, false));
        String flag = !r.premium ? "" : r.premiumPaid ? "premiumPaid" : r.premiumPayment != null ? "premiumNotConfirmed" : "premium";
        o.add("flag", pair("_id", "", "flagName", flag));
        o.add("flags", new JsonArray());
        JsonObject st = status(s.ref.getAsJsonObject("statuses").has(code) ? code : "new");
        if (order != null && order.status.equals("pendingPayment")) {
            st.addProperty("statusFor", "request");
        }
        o.add("statusId", st);
        JsonArray parts = new JsonArray();
        for (Store.Part p : r.parts) {
            parts.add(part(r, p));
        }
        o.add("partsIds", parts);
        o.add("steps", order != null ? steps(order) : new JsonArray());
        if (order != null) {
            o.add("orderId", order(order));
            o.add("deliveryTo", order.deliveryTo.deepCopy());
            o.addProperty("trackingNumber", order.trackingNumber);
        }
        if (r.premiumPayment != null) {
            o.add("paymentId", payment(r.premiumPayment));
        }
        return o;
    }

    JsonArray requests(Store.User u, boolean business) {
        List<Store.Req> list = new ArrayList<>();
        for (Store.Req r : s.requests.values()) {
            if (r.userId.equals(u.id) && r.business == business) {
                list.add(r);
            }
        }
        list.sort((a, b) -> Long.compare(b.seq, a.seq));
        JsonArray a = new JsonArray();
        for (Store.Req r : list) {
            a.add(request(r));
        }
        return a;
    }

    // orders and payments

    JsonObject payment(Store.Payment p) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", p.id);
        o.addProperty("method", p.method);
        o.addProperty("userId", p.userId);
        o.addProperty("paymentFor", p.paymentFor);
        o.addProperty(p.paymentFor.equals("order") ? "orderId" : "requestId", p.targetId);
        o.addProperty("amount", p.amount);
        o.addProperty("createdAt", p.createdAt);
        o.addProperty("updatedAt", p.createdAt);
        o.addProperty("isRefunded", false);
        o.addProperty("isPartialRefunded", false);
        o.addProperty("isReceived", p.received);
        o.addProperty("isAccepted", p.accepted);
        o.addProperty("isAdjusted", false);
        if (p.transfer != null) {
            o.add("transfer", p.transfer.deepCopy());
        }
        if (p.method.equals("credit")) {
            JsonObject credit = new JsonObject();
            credit.addProperty("isCollected", false);
            o.add("credit", credit);
        }
        return o;
    }

    /** The customer's steps: done before the order's step, "current" at it, "notyet" after. */
    JsonArray steps(Store.Order o) {
        JsonArray template = s.ref.getAsJsonArray("orderSteps");
        int current = 0;
        for (int i = 0; i < template.size(); i++) {
            String is = template.get(i).getAsJsonObject().get("statusIs").getAsString();
            if (is.equals(o.status) || (o.status.equals("invalidPayment") && is.equals("pendingPayment"))) {
                current = i;
            }
        }
        if (o.status.equals("complete")) {
            current = template.size();
        }
        JsonArray a = new JsonArray();
        for (int i = 0; i < template.size(); i++) {
            JsonObject t = template.get(i).getAsJsonObject();
            JsonObject step = new JsonObject();
            step.addProperty("_id", o.id + "-" + i);
            step.add("stepText", pair("arabicText", t.get("arabicText").getAsString(), "englishText", t.get("englishText").getAsString()));
            step.addProperty("statusIs", t.get("statusIs").getAsString());
            step.addProperty("stepStatus", i < current ? "done" : i == current ? "current" : "notyet");
            a.add(step);
        }
        return a;
    }

    /** The business payment steps: pending, under review, then confirmed or invalid information. */
    JsonArray paymentSteps(Store.Order o) {
        JsonObject t = s.ref.getAsJsonObject("paymentSteps");
        boolean invalid = o.status.equals("invalidPayment");
        String[] keys = {"pending", "review", invalid ? "invalid" : "confirmed"};
        int current = o.status.equals("pendingPayment") || o.status.equals("cancelled") ? 0
                : o.status.equals("pendingConfirmation") ? 1 : 2;
        JsonArray a = new JsonArray();
        for (int i = 0; i < keys.length; i++) {
            JsonObject text = t.getAsJsonObject(keys[i]);
            JsonObject step = new JsonObject();
            step.addProperty("_id", o.id + "-p" + i);
            step.add("stepText", text.deepCopy());
            step.addProperty("statusIs", keys[i]);
            step.addProperty("stepStatus", i < current ? "done" : i == current ? "current" : "notyet");
            a.add(step);
        }
        return a;
    }

    JsonObject order(Store.Order o) {
        Store.Req r = s.requests.get(o.requestId);
        Store.Car car = s.cars.get(r.carId);
        JsonObject j = new JsonObject();
        j.addProperty("_id", o.id);
        j.addProperty("customId", o.customId);
        j.addProperty("userId", o.userId);
        j.addProperty("partType", r.partType);
        j.addProperty("cityId", r.cityId);
        j.addProperty("otherinformation", r.other);
        j.addProperty("createdAt", o.createdAt);
        j.addProperty("status", o.status);
        j.addProperty("trackingNumber", o.trackingNumber);
        j.addProperty("voucherCode", o.voucherCode);
        j.addProperty("discountCode", o.voucherCode);
        j.addProperty("modelId", car.modelId);
        j.addProperty("manufactureId", car.manufactureId);
        j.addProperty("premium", false);
        j.addProperty("isPremiumPaid", false);
        j.addProperty("isPremiumPerPart", false);
        j.addProperty("customerCanUpdateRequest", false);
        j.addProperty("isSwitched", false);
        j.addProperty("isExpired", false);
        j.addProperty("useWalletBalance", o.useWallet);
        j.addProperty("cashOnDelivery", o.cod);
        j.addProperty("partsAmount", o.partsAmount);
        j.addProperty("deliveryFees", o.deliveryFees);
        j.addProperty("discountAmount", o.discount);
        j.addProperty("cashOnDeliveryFees", o.cod ? o.codFees : 0);
        j.addProperty("totalAmount", o.total);
        double vat = s.setting("vatRate");
        j.addProperty("VAT", Store.round2(o.total * vat / (1 + vat)));
        j.addProperty("vatOnParts", Store.round2(o.partsAmount * vat / (1 + vat)));
        j.addProperty("walletPaidAmount", o.walletPaid);
        j.add("carId", car(car));
        j.add("flag", pair("_id", "", "flagName", ""));
        j.add("flags", new JsonArray());
        j.add("deliveryTo", o.deliveryTo.deepCopy());
        if (o.payment != null) {
            j.add("paymentId", payment(o.payment));
        }
        j.add("statusId", status(o.status.equals("cancelled") ? "orderCancelled" : o.status));
        JsonObject requestId = new JsonObject();
        requestId.addProperty("_id", r.id);
        requestId.addProperty("customId", r.customId);
        requestId.addProperty("orderId", o.id);
        requestId.addProperty("deliveryFees", o.deliveryFees);
        j.add("requestId", requestId);
        JsonArray items = new JsonArray();
        for (Store.Quote q : o.items) {
            items.add(quote(q));
        }
        j.add("partsIds", items);
        j.add("steps", steps(o));
        j.add("paymentSteps", paymentSteps(o));
        return j;
    }

    JsonArray orders(Store.User u) {
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : s.orders.values()) {
            if (o.userId.equals(u.id)) {
                list.add(o);
            }
        }
        list.sort((a, b) -> Long.compare(b.seq, a.seq));
        JsonArray a = new JsonArray();
        for (Store.Order o : list) {
            a.add(order(o));
        }
        return a;
    }

    JsonArray shipmentSteps(Store.Order o) {
        JsonArray a = new JsonArray();
        for (int i = o.shipmentSteps.size() - 1; i >= 0; i--) {
            a.add(o.shipmentSteps.get(i).deepCopy());
        }
        return a;
    }

    static JsonArray page(JsonArray all, String pageSegment, int size) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(pageSegment));
        } catch (NumberFormatException e) {
            page = 1;
        }
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            a.add(all.get(i));
        }
        return a;
    }

    static JsonArray copy(Iterable<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e.deepCopy());
        }
        return a;
    }
}
