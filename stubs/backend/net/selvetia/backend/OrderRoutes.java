/* Backend stand-in (the app's backend can't be had): the order side of the app's API — orders made from the
 * chosen quotations (submit, submit-temp with an order voucher, the business submit, delivery update, list,
 * view, cancel), their payments by wallet, bank transfer, cash on delivery and business credit, request fees
 * by wallet and bank transfer, HyperPay checkouts (create, and verify, which answers unpaid unless a test has
 * marked the checkout paid), and the Aramex shipment steps. */
package net.selvetia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

import net.selvetia.backend.Backend.Call;

import static net.selvetia.backend.Backend.ID;
import static net.selvetia.backend.Backend.bool;
import static net.selvetia.backend.Backend.num;
import static net.selvetia.backend.Backend.obj;
import static net.selvetia.backend.Backend.str;
import static net.selvetia.backend.Views.reply;

final class OrderRoutes {
    private final Store s;
    private final Views v;

    OrderRoutes(Store s, Views v) {
        this.s = s;
        this.v = v;
    }

    void register(Backend b) {
        b.route("GET", "api/customer/orders/list/" + ID + "/" + ID + "/" + ID, true, c -> {
            JsonObject r = reply(1, "Orders");
            r.add("orders", Views.page(v.orders(c.user), c.p(3), (int) s.setting("pageSize")));
            return r;
        });
        b.route("GET", "api/customer/orders/" + ID + "/view", true, c -> {
            JsonObject r = reply(1, "Order");
            r.addProperty("Message", "Order");
            r.add("order", v.order(s.ownOrder(c.user, c.p(1))));
            return r;
        });
        b.route("POST", "api/customer/orders/(submit|submit-temp)", true, this::submit);
        b.route("POST", "api/business/orders/submit", true, this::submitBusiness);
        b.route("PUT", "api/customer/orders/" + ID + "/update", true, this::update);
        b.route("PUT", "api/customer/orders/" + ID + "/cancel", true, c -> {
            Store.Order o = s.ownOrder(c.user, c.p(1));
            if (!o.editable()) {
                return reply(0, "The order can no longer be cancelled");
            }
            s.setOrderStatus(o.id, "cancelled");
            return reply(1, "Order cancelled");
        });

        b.route("POST", "api/customer/payments/common/orders/wallet", true, this::walletOrder);
        b.route("POST", "api/customer/payments/common/orders/bank-transfer", true, c -> bankTransfer(c, "order"));
        b.route("POST", "api/customer/payments/common/orders/cod", true, this::cashOnDelivery);
        b.route("POST", "api/business/payments/common/orders/credit", true, this::credit);
        b.route("POST", "api/customer/payments/common/requests/wallet", true, this::walletRequest);
        b.route("POST", "api/customer/payments/common/requests/bank-transfer", true, c -> bankTransfer(c, "request"));
        b.route("GET", "api/customer/payments/(orders|requests)/hyperpay/create/" + ID, true, this::hyperpayCreate);
        b.route("GET", "api/customer/payments/(orders|requests)/hyperpay/verify/" + ID, true, this::hyperpayVerify);
        b.route("POST", "api/customer/payments/mobile/orders/credit-card/verify-payment", true, c -> {
            Store.Checkout checkout = s.checkouts.get(str(c.body, "transaction_id"));
            if (checkout == null || !checkout.userId.equals(c.user.id) || !checkout.paid) {
                return reply(0, "Payment not found or not completed");
            }
            s.applyCheckout(checkout);
            return reply(1, "Payment verified");
        });

        b.route("GET", "api/shipments/aramex/get-shipment-steps/" + ID, true, c -> {
            for (Store.Order o : s.orders.values()) {
                if (o.userId.equals(c.user.id) && o.trackingNumber.equals(c.p(1))) {
                    JsonObject r = reply(1, "Shipment steps");
                    r.add("shipmentSteps", v.shipmentSteps(o));
                    return r;
                }
            }
            JsonObject r = reply(0, "No shipment with this number");
            r.add("shipmentSteps", new JsonArray());
            return r;
        });
    }

    private JsonObject withRequest(int code, String message, Store.Req r) {
        JsonObject reply = reply(code, message);
        reply.add("request", v.request(r));
        return reply;
    }

    /** The request's open order with the current selection, made now if there is none. */
    private Store.Order openOrder(Call c, Store.Req r) {
        if (r.cancelled) {
            throw new Store.Refusal(0, "The request is cancelled");
        }
        Store.Order o = s.orderOf(r);
        if (o != null && !o.editable()) {
            throw new Store.Refusal(0, "The order is already paid");
        }
        if (s.selected(r).isEmpty()) {
            throw new Store.Refusal(c.path.startsWith("api/business") ? 2 : 0, "Choose at least one quotation");
        }
        return o != null ? o : s.newOrder(r);
    }

    /**
     * Makes or refreshes the request's order. With a "voucherCode" the order voucher is checked first (case 0
     * invalid, 2 already used) and applied; an empty one removes it; without the key the applied one stays.
     */
    private JsonObject submit(Call c) {
        // From an order's details the app sends the order's own id as "requestId".
        Store.Order byOrder = s.orders.get(str(c.body, "requestId"));
        Store.Req r = s.ownRequest(c.user, byOrder != null ? byOrder.requestId : str(c.body, "requestId"));
        String code = c.body.has("voucherCode") ? str(c.body, "voucherCode").trim() : null;
        if (code != null && !code.isEmpty()) {
            s.checkVoucher(c.user, code, "order");
        }
        Store.Order o = openOrder(c, r);
        if (code != null) {
            o.voucherCode = code.isEmpty() ? "" : s.voucher(code).get("code").getAsString();
        }
        s.syncOrder(o);
        return withRequest(1, code != null && !code.isEmpty() ? "Voucher applied" : "Order ready", r);
    }

    /** case 1 when the order is made now, 0 when the request already had one (both carry the request). */
    private JsonObject submitBusiness(Call c) {
        Store.Req r = s.ownRequest(c.user, str(c.body, "requestId"));
        boolean existed = s.orderOf(r) != null;
        Store.Order o = openOrder(c, r);
        s.syncOrder(o);
        return withRequest(existed ? 0 : 1, existed ? "Order already submitted" : "Order submitted", r);
    }

    private JsonObject update(Call c) {
        Store.Order o = s.ownOrder(c.user, c.p(1));
        if (!o.editable()) {
            return reply(0, "The order is already paid");
        }
        JsonObject to = obj(obj(c.body, "order"), "deliveryTo");
        JsonObject name = obj(to, "name"), address = obj(to, "address");
        JsonObject city = s.cities.get(str(address, "cityId"));
        if (str(name, "first").trim().isEmpty() || str(name, "last").trim().isEmpty() || str(to, "mobile").trim().isEmpty()) {
            return reply(0, "Name and mobile are required");
        }
        if (city == null) {
            return reply(0, "Choose a city");
        }
        boolean cod = bool(c.body, "cashOnDelivery");
        if (cod && !city.get("cashOnDelivery").getAsBoolean()) {
            return reply(0, "Cash on delivery is not available in this city");
        }
        JsonObject delivery = to.deepCopy();
        delivery.addProperty("shippingMethod", str(to, "shippingMethod").isEmpty() ? "aramex" : str(to, "shippingMethod"));
        delivery.addProperty("trackingURL", "");
        o.deliveryTo = delivery;
        o.cod = cod;
        o.codFees = cod ? city.get("cashOnDeliveryFees").getAsDouble() : 0;
        o.useWallet = bool(c.body, "useWalletBalance");
        s.totals(o);
        return reply(1, "Order updated");
    }

    private JsonObject walletOrder(Call c) {
        Store.Order o = s.payableOrder(c.user, str(c.body, "orderId"));
        o.cod = false;
        s.totals(o);
        double due = Store.round2(o.total - o.walletPaid);
        if (c.user.balance() < due) {
            return reply(0, "Insufficient wallet balance");
        }
        s.debit(c.user, due, "orderPayment", "دفع الطلب " + o.customId, "Payment of order #" + o.customId);
        o.walletPaid = Store.round2(o.walletPaid + due);
        s.orderPaid(o, s.newPayment(c.user, "wallet", "order", o.id, o.total), true);
        return reply(1, "Order paid");
    }

    private JsonObject walletRequest(Call c) {
        Store.Req r = feeRequest(c, str(c.body, "requestId"));
        double fee = s.premiumFee(r);
        if (c.user.balance() < fee) {
            return reply(0, "Insufficient wallet balance");
        }
        s.debit(c.user, fee, "premiumFee", "رسوم الطلب " + r.customId, "Fee of request #" + r.customId);
        s.premiumPaid(r, s.newPayment(c.user, "wallet", "request", r.id, fee), true);
        return reply(1, "Fee paid");
    }

    private Store.Req feeRequest(Call c, String requestId) {
        Store.Req r = s.ownRequest(c.user, requestId);
        if (!r.premium || r.cancelled) {
            throw new Store.Refusal(0, "This request has no fee to pay");
        }
        if (r.premiumPaid) {
            throw new Store.Refusal(0, "The fee is already paid");
        }
        if (r.premiumPayment != null) {
            throw new Store.Refusal(0, "A payment of this fee is under review");
        }
        return r;
    }

    /** The transfer must name one of the receiving banks and the sender's account; it then awaits the back office. */
    private JsonObject bankTransfer(Call c, String paymentFor) {
        JsonObject payment = obj(c.body, "payment"), transfer = obj(payment, "transfer");
        boolean knownBank = false;
        for (JsonElement e : s.ref.getAsJsonArray("banks")) {
            JsonObject bank = e.getAsJsonObject();
            knownBank |= str(transfer, "sentToBank").equalsIgnoreCase(str(bank, "name"))
                    || str(transfer, "sentToBank").equals(str(bank, "nameArabic"));
        }
        if (!knownBank) {
            return reply(0, "Choose the bank you transferred to");
        }
        if (str(transfer, "sentFromBank").trim().isEmpty() || str(transfer, "accountHolder").trim().isEmpty()
                || str(transfer, "accountNumber").trim().isEmpty()) {
            return reply(0, "Enter the bank, the account holder and the account number");
        }
        Store.Payment p;
        if (paymentFor.equals("order")) {
            Store.Order o = s.payableOrder(c.user, str(c.body, "orderId"));
            o.cod = false;
            s.totals(o);
            s.takeWalletShare(c.user, o);
            p = s.newPayment(c.user, "bankTransfer", "order", o.id, num(payment, "amount", o.total - o.walletPaid));
            p.transfer = transfer.deepCopy();
            s.orderPaid(o, p, false);
        } else {
            Store.Req r = feeRequest(c, str(c.body, "requestId"));
            p = s.newPayment(c.user, "bankTransfer", "request", r.id, num(payment, "amount", s.premiumFee(r)));
            p.transfer = transfer.deepCopy();
            s.premiumPaid(r, p, false);
        }
        JsonObject reply = reply(1, "Transfer received, we will confirm it");
        reply.addProperty("paymentId", p.id);
        return reply;
    }

    private JsonObject cashOnDelivery(Call c) {
        Store.Order o = s.payableOrder(c.user, str(c.body, "orderId"));
        Store.Req r = s.requests.get(o.requestId);
        String cityId = !str(c.body, "cityId").isEmpty() ? str(c.body, "cityId")
                : !str(o.deliveryTo.getAsJsonObject("address"), "cityId").isEmpty() ? str(o.deliveryTo.getAsJsonObject("address"), "cityId")
                : !r.cityId.isEmpty() ? r.cityId : c.user.cityId;
        JsonObject city = s.cities.get(cityId);
        if (city == null || !city.get("cashOnDelivery").getAsBoolean()) {
            return reply(0, "Cash on delivery is not available in this city");
        }
        for (Store.Quote q : o.items) {
            if (!o.business && q.partType.equals("used")) {
                return reply(0, "Cash on delivery is not available for used parts");
            }
        }
        o.cod = false;
        s.totals(o);
        if (!o.business && o.total >= s.setting("cashOnDeliveryMaxTotal")) {
            return reply(0, "Cash on delivery is available for orders under " + (int) s.setting("cashOnDeliveryMaxTotal"));
        }
        o.cod = true;
        o.codFees = o.business ? s.setting("b2bCashOnDeliveryFees") : city.get("cashOnDeliveryFees").getAsDouble();
        s.totals(o);
        s.takeWalletShare(c.user, o);
        s.orderPaid(o, s.newPayment(c.user, "cod", "order", o.id, o.total - o.walletPaid), true);
        return reply(1, "Order confirmed, pay on delivery");
    }

    /** Business credit: 0 when the account has no credit, 2 when the balance is short. */
    private JsonObject credit(Call c) {
        Store.Order o = s.payableOrder(c.user, str(c.body, "orderId"));
        if (!c.user.isBusiness() || !c.user.business.get("isCredit").getAsBoolean()) {
            return reply(0, "This account is not registered for credit");
        }
        o.cod = false;
        s.totals(o);
        double balance = c.user.business.get("creditBalance").getAsDouble();
        if (balance < o.total) {
            return reply(2, "Not enough credit balance");
        }
        c.user.business.addProperty("creditBalance", Store.round2(balance - o.total));
        s.orderPaid(o, s.newPayment(c.user, "credit", "order", o.id, o.total), true);
        return reply(1, "Order paid by credit");
    }

    /** case 1 with a checkout id and the amount to pay by card (an order's amount less the wallet's share). */
    private JsonObject hyperpayCreate(Call c) {
        Store.Checkout checkout = new Store.Checkout();
        checkout.kind = c.p(1);
        checkout.userId = c.user.id;
        if (checkout.kind.equals("orders")) {
            Store.Order o = s.payableOrder(c.user, c.p(2));
            o.cod = false;
            s.totals(o);
            double wallet = o.useWallet && o.walletPaid == 0 ? Math.min(c.user.balance(), o.total) : o.walletPaid;
            checkout.targetId = o.id;
            checkout.amount = Store.round2(o.total - wallet);
        } else {
            Store.Req r = feeRequest(c, c.p(2));
            checkout.targetId = r.id;
            checkout.amount = s.premiumFee(r);
        }
        // The checkout id is made here from random hex and no call reaches HyperPay, unlike a real
        // HyperPay checkout, whose id is issued by HyperPay's own checkout service.
        checkout.id = Store.randomHex(16).toUpperCase(Locale.ROOT) + ".stand-in";
        s.checkouts.put(checkout.id, checkout);
        JsonObject reply = reply(1, "Checkout created");
        reply.addProperty("checkoutId", checkout.id);
        reply.addProperty("amount", checkout.amount);
        return reply;
    }

    /** case 1 with "paid"; paid only once a test has marked the checkout paid, which then pays the order or fee. */
    private JsonObject hyperpayVerify(Call c) {
        Store.Checkout checkout = s.checkouts.get(c.query.getOrDefault("id", ""));
        if (checkout == null || !checkout.userId.equals(c.user.id) || !checkout.kind.equals(c.p(1)) || !checkout.targetId.equals(c.p(2))) {
            return reply(0, "Unknown checkout");
        }
        s.applyCheckout(checkout);
        JsonObject reply = reply(1, checkout.paid ? "Paid" : "Not paid");
        reply.addProperty("paid", checkout.paid);
        return reply;
    }
}
