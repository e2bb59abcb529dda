// Stand-in for the app's backend (can't be had here): a plain-JDK HTTP server over in-memory state (Db), serving
// the endpoints the app's Retrofit interfaces call. Routes live per area in the *Routes classes.
// Run: mvn -q -f stubs/backend/pom.xml compile exec:java [-Dstub.port=8089]; tests: StubServer.start(port) ... stop().
package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {
    private record Route(String method, String[] segments, Req.Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final Db db = new Db();
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        AppRoutes.register(this, db);
        UserRoutes.register(this, db);
        MapRoutes.register(this, db);
        RideRoutes.register(this, db);
        WalletRoutes.register(this, db);
        KycRoutes.register(this, db);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(Integer.getInteger("stub.port", 8089));
        System.out.println("Stub backend listening on http://localhost:" + server.port() + "/");
        Thread.currentThread().join();
    }

    /** Starts a server on the port (0 = any free port) of this machine's loopback address. */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The last SMS code issued to that phone (also written to the log), or null. */
    public String smsCode(String phonePrefix, String phone) {
        synchronized (db) {
            Db.PhoneSession session = db.lastSessionByPhone.get(Db.phoneKey(phonePrefix, phone));
            return session == null ? null : session.code;
        }
    }

    /** Marks a payment paid (Stripe intent id "pi_N" or provider payment id "pay_N"); answers its id. */
    public String markPaid(String paymentId) {
        synchronized (db) {
            Db.Payment p = db.payments.get(paymentId);
            if (p == null) throw new IllegalArgumentException("no payment " + paymentId);
            db.markPaid(p);
            return p.id;
        }
    }

    /** Marks the latest unpaid payment of the user with that phone paid; answers its id. */
    public String markPaid(String phonePrefix, String phone) {
        synchronized (db) {
            Db.Payment p = latestUnpaid(phonePrefix, phone);
            db.markPaid(p);
            return p.id;
        }
    }

    /** Declines the latest unpaid payment of the user with that phone (its page then leads to the error page); answers its id. */
    public String decline(String phonePrefix, String phone) {
        synchronized (db) {
            Db.Payment p = latestUnpaid(phonePrefix, phone);
            p.declined = true;
            return p.id;
        }
    }

    private Db.Payment latestUnpaid(String phonePrefix, String phone) {
        String key = Db.phoneKey(phonePrefix, phone);
        return db.payments.values().stream().filter(x -> x.user.phone.equals(key) && !x.paid)
                .max(Comparator.comparingLong(x -> x.created)).orElseThrow(() -> new IllegalStateException("no unpaid payment of " + key));
    }

    /** The phone of the user a Sumsub token or Garsavex session (id or URL) was issued to, or null. */
    public String kycUserPhone(String tokenOrSessionUrl) {
        synchronized (db) {
            Db.User u = db.kyc.get(tokenOrSessionUrl.substring(tokenOrSessionUrl.lastIndexOf('/') + 1));
            return u == null ? null : u.phone;
        }
    }

    /** Sets a setting of GET user/app/settings (by its JSON name), or min_app_version or is_save_card_required (Db.settings). */
    public void setSetting(String name, Object value) {
        synchronized (db) {
            db.settings.put(name, value);
        }
    }

    /** Settings' document_verification_provider: "GARSAVEX", or anything else for Sumsub (default "SUMSUB"). */
    public void setDocumentVerificationProvider(String provider) {
        setSetting("document_verification_provider", provider);
    }

    /** Settings' payment_provider: "STRIPE" (default), or another name, which pays through user/{provider}/request/payment. */
    public void setPaymentProvider(String provider) {
        setSetting("payment_provider", provider);
    }

    void on(String method, String path, Req.Handler handler) {
        routes.add(new Route(method, path.split("/"), handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Req.Reply reply;
        try {
            synchronized (db) {
                reply = dispatch(new Req(ex, db));
            }
        } catch (Req.Fail f) {
            reply = Req.Reply.json(f.status, f.body);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Req.Reply.json(500, Db.m("status", "error", "message", String.valueOf(e)));
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status());
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Req.Reply dispatch(Req req) throws Exception {
        String[] segments = req.path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(req.method) || route.segments.length != segments.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < segments.length && match; i++) {
                String s = route.segments[i];
                if (s.startsWith("{")) vars.put(s.substring(1, s.length() - 1), segments[i]);
                else match = s.equals(segments[i]);
            }
            if (!match) continue;
            req.pathParams.putAll(vars);
            Object result = route.handler.handle(req);
            return result instanceof Req.Reply r ? r : Req.Reply.json(200, result);
        }
        return Req.Reply.json(404, Db.m("status", "error", "message", "No route " + req.method + " /" + req.path));
    }
}
