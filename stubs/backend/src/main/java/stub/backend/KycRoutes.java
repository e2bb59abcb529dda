// Stand-in for the app's backend (can't be had here): identity verification (UserApi sumsub/garsavex). It issues
// Sumsub access tokens and Garsavex sessions for the provider in settings, remembers whom it issued them to
// (StubServer.kycUserPhone), and serves the Garsavex session page its session_url points at.
package stub.backend;

import java.util.Locale;

final class KycRoutes {
    private KycRoutes() {
    }

    static void register(StubServer s, Db db) {
        s.on("GET", "user/sumsub/access/token", r -> {
            Db.User u = r.user();
            if ("GARSAVEX".equalsIgnoreCase(String.valueOf(db.settings.get("document_verification_provider")))) throw r.fail("kyc.provider");
            String token = "sbx_" + db.secret();
            db.kyc.put(token, u);
            // no base_url/flow_name: the app then starts the SDK with the token alone
            return Db.m("token", token, "base_url", null, "flow_name", null, "locale", r.lang().toLowerCase(Locale.ROOT),
                    "support_email", AppRoutes.SUPPORT_EMAIL);
        });
        s.on("GET", "user/garsavex/session", r -> {
            Db.User u = r.user();
            if (!"GARSAVEX".equalsIgnoreCase(String.valueOf(db.settings.get("document_verification_provider")))) throw r.fail("kyc.provider");
            String session = "gsx_" + db.secret();
            db.kyc.put(session, u);
            return Db.m("session_url", r.base() + "garsavex/session/" + session, "locale", r.lang().toLowerCase(Locale.ROOT));
        });
        s.on("GET", "garsavex/session/{id}", r -> {
            Db.User u = r.path("id").startsWith("gsx_") ? db.kyc.get(r.path("id")) : null;
            return u == null ? Req.Reply.html(404, "Unknown session") : Req.Reply.html(200, "<h1>" + r.t("server.kyc.session", u.phone) + "</h1>");
        });
    }
}
