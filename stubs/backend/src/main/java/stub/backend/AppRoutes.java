// Stand-in for the app's backend (can't be had here): AppApi (localization, settings, open/load app, languages)
// and the legal pages that settings' terms_link / policy_link / faq_link point at (the app appends the language).
package stub.backend;

import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AppRoutes {
    static final String SUPPORT_PHONE = "+380441234567", SUPPORT_EMAIL = "support@atom.example";
    private static final Map<String, String> LEGAL_TITLES = Map.of("terms", "terms.title", "policy", "policy.title", "faq", "faq");

    private AppRoutes() {
    }

    static void register(StubServer s, Db db) {
        s.on("POST", "user/localization", r -> {
            String code = String.valueOf(r.str("code")).toUpperCase(Locale.ROOT);
            boolean upToDate = db.localizationStamp.equals(r.str("date_updated"));
            return Db.m("date_updated", db.localizationStamp,
                    "localization", upToDate ? Map.of() : Texts.app(Texts.known(code) ? code : "EN"));
        });
        s.on("GET", "user/app/settings", r -> settings(r, db));
        s.on("POST", "user/open/app", r -> {
            Db.User u = r.userOrNull();
            Map<String, Object> settings = settings(r, db);
            return Db.m("update_required", settings.get("update_required"), "update_link", settings.get("update_link"), "support_phone", SUPPORT_PHONE,
                    "support_email", SUPPORT_EMAIL, "is_directions_enabled", true,
                    "total_rides", u == null ? null : db.rides.stream().filter(x -> x.user == u && x.end > 0).count());
        });
        s.on("POST", "user/load/app", r -> {
            Double lon = r.dbl("user_longitude"), lat = r.dbl("user_latitude");
            return Db.m("status", lon != null && lat != null && Math.abs(lat) <= 90 && Math.abs(lon) <= 180 ? "1" : "0");
        });
        s.on("GET", "user/language", r -> Texts.LANGUAGES.stream().map(l -> Db.m("code", l, "name", Texts.NAMES.get(l))).toList());
        s.on("GET", "legal/{doc}/{lang}", r -> {
            String key = LEGAL_TITLES.get(r.path("doc")), lang = r.path("lang").toUpperCase(Locale.ROOT);
            if (key == null) return Req.Reply.html(404, "Not found");
            String language = Texts.known(lang) ? lang : "EN", title = Texts.get(language, key);
            return Req.Reply.html(200, "<h1>" + title + "</h1><p>" + Texts.get(language, "server.legal.text", title) + "</p>");
        });
    }

    /** The links and update_required computed for this request, then Db.settings (which a test may have set). */
    private static Map<String, Object> settings(Req r, Db db) {
        Map<String, Object> s = Db.m("terms_link", r.base() + "legal/terms/", "faq_link", r.base() + "legal/faq/",
                "policy_link", r.base() + "legal/policy/", "update_required", outdated(r.str("app_version"), String.valueOf(db.settings.get("min_app_version"))));
        s.putAll(db.settings);
        return s;
    }

    /** Whether a dotted app version is below the minimum (an unreadable or missing one is not). */
    private static boolean outdated(String version, String minimum) {
        if (version == null || !version.matches("\\d{1,6}(\\.\\d{1,6})*")) return false;
        List<String> have = List.of(version.split("\\.")), need = List.of(minimum.split("\\."));
        for (int i = 0; i < Math.max(have.size(), need.size()); i++) {
            int a = i < have.size() ? Integer.parseInt(have.get(i)) : 0, b = i < need.size() ? Integer.parseInt(need.get(i)) : 0;
            if (a != b) return a < b;
        }
        return false;
    }
}
