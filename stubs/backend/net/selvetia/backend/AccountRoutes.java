/* Backend stand-in (the app's backend can't be had): the account side of the app's API — SMS sign-in for
 * customers and businesses, tokens, logout, push token, profile, e-mail and UTM updates, wallet and refund
 * request — and the reference and support calls: areas and cities, manufacturers and models, FAQs and their
 * votes, notifications, contact-us, missing-car, support-ticket rating, premium-seller lead, the part name
 * lookup, and the customer's cars with the business VIN decoder. */
package net.selvetia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Year;
import java.util.Locale;

import net.selvetia.backend.Backend.Call;

import static net.selvetia.backend.Backend.ID;
import static net.selvetia.backend.Backend.num;
import static net.selvetia.backend.Backend.obj;
import static net.selvetia.backend.Backend.str;
import static net.selvetia.backend.Views.reply;

final class AccountRoutes {
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
    private final Store s;
    private final Views v;

    AccountRoutes(Store s, Views v) {
        this.s = s;
        this.v = v;
    }

    void register(Backend b) {
        b.route("POST", "api/customer/login/getCode", false, c -> getCode(c, "customer"));
        b.route("POST", "api/business/login/getCode", false, c -> getCode(c, "business"));
        b.route("POST", "api/customer/login/sendCode", false, c -> sendCode(c, "customer"));
        b.route("POST", "api/business/login/sendCode", false, c -> sendCode(c, "business"));
        b.route("PUT", "api/customer/login/fcmToken", true, c -> {
            c.user.fcmToken = str(c.body, "fcmToken");
            return reply(1, "Token saved");
        });
        b.route("PUT", "api/logout", false, c -> {
            s.logout(c.authorization, str(c.body, "refreshToken"));
            return reply(1, "Logged out");
        });

        b.route("GET", "api/customer/profile/view", true, c -> {
            JsonObject r = reply(1, "Profile");
            r.add("user", v.user(c.user));
            return r;
        });
        b.route("PUT", "api/customer/profile/update", true, this::updateProfile);
        b.route("PUT", "api/customer/profile/update-email", true, c -> {
            String email = str(c.body, "email").trim();
            if (!email.matches(EMAIL)) {
                return reply(0, "Invalid e-mail address");
            }
            c.user.email = email;
            return reply(1, "E-mail updated");
        });
        b.route("PUT", "api/customer/profile/update-utm", true, c -> {
            for (String key : new String[]{"utm_source", "utm_medium", "utm_campaign"}) {
                c.user.utm.addProperty(key, str(c.body, key));
            }
            return reply(1, "UTM updated");
        });
        b.route("GET", "api/customer/wallets/view", true, c -> {
            JsonObject r = reply(1, "Wallet");
            r.add("wallet", v.wallet(c.user));
            return r;
        });
        b.route("GET", "api/customer/wallets/withdraw", true, this::withdraw);

        b.route("GET", "api/core/areas/list/" + ID + "/" + ID + "/" + ID, false, c -> {
            JsonObject r = reply(1, "Areas");
            r.add("areas", Views.page(v.areas(), c.p(3), pageSize()));
            return r;
        });
        b.route("GET", "api/core/manufactures/list/" + ID + "/" + ID + "/" + ID, false, c -> {
            JsonObject r = reply(1, "Manufacturers");
            r.add("manufs", Views.page(v.manufacturers(), c.p(3), pageSize()));
            return r;
        });
        b.route("GET", "api/core/faq/list/" + ID + "/" + ID + "/" + ID, false, c -> {
            JsonObject r = reply(1, "FAQs");
            r.add("faqs", Views.page(Views.copy(s.faqs.values()), c.p(3), pageSize()));
            return r;
        });
        b.route("PUT", "api/core/faq/" + ID + "/(like|dislike)", false, c -> {
            if (!s.faqs.containsKey(c.p(1))) {
                return reply(0, "FAQ not found");
            }
            s.faqVotes.computeIfAbsent(c.p(1), k -> new int[2])[c.p(2).equals("like") ? 0 : 1]++;
            return reply(1, "Thank you for your feedback");
        });
        b.route("GET", "api/core/notifications/list", true, c -> {
            JsonObject r = reply(1, "Notifications");
            r.add("notification", v.notifications(c.user));
            return r;
        });
        b.route("POST", "api/core/misc/contact-us", false, c -> {
            if (str(c.body, "name").trim().isEmpty() || str(c.body, "message").trim().isEmpty()) {
                return reply(0, "Name and message are required");
            }
            if (!str(c.body, "email").trim().matches(EMAIL)) {
                return reply(0, "Invalid e-mail address");
            }
            s.message("contact-us", c.body);
            return reply(1, "Your message was sent");
        });
        b.route("POST", "api/core/misc/missing-car", true, c -> {
            if (str(c.body, "manufacture").trim().isEmpty() || str(c.body, "model").trim().isEmpty()) {
                return reply(0, "Manufacturer and model are required");
            }
            JsonObject m = c.body.deepCopy();
            m.addProperty("mobile", c.user.mobile);
            s.message("missing-car", m);
            return reply(1, "Request sent");
        });
        b.route("POST", "api/core/misc/premium-seller-lead", false, c -> {
            s.message("premium-seller-lead", c.body);
            return reply(1, "Thank you");
        });
        b.route("POST", "api/core/zendesk/rate", true, c -> {
            String score = str(c.body, "score");
            if (!score.equals("good") && !score.equals("bad") || str(c.body, "ticket_id").isEmpty()) {
                return reply(0, "Score must be good or bad, with a ticket id");
            }
            s.message("zendesk-rate", c.body);
            return reply(1, "Thank you for your rating");
        });
        b.route("GET", "api/core/parts/lookup", false, c -> {
            String keyword = c.query.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonElement e : s.ref.getAsJsonArray("coreParts")) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "nameArabic").toLowerCase(Locale.ROOT).contains(keyword)
                        || str(p, "nameEnglish").toLowerCase(Locale.ROOT).contains(keyword)) {
                    found.add(p.deepCopy());
                }
            }
            JsonObject r = reply(1, "Parts");
            r.add("parts", found);
            return r;
        });

        b.route("GET", "api/customer/cars/list/" + ID + "/" + ID + "/" + ID, true, c -> {
            JsonObject r = reply(1, "Cars");
            r.add("cars", Views.page(v.cars(c.user), c.p(3), pageSize()));
            return r;
        });
        b.route("POST", "api/customer/cars/add", true, c -> {
            JsonObject body = obj(c.body, "car");
            Store.Car probe = new Store.Car();
            s.fillCar(probe, body, true);
            for (Store.Car other : s.cars.values()) {
                if (other.userId.equals(c.user.id) && !other.deleted && !probe.vinNumber.isEmpty() && other.vinNumber.equals(probe.vinNumber)) {
                    return reply(0, "This car is already added");
                }
            }
            s.fillCar(s.newCar(c.user), body, true);
            return reply(1, "Car added");
        });
        b.route("GET", "api/customer/cars/" + ID + "/view", true, c -> {
            JsonObject r = reply(1, "Car");
            r.add("car", v.car(s.ownCar(c.user, c.p(1))));
            return r;
        });
        b.route("PUT", "api/customer/cars/" + ID + "/update", true, c -> {
            s.fillCar(s.ownCar(c.user, c.p(1)), obj(c.body, "car"), true);
            return reply(1, "Car updated");
        });
        b.route("DELETE", "api/customer/cars/" + ID + "/remove", true, c -> {
            s.ownCar(c.user, c.p(1)).deleted = true;
            return reply(1, "Car removed");
        });
        b.route("POST", "api/cars/decode", true, this::decode);
    }

    private int pageSize() {
        return (int) s.setting("pageSize");
    }

    /** The number as the app sends it (9 digits from "5"); a leading "0" is dropped. */
    private static String mobile(Call c) {
        String mobile = str(c.body, "mobile").trim();
        return mobile.matches("05\\d{8}") ? mobile.substring(1) : mobile;
    }

    private JsonObject getCode(Call c, String kind) {
        String mobile = mobile(c);
        if (!mobile.matches("5\\d{8}")) {
            return reply(3, "Invalid mobile number");
        }
        Store.User u = s.usersByMobile.get(mobile);
        if (kind.equals("business") && (u == null || !u.isBusiness())) {
            return reply(0, "This number has no business account");
        }
        s.issueCode(kind, mobile);
        JsonObject r = reply(u != null ? 1 : 2, "Code sent");
        r.addProperty("codeExpiresAfter", (int) s.setting("codeExpiresAfterMs"));
        return r;
    }

    /** case 1 with tokens; a wrong, expired or unrequested code is case 2 (the app's code-error view). */
    private JsonObject sendCode(Call c, String kind) {
        String mobile = mobile(c);
        String refused = s.useCode(kind, mobile, str(c.body, "otp").trim());
        if (refused != null) {
            return reply(2, refused);
        }
        Store.User u = s.usersByMobile.get(mobile);
        if (u == null) {
            u = s.newUser(mobile);
        }
        String[] tokens = s.issueTokens(u);
        JsonObject r = reply(1, "Signed in");
        r.addProperty("accessToken", tokens[0]);
        r.addProperty("refreshToken", tokens[1]);
        return r;
    }

    private JsonObject updateProfile(Call c) {
        JsonObject user = obj(c.body, "user");
        JsonObject name = obj(user, "name");
        String first = str(name, "first").trim(), last = str(name, "last").trim(), email = str(user, "email").trim();
        String cityId = str(user, "cityId");
        if (first.isEmpty() || last.isEmpty()) {
            return reply(0, "First and last name are required");
        }
        if (!email.isEmpty() && !email.matches(EMAIL)) {
            return reply(0, "Invalid e-mail address");
        }
        if (!s.cities.containsKey(cityId)) {
            return reply(0, "Choose a city");
        }
        c.user.first = first;
        c.user.last = last;
        c.user.email = email;
        c.user.cityId = cityId;
        c.user.registered = true;
        return reply(1, "Profile updated");
    }

    /** case 1 with the refund ticket; without a ticket when nothing is refundable (0) or a refund is open (2). */
    private JsonObject withdraw(Call c) {
        Store.Ticket t = s.withdraw(c.user);
        JsonObject ticket = new JsonObject();
        ticket.addProperty("status", t.status);
        ticket.addProperty("ticketNumber", t.number);
        ticket.addProperty("ticketlink", "stand-in/tickets/" + t.number);
        JsonObject m = ticket.deepCopy();
        m.addProperty("mobile", c.user.mobile);
        m.addProperty("amount", t.amount);
        s.message("refund-ticket", m);
        JsonObject r = reply(1, "Refund request created");
        r.add("ticket", ticket);
        return r;
    }

    /** Decodes a VIN from its manufacturer prefix (reference vinPrefixes) and its model-year letter. */
    private JsonObject decode(Call c) {
        String vin = str(c.body, "car").trim().toUpperCase(Locale.ROOT);
        if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) {
            return reply(0, "Invalid VIN");
        }
        String modelId = null;
        for (JsonElement e : s.ref.getAsJsonArray("vinPrefixes")) {
            if (vin.startsWith(str(e.getAsJsonObject(), "wmi"))) {
                modelId = str(e.getAsJsonObject(), "modelId");
            }
        }
        if (modelId == null) {
            return reply(0, "Could not decode this VIN");
        }
        String years = "ABCDEFGHJKLMNPRSTVWXY123456789";
        int index = years.indexOf(vin.charAt(9));
        int year = 1980 + index;
        while (year + 30 <= Year.now().getValue() + 1) {
            year += 30;
        }
        String manufactureId = s.models.get(modelId).get("manufactureId").getAsString();
        JsonObject model = v.model(modelId);
        model.add("manufactureId", v.manufacturer(manufactureId, true));
        JsonObject car = new JsonObject();
        car.add("modelId", model);
        car.add("manufactureId", v.manufacturer(manufactureId, true));
        car.addProperty("modelYear", year);
        JsonObject r = reply(1, "Decoded");
        r.add("decodedCar", car);
        return r;
    }
}
