/* Backend stand-in (the app's backend can't be had): a small working replacement of the app's REST backend.
 * It serves every endpoint of data/remote/services on loopback (com.sun.net.httpserver, JSON by Gson), keeps
 * its state in memory (Store), answers in the app's response shapes (Views) with the case codes its callers
 * read, and also serves an S3-style object store (PUT/GET /s3/<bucket>/<key...>) and a few calls of its own
 * under /stand-in/ with which a run adds vendors' quotations and plays the back office. Tests start it
 * in-process with Backend.start(0); main(port) starts it from the command line. */
package net.selvetia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    /** A path segment: an id, a sort key, a page number. */
    static final String ID = "([^/]+)";

    /** What a route does with a call; it answers the JSON body of a 200 reply. */
    interface Handler {
        JsonObject handle(Call c);
    }

    /** One HTTP call as a handler sees it. */
    static final class Call {
        final String method, path;
        final Matcher match;
        final JsonObject body;
        final Map<String, String> query;
        final String authorization;
        final Store.User user;

        Call(String method, String path, Matcher match, JsonObject body, Map<String, String> query, String authorization, Store.User user) {
            this.method = method;
            this.path = path;
            this.match = match;
            this.body = body;
            this.query = query;
            this.authorization = authorization;
            this.user = user;
        }

        String p(int group) {
            return match.group(group);
        }
    }

    /** Ends a call with a bare HTTP status (401, 404, 409, ...). */
    static final class HttpFailure extends RuntimeException {
        final int status;

        HttpFailure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(pattern);
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final Store store = new Store();
    private final Views views = new Views(store);
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    private final ExecutorService pool;

    private Backend(int port) throws IOException {
        new AccountRoutes(store, views).register(this);
        new RequestRoutes(store, views).register(this);
        new OrderRoutes(store, views).register(this);
        registerOwnCalls();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::exchange);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1 at the port (0 = a free port). */
    public static Backend start(int port) throws IOException {
        Backend b = new Backend(port);
        Store.LOG.info("backend stand-in listening at " + b.baseUrl());
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL for Retrofit, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The object store's endpoint, for the S3 stand-in (objects at s3Endpoint() + "/" + bucket + "/" + key). */
    public String s3Endpoint() {
        return baseUrl() + "s3";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Starts the stand-in on the port given as the first argument (default 8080) and prints its base URL. */
    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(b.baseUrl());
        Thread.currentThread().join();
    }

    // The stand-in's own calls, for tests (Java) and runs (HTTP under /stand-in/)

    /** The last SMS code sent to the mobile number, or null. */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            return store.lastSms.get(mobile);
        }
    }

    /** A vendor quotes a price for a part of a request; answers the quotation's id. */
    public String addQuotation(String requestId, String partId, double price, String vendorName) {
        return addQuotation(requestId, partId, price, vendorName, null);
    }

    /**
     * Same, with optional details: partType ("new"/"used"), quantity (stock), warranty, partBrand, originArabic,
     * originEnglish, makeArabic, makeEnglish, preparationTime, description, catalogueNumber, vendorMobile, photos.
     */
    public String addQuotation(String requestId, String partId, double price, String vendorName, JsonObject details) {
        synchronized (store) {
            return store.addQuotation(requestId, partId, price, vendorName, details).id;
        }
    }

    /** Marks a HyperPay checkout paid; the app's next verify call applies it. Only a test's own call does this. */
    public void markHyperpayPaid(String checkoutId) {
        synchronized (store) {
            store.markHyperpayPaid(checkoutId);
        }
    }

    /** The back office's decision on a bank transfer (order or request fee): accepted, or invalid payment information. */
    public void decideBankTransfer(String paymentId, boolean accepted) {
        synchronized (store) {
            store.decideTransfer(paymentId, accepted);
        }
    }

    /** Moves a confirmed order on: "shipped" (Aramex tracking number and steps), "delivered", "complete", or "cancelled". */
    public void setOrderStatus(String orderId, String status) {
        synchronized (store) {
            store.setOrderStatus(orderId, status);
        }
    }

    /** Ships a confirmed order with SMSA Express instead of Aramex; the app opens trackingURL to follow it. */
    public void shipWithSmsa(String orderId, String trackingURL) {
        synchronized (store) {
            store.setOrderStatus(orderId, "shipped");
            store.orders.get(orderId).deliveryTo.addProperty("shippingMethod", "smsaexpress");
            store.orders.get(orderId).deliveryTo.addProperty("trackingURL", trackingURL);
        }
    }

    /** A vendor reports a requested part not available; a paid premium fee's share goes back to the wallet. */
    public void markPartNotAvailable(String partId) {
        synchronized (store) {
            store.markPartNotAvailable(partId);
        }
    }

    /** The back office asks a car's owner for its VIN: a notification that names the car. */
    public void askForVin(String carId) {
        synchronized (store) {
            Store.Car car = store.cars.get(carId);
            if (car == null) {
                throw new IllegalArgumentException("no car " + carId);
            }
            store.notify(store.users.get(car.userId), "أضف رقم الهيكل لسيارتك", "Add your car's VIN", null, null, carId, null);
        }
    }

    /** Adds money to a user's wallet (refundable or not). */
    public void creditWallet(String mobile, double amount, boolean refundable) {
        synchronized (store) {
            store.credit(known(mobile), amount, refundable, "topUp", "شحن المحفظة", "Wallet top-up");
        }
    }

    // Read accessors: what the stand-in holds, in the app's JSON shapes

    /** The profile as api/customer/profile/view answers it, or null for an unknown number. */
    public JsonObject user(String mobile) {
        synchronized (store) {
            Store.User u = store.usersByMobile.get(mobile);
            return u == null ? null : views.user(u);
        }
    }

    public JsonArray cars(String mobile) {
        synchronized (store) {
            return views.cars(known(mobile));
        }
    }

    /** Customer and business requests, newest first. */
    public JsonArray requests(String mobile) {
        synchronized (store) {
            JsonArray all = views.requests(known(mobile), true);
            all.addAll(views.requests(known(mobile), false));
            return all;
        }
    }

    public JsonArray orders(String mobile) {
        synchronized (store) {
            return views.orders(known(mobile));
        }
    }

    public JsonObject wallet(String mobile) {
        synchronized (store) {
            return views.wallet(known(mobile));
        }
    }

    public JsonArray notifications(String mobile) {
        synchronized (store) {
            return views.notifications(known(mobile));
        }
    }

    /** Messages as received: kind "contact-us", "missing-car", "zendesk-rate", "premium-seller-lead", "refund-ticket". */
    public JsonArray messages(String kind) {
        synchronized (store) {
            return Views.copy(store.messages.getOrDefault(kind, List.of()));
        }
    }

    /** {likes, dislikes} of a FAQ. */
    public int[] faqVotes(String faqId) {
        synchronized (store) {
            return store.faqVotes.getOrDefault(faqId, new int[2]).clone();
        }
    }

    /** An object's bytes in the object store, or null. */
    public byte[] object(String bucket, String key) {
        synchronized (store) {
            Store.StoredObject o = store.objects.get(bucket + "/" + key);
            return o == null ? null : o.bytes.clone();
        }
    }

    private Store.User known(String mobile) {
        Store.User u = store.usersByMobile.get(mobile);
        if (u == null) {
            throw new IllegalArgumentException("no user with mobile " + mobile);
        }
        return u;
    }

    private void registerOwnCalls() {
        route("POST", "stand-in/quotations", false, c -> {
            String id = ownCall(() -> store.addQuotation(str(c.body, "requestId"), str(c.body, "partId"),
                    num(c.body, "price", 0), str(c.body, "vendorName"), c.body).id);
            JsonObject r = Views.reply(1, "Quotation added");
            r.add("quotation", views.quote(store.quotes.get(id)));
            return r;
        });
        route("POST", "stand-in/bank-transfers/" + ID, false, c -> {
            ownCall(() -> {
                store.decideTransfer(c.p(1), bool(c.body, "accepted"));
                return null;
            });
            return Views.reply(1, "Decided");
        });
        route("POST", "stand-in/orders/" + ID + "/status", false, c -> {
            ownCall(() -> {
                store.setOrderStatus(c.p(1), str(c.body, "status"));
                return null;
            });
            JsonObject r = Views.reply(1, "Order updated");
            r.add("order", views.order(store.orders.get(c.p(1))));
            return r;
        });
        route("POST", "stand-in/parts/" + ID + "/not-available", false, c -> {
            ownCall(() -> {
                store.markPartNotAvailable(c.p(1));
                return null;
            });
            return Views.reply(1, "Part marked not available");
        });
        route("POST", "stand-in/wallets/" + ID + "/credit", false, c -> {
            Store.User u = ownCall(() -> known(c.p(1)));
            store.credit(u, num(c.body, "amount", 0), bool(c.body, "refundable"), "topUp", "شحن المحفظة", "Wallet top-up");
            JsonObject r = Views.reply(1, "Wallet credited");
            r.add("wallet", views.wallet(u));
            return r;
        });
        route("GET", "stand-in/tickets/" + ID, false, c -> {
            for (Store.Ticket t : store.tickets) {
                if (String.valueOf(t.number).equals(c.p(1))) {
                    JsonObject r = Views.reply(1, "Refund ticket");
                    r.addProperty("ticketNumber", t.number);
                    r.addProperty("status", t.status);
                    r.addProperty("amount", t.amount);
                    return r;
                }
            }
            throw new HttpFailure(404, "no ticket");
        });
    }

    private interface OwnCall<T> {
        T run();
    }

    /** Runs one of the stand-in's own calls over HTTP: a wrong id is 404, a wrong state 409. */
    private static <T> T ownCall(OwnCall<T> call) {
        try {
            return call.run();
        } catch (IllegalArgumentException e) {
            throw new HttpFailure(404, e.getMessage());
        } catch (IllegalStateException e) {
            throw new HttpFailure(409, e.getMessage());
        }
    }

    // Routing

    /**
     * Adds a route. The pattern is a regular expression over the path without its leading and trailing "/"
     * (Retrofit sends relative paths under the base URL, paths with a leading "/" from the host root; the base
     * URL is the host root here, so both arrive the same). An auth route needs "Authorization: bearer <token>".
     */
    void route(String method, String pattern, boolean auth, Handler handler) {
        routes.add(new Route(method, pattern, auth, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String rawPath = ex.getRequestURI().getRawPath();
        try {
            byte[] in = ex.getRequestBody().readAllBytes();
            if (rawPath.startsWith("/s3/")) {
                objectStore(ex, method, ex.getRequestURI().getPath().substring(4), in);
                return;
            }
            String path = rawPath.replaceAll("^/+|/+$", "");
            Route route = null;
            Matcher m = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher candidate = r.pattern.matcher(path);
                if (candidate.matches()) {
                    pathKnown = true;
                    if (r.method.equals(method)) {
                        route = r;
                        m = candidate;
                        break;
                    }
                }
            }
            if (route == null) {
                send(ex, pathKnown ? 405 : 404, Views.reply(0, pathKnown ? "Method not allowed" : "Not found"));
                return;
            }
            JsonObject body = new JsonObject();
            String text = new String(in, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            }
            String authorization = ex.getRequestHeaders().getFirst("Authorization");
            JsonObject reply;
            synchronized (store) {
                Store.User user = store.userForHeader(authorization);
                if (route.auth && user == null) {
                    throw new HttpFailure(401, "Unauthorized");
                }
                Call call = new Call(method, path, m, body, query(ex.getRequestURI().getRawQuery()), authorization, user);
                try {
                    reply = route.handler.handle(call);
                } catch (Store.Refusal refusal) {
                    reply = Views.reply(refusal.code, refusal.getMessage());
                }
            }
            Store.LOG.fine(method + " " + rawPath + " -> case " + reply.get("case"));
            send(ex, 200, reply);
        } catch (HttpFailure f) {
            Store.LOG.fine(method + " " + rawPath + " -> " + f.status + " " + f.getMessage());
            send(ex, f.status, Views.reply(0, f.getMessage()));
        } catch (JsonParseException | IllegalStateException | ClassCastException | NumberFormatException e) {
            send(ex, 400, Views.reply(0, "Bad request: " + e.getMessage()));
        } catch (RuntimeException e) {
            Store.LOG.log(Level.WARNING, method + " " + rawPath + " failed", e);
            send(ex, 500, Views.reply(0, "Server error"));
        } finally {
            ex.close();
        }
    }

    /** PUT /s3/<bucket>/<key...> stores the body; GET answers it with its content type; HEAD answers its size. */
    private void objectStore(HttpExchange ex, String method, String bucketAndKey, byte[] in) throws IOException {
        int slash = bucketAndKey.indexOf('/');
        if (slash <= 0 || slash == bucketAndKey.length() - 1) {
            send(ex, 400, Views.reply(0, "Use /s3/<bucket>/<key>"));
            return;
        }
        Store.StoredObject o;
        synchronized (store) {
            if (method.equals("PUT")) {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                store.objects.put(bucketAndKey, new Store.StoredObject(in, type == null ? "application/octet-stream" : type));
                ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(in)) + "\"");
                ex.sendResponseHeaders(200, -1);
                return;
            }
            o = store.objects.get(bucketAndKey);
        }
        if (!method.equals("GET") && !method.equals("HEAD")) {
            send(ex, 405, Views.reply(0, "Method not allowed"));
        } else if (o == null) {
            send(ex, 404, Views.reply(0, "No such key"));
        } else {
            ex.getResponseHeaders().set("Content-Type", o.contentType);
            if (method.equals("HEAD")) {
                ex.getResponseHeaders().set("Content-Length", String.valueOf(o.bytes.length));
                ex.sendResponseHeaders(200, -1);
            } else {
                ex.sendResponseHeaders(200, o.bytes.length == 0 ? -1 : o.bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(o.bytes);
                }
            }
        }
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    // JSON reading: the app's bodies are Gson-serialized maps; absent or null values read as empty

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key, double fallback) {
        String v = str(o, key).trim();
        try {
            return v.isEmpty() ? fallback : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static boolean bool(JsonObject o, String key) {
        return str(o, key).equalsIgnoreCase("true");
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
