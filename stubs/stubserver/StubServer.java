/*
 * Stand-in for the app's API server and its static files, for runs and tests on this machine.
 * It is not the real service: a small HTTP server (com.sun.net.httpserver) on 127.0.0.1 with
 * in-memory state seeded from stubs/stubserver/seed.json. It serves the KonoApiService paths
 * under baseUrl() ("http://127.0.0.1:PORT/KPI2/"), the images whose URLs it hands out, and the
 * static files of misc/Url.java (by path, whatever the host). Payments answer as an unpaid store:
 * only a test's own call (markPaid, acceptNonce, addCoupon) makes anything paid.
 */
package stubserver;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    public static final String API_PATH = "/KPI2/";

    private final HttpServer mServer;
    private HttpsServer mHttpsServer;
    private final List<Route> mRoutes = new ArrayList<>();
    private final ExecutorService mExecutor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stubserver");
        t.setDaemon(true);
        return t;
    });
    final Data data;

    private StubServer(HttpServer server, Data data) {
        mServer = server;
        this.data = data;
    }

    /** Starts on a free port of 127.0.0.1 with fresh state from the seed file. */
    public static StubServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        StubServer stub = new StubServer(server, Data.load(seedFile()));
        stub.data.baseUrl = stub.baseUrl();
        new AccountApi(stub).register();
        new LibraryApi(stub).register();
        new CollectionApi(stub).register();
        new StoreApi(stub).register();
        server.createContext("/", stub::handle);
        server.setExecutor(stub.mExecutor);
        server.start();
        stub.startHttpsIfConfigured();
        return stub;
    }

    /** For runs: starts a server and prints its base URL; it serves until the process ends. */
    public static void main(String[] args) throws Exception {
        StubServer server = start();
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    /** The seed: system property stubserver.seed, else stubs/stubserver/seed.json under the working dir. */
    private static File seedFile() {
        String path = System.getProperty("stubserver.seed");
        if (path != null) return new File(path);
        File f = new File("stubs/stubserver/seed.json");
        if (!f.exists()) f = new File(System.getProperty("user.dir"), "stubs/stubserver/seed.json");
        return f;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + API_PATH;
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
        if (mHttpsServer != null) mHttpsServer.stop(0);
        mExecutor.shutdownNow();
    }

    /** Writes base_url into SharedPreferences "kono", where ApiManager reads it. */
    public void pointAppAt(Context context) {
        context.getSharedPreferences("kono", Context.MODE_PRIVATE).edit()
                .putString("base_url", baseUrl()).commit();
    }

    // ---- calls for tests: the only way anything becomes paid or confirmed ----

    /** Marks an AIC order paid; the app's own settle call then turns it into a VIP period. */
    public void markPaid(int orderId) {
        data.markPaid(orderId);
    }

    /** Makes one Braintree payment nonce acceptable (as if the card were charged). */
    public void acceptNonce(String nonce) {
        synchronized (data) {
            data.acceptedNonces.add(nonce);
        }
    }

    /** Adds a coupon code worth the given VIP days. */
    public void addCoupon(String code, int vipDays) {
        synchronized (data) {
            data.coupons.put(code, vipDays);
        }
    }

    /** Confirms the account's email, as the link in the confirmation email would. */
    public void confirmEmail(String email) {
        synchronized (data) {
            data.confirmEmail(email);
        }
    }

    /** Adds a VIP period [now + fromDays, now + toDays) to the account. */
    public void addVipPeriod(String email, int fromDays, int toDays) {
        synchronized (data) {
            data.addVipPeriod(data.userByEmail(email), 1, 3, fromDays, toDays);
        }
    }

    /** Takes an issue off the server (its routes then answer 404), as when it is withdrawn. */
    public void withdrawMagazine(String bid) {
        synchronized (data) {
            data.magazines.remove(bid);
        }
    }

    /** Sets the lowest app version code supported_versions names (the seed says 8). */
    public void setMinimumVersion(int versionCode) {
        synchronized (data) {
            data.minimumVersion = String.valueOf(versionCode);
        }
    }

    /** The current token of a signed-in account, or null. */
    public String tokenOf(String email) {
        synchronized (data) {
            return data.tokenOf(email);
        }
    }

    /** Requests received so far for a method and route template (e.g. "POST", "users/login", "users/{kid}/bookmarks"). */
    public int requestCount(String method, String apiPath) {
        synchronized (data) {
            Integer n = data.requestCounts.get(method + " " + apiPath);
            return n == null ? 0 : n;
        }
    }

    /** Makes the phone number a subscriber of a carrier ("tstar" or "aptg"), whose send_sms then texts it a code. */
    public void addCarrierSubscriber(String carrier, String phoneNumber) {
        synchronized (data) {
            data.subscribers.put(phoneNumber, carrier);
        }
    }

    /** The last SMS the server sent to the phone number (as the phone would receive it), or null. */
    public String lastSms(String phoneNumber) {
        synchronized (data) {
            return data.smsTexts.get(phoneNumber);
        }
    }

    /** Makes the IMSI a Hami member with the subscriber number subNo, as the carrier's records would say. */
    public void addHamiMember(String imsi, String subNo) {
        synchronized (data) {
            data.hamiMembers.put(imsi, subNo);
        }
    }

    /** The bodies of the messages sent to the read-events queue so far. */
    public List<String> readEvents() {
        synchronized (data) {
            return new ArrayList<>(data.queueMessages);
        }
    }

    // ---- optional HTTPS listener for the fixed host names ----

    /**
     * With -Dstubserver.https.keystore=<p12> (and .password), also listens on 127.0.0.1:443
     * (or -Dstubserver.https.port) with the same handler, for the fixed https host names that a
     * JVM hosts file maps to 127.0.0.1. Without the property nothing is started.
     */
    private void startHttpsIfConfigured() throws IOException {
        String ks = System.getProperty("stubserver.https.keystore");
        if (ks == null || !new File(ks).exists()) return;
        char[] password = System.getProperty("stubserver.https.password", "changeit").toCharArray();
        int port = Integer.parseInt(System.getProperty("stubserver.https.port", "443"));
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(ks)) {
                store.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            mHttpsServer = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            mHttpsServer.setHttpsConfigurator(new HttpsConfigurator(ssl));
            mHttpsServer.createContext("/", this::handle);
            mHttpsServer.setExecutor(mExecutor);
            mHttpsServer.start();
        } catch (java.net.BindException e) {
            // another process's server holds the port: the fixed hosts would reach its data, so no start
            stop();
            throw new IOException("stubserver: https port " + port + " is taken", e);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    // ---- routing ----

    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private static class Route {
        final String method;
        final String template;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.template = template;
            this.handler = handler;
            StringBuilder regex = new StringBuilder();
            Matcher m = Pattern.compile("\\{([a-z_A-Z]+)\\}").matcher(template);
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start())));
                regex.append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            pattern = Pattern.compile(regex.toString());
        }
    }

    /** Registers a handler for an API path under /KPI2/ (e.g. "users/{kid}/bookmarks"). */
    void on(String method, String template, Handler handler) {
        mRoutes.add(new Route(method, template, handler));
    }

    /** Registers a handler for a path from the root, for static files of any host. */
    void onStatic(String template, Handler handler) {
        onRoot("GET", template, handler);
    }

    /** Registers a handler for a method and a path from the root, whatever the host. */
    void onRoot(String method, String template, Handler handler) {
        mRoutes.add(new Route(method, "//" + template, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req(ex);
            reply = dispatch(req);
        } catch (ApiError e) {
            reply = Reply.json(e.status, e.body);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, errorBody("SERVER_ERROR"));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        byte[] body = reply.body;
        if ("HEAD".equals(ex.getRequestMethod()) || reply.status == 204) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private Reply dispatch(Req req) throws Exception {
        String path = req.path;
        String apiPath = path.startsWith(API_PATH) ? path.substring(API_PATH.length()) : null;
        boolean pathMatched = false;
        for (Route route : mRoutes) {
            String target;
            if (route.template.startsWith("//")) {
                target = "//" + (path.startsWith("/") ? path.substring(1) : path);
            } else {
                if (apiPath == null) continue;
                target = apiPath;
            }
            Matcher m = route.pattern.matcher(target);
            if (!m.matches()) continue;
            pathMatched = true;
            if (!route.method.equals(req.method)) continue;
            for (int i = 0; i < route.names.size(); i++) {
                req.pathVars.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
            }
            synchronized (data) {
                data.requestCounts.merge(req.method + " " + route.template.replaceFirst("^//", ""), 1, Integer::sum);
                return route.handler.handle(req);
            }
        }
        return Reply.json(pathMatched ? 405 : 404, errorBody(pathMatched ? "METHOD_NOT_ALLOWED" : "NOT_FOUND"));
    }

    static JsonObject errorBody(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        return o;
    }

    // ---- request / reply ----

    /** An HTTP error with a JSON body {"code": ...}. */
    static class ApiError extends Exception {
        final int status;
        final JsonObject body;

        ApiError(int status, String code) {
            super(code);
            this.status = status;
            this.body = errorBody(code);
        }

        /** With a numeric code, as ApiException(ResponseBody) reads it. */
        ApiError(int status, int code) {
            super(String.valueOf(code));
            this.status = status;
            this.body = new JsonObject();
            this.body.addProperty("code", code);
        }
    }

    static class Req {
        final String method;
        final String path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, String> pathVars = new LinkedHashMap<>();
        final HttpExchange exchange;
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            exchange = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath() == null ? "/" : decode(ex.getRequestURI().getRawPath());
            parseForm(ex.getRequestURI().getRawQuery());
            body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        String var(String name) {
            return pathVars.get(name);
        }

        String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> params(String name) {
            List<String> values = params.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        int intParam(String name, int def) {
            String v = param(name);
            try {
                return v == null ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JsonElement element) {
            return new Reply(status, "application/json; charset=utf-8",
                    element.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(JsonElement element) {
            return json(200, element);
        }

        static Reply empty() {
            return new Reply(200, "application/json; charset=utf-8", "{}".getBytes(StandardCharsets.UTF_8));
        }

        static Reply noContent() {
            return new Reply(204, "application/json; charset=utf-8", new byte[0]);
        }

        static Reply bytes(String contentType, byte[] body) {
            return new Reply(200, contentType, body);
        }
    }
}
