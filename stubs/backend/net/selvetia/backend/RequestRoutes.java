/* Backend stand-in (the app's backend can't be had): the request side of the app's API — customer and
 * business requests for parts (add, list, view, edit, cancel with a reason, the labels list), choosing vendors'
 * quotations (select / deselect with a quantity), and the request and order voucher checks. */
package net.selvetia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.selvetia.backend.Backend.Call;

import static net.selvetia.backend.Backend.ID;
import static net.selvetia.backend.Backend.arr;
import static net.selvetia.backend.Backend.bool;
import static net.selvetia.backend.Backend.num;
import static net.selvetia.backend.Backend.obj;
import static net.selvetia.backend.Backend.str;
import static net.selvetia.backend.Views.reply;

final class RequestRoutes {
    private final Store s;
    private final Views v;

    RequestRoutes(Store s, Views v) {
        this.s = s;
        this.v = v;
    }

    void register(Backend b) {
        b.route("POST", "api/customer/requests/add", true, this::add);
        b.route("POST", "api/business/requests/add", true, this::addBusiness);
        b.route("GET", "api/customer/requests/list/" + ID + "/" + ID + "/" + ID, true, c -> list(c, false));
        b.route("GET", "api/business/requests/list/" + ID + "/" + ID + "/" + ID, true, c -> list(c, true));
        b.route("GET", "api/customer/requests/list-ids", true, this::labels);
        b.route("GET", "api/(customer|business)/requests/" + ID + "/view", true, c -> withRequest(s.ownRequest(c.user, c.p(2)), "Request"));
        b.route("PUT", "api/customer/requests/" + ID + "/update", true, this::update);
        b.route("POST", "api/customer/requests/" + ID + "/cancel", true, this::cancel);
        b.route("POST", "api/customer/requests/validate", true, c -> voucher(c, str(c.body, "discountCode"), "request"));
        b.route("PUT", "api/customer/vouchers/validate", true, c -> voucher(c, str(c.body, "voucherCode"), "order"));
        b.route("PUT", "api/customer/parts/" + ID + "/select", true, c -> select(c, (int) num(c.body, "selectedQuantity", 1)));
        b.route("PUT", "api/customer/parts/" + ID + "/deselect", true, c -> select(c, 0));
    }

    JsonObject withRequest(Store.Req r, String message) {
        JsonObject reply = reply(1, message);
        reply.add("request", v.request(r));
        return reply;
    }

    private String partType(JsonObject body) {
        String type = str(body, "partType").isEmpty() ? "new" : str(body, "partType");
        if (!type.equals("new") && !type.equals("used")) {
            throw new Store.Refusal(0, "Part type must be new or used");
        }
        return type;
    }

    private String city(Call c, JsonObject body) {
        String cityId = str(body, "cityId").isEmpty() ? c.user.cityId : str(body, "cityId");
        if (!s.cities.containsKey(cityId)) {
            throw new Store.Refusal(0, "Choose a city");
        }
        return cityId;
    }

    /** A customer request for a car of theirs; a premium one (fee per part) may carry a request voucher. */
    private JsonObject add(Call c) {
        JsonObject body = obj(c.body, "request");
        Store.Car car = s.ownCar(c.user, str(body, "carId"));
        String partType = partType(body), cityId = city(c, body);
        JsonArray parts = arr(body, "parts");
        Store.checkParts(parts);
        boolean premium = bool(body, "isPremiumPerPartRequest");
        String code = str(body, "discountCode").trim();
        int percent = premium && !code.isEmpty() ? s.checkVoucher(c.user, code, "request") : 0;
        Store.Req r = s.newRequest(c.user, false);
        r.carId = car.id;
        r.partType = partType;
        r.cityId = cityId;
        r.other = str(body, "otherinformation");
        r.premium = premium;
        s.fillParts(r, parts);
        if (percent > 0) {
            r.discountCode = s.voucher(code).get("code").getAsString();
            r.discountPercent = percent;
            c.user.usedVouchers.add(r.discountCode);
        }
        if (premium && s.premiumFee(r) == 0) {
            s.premiumPaid(r, s.newPayment(c.user, "voucher", "request", r.id, 0), true);
        }
        return withRequest(r, "Request sent");
    }

    /** A business request names the car (manufacturer, model, year, plate) instead of a stored car. */
    private JsonObject addBusiness(Call c) {
        if (!c.user.isBusiness()) {
            return reply(0, "This account is not a business account");
        }
        JsonObject body = obj(c.body, "request");
        Store.Car probe = new Store.Car();
        s.fillCar(probe, body, false);
        JsonArray parts = arr(body, "parts");
        Store.checkParts(parts);
        Store.Car car = s.newCar(c.user);
        s.fillCar(car, body, false);
        Store.Req r = s.newRequest(c.user, true);
        r.carId = car.id;
        r.cityId = c.user.cityId;
        r.other = str(body, "otherinformation");
        s.fillParts(r, parts);
        return withRequest(r, "Request sent");
    }

    private JsonObject list(Call c, boolean business) {
        if (business && !c.user.isBusiness()) {
            return reply(0, "This account is not a business account");
        }
        JsonObject reply = reply(1, "Requests");
        reply.add("requests", Views.page(v.requests(c.user, business), c.p(3), (int) s.setting("pageSize")));
        return reply;
    }

    /** The labels the support-ticket dialog offers: every request of the user. */
    private JsonObject labels(Call c) {
        JsonArray list = new JsonArray();
        for (Store.Req r : s.requests.values()) {
            if (r.userId.equals(c.user.id)) {
                Store.Car car = s.cars.get(r.carId);
                JsonObject label = new JsonObject();
                label.addProperty("_id", r.id);
                label.addProperty("label", "#" + r.customId + " " + s.manufacturers.get(car.manufactureId).get("nameEnglish").getAsString()
                        + " " + s.models.get(car.modelId).get("nameEnglish").getAsString() + " " + car.modelYear);
                list.add(label);
            }
        }
        JsonObject reply = reply(1, "Requests");
        reply.add("requests", list);
        return reply;
    }

    private JsonObject update(Call c) {
        Store.Req r = s.ownRequest(c.user, c.p(1));
        if (r.cancelled || s.orderOf(r) != null || s.hasQuotes(r)) {
            return reply(0, "This request can no longer be changed");
        }
        JsonObject body = obj(c.body, "request");
        Store.Car car = str(body, "carId").isEmpty() ? s.cars.get(r.carId) : s.ownCar(c.user, str(body, "carId"));
        String partType = partType(body), cityId = city(c, body);
        JsonArray parts = arr(body, "parts");
        Store.checkParts(parts);
        r.carId = car.id;
        r.partType = partType;
        r.cityId = cityId;
        r.other = str(body, "otherinformation");
        s.fillParts(r, parts);
        return reply(1, "Request updated");
    }

    /** Cancels a request and its unpaid order; a paid fee comes back to the wallet if no vendor has quoted yet. */
    private JsonObject cancel(Call c) {
        Store.Req r = s.ownRequest(c.user, c.p(1));
        String reason = str(c.body, "cancellationReason").trim();
        if (reason.isEmpty()) {
            return reply(0, "Give a reason");
        }
        if (r.cancelled) {
            return reply(0, "The request is already cancelled");
        }
        Store.Order o = s.orderOf(r);
        if (o != null && !o.editable()) {
            return reply(0, "The order is already paid");
        }
        if (o != null) {
            s.setOrderStatus(o.id, "cancelled");
        }
        if (r.premium && r.premiumPaid && !s.hasQuotes(r)) {
            s.credit(c.user, s.premiumFee(r), true, "refund", "استرداد رسوم الطلب " + r.customId, "Fee refund of cancelled request #" + r.customId);
        }
        r.cancelled = true;
        r.cancellationReason = reason;
        r.serviceRating = (int) num(c.body, "serviceRating", 0);
        return reply(1, "Request cancelled");
    }

    /** case 1 with the percentage; 0 for an unknown, inactive or wrong-kind code; 2 when the user has used it. */
    private JsonObject voucher(Call c, String code, String use) {
        int percent = s.checkVoucher(c.user, code, use);
        JsonObject reply = reply(1, "Valid voucher");
        reply.addProperty("discountPercentage", String.valueOf(percent));
        return reply;
    }

    /** case 1 with the delivery fees of the request's cart. */
    private JsonObject select(Call c, int quantity) {
        s.select(c.user, c.p(1), quantity);
        Store.Req r = s.requests.get(s.quotes.get(c.p(1)).requestId);
        JsonObject reply = reply(1, quantity > 0 ? "Added to cart" : "Removed from cart");
        reply.addProperty("deliveryFees", (int) Math.round(s.deliveryFor(s.partsAmount(s.selected(r)))));
        return reply;
    }
}
