// Stand-in for the app's backend (can't be had here): AppApi (localization, settings, open/load app, languages)
// and the legal pages that settings' terms_link / policy_link / faq_link point at (the app appends the language).
package stub.backend;

import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AppRoutes {
    static final String SUPPORT_PHONE = "+380441234567", SUPPORT_EMAIL = "support@atom.example";
    /** Apps older than this get update_required. */
    private static final String MIN_APP_VERSION = "3.0";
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
            return Db.m("update_required", outdated(r.str("app_version")), "update_link", "", "support_phone", SUPPORT_PHONE,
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

    private static Map<String, Object> settings(Req r, Db db) {
        return Db.m("is_document_verification_enabled", false, "is_referral_enabled", true, "is_support_phone_enabled", true,
                "is_support_email_enabled", true, "is_support_faq_enabled", true, "is_support_chat_enabled", false,
                "is_topup_flow_enabled", true, "is_end_ride_photo_required", false, "history_placeholder_image_link", "",
                "support_image_link", "", "terms_link", r.base() + "legal/terms/", "faq_link", r.base() + "legal/faq/",
                "policy_link", r.base() + "legal/policy/", "referral_hashtag", "#atomride", "payment_provider", db.paymentProvider,
                "show_terms_checkbox", true, "deeplink_to_app", null, "scan_to_ride_flow", false, "map_side_buttons_flow", false,
                "scan_button_bottom", false, "document_upload_count", 0, "document_verification_provider", db.verificationProvider,
                "show_subscription_in_sidebar", true, "is_user_location_mandatory", false,
                "is_save_card_required_to_enter_code", false, "is_user_end_location_mandatory", true,
                "marketing_emails_checkbox_enabled", true, "update_required", outdated(r.str("app_version")), "update_link", "",
                "in_app_google_pay_enabled", false);
    }

    /** Whether a dotted app version is below MIN_APP_VERSION (an unreadable or missing one is not). */
    private static boolean outdated(String version) {
        if (version == null || !version.matches("\\d{1,6}(\\.\\d{1,6})*")) return false;
        List<String> have = List.of(version.split("\\.")), need = List.of(MIN_APP_VERSION.split("\\."));
        for (int i = 0; i < Math.max(have.size(), need.size()); i++) {
            int a = i < have.size() ? Integer.parseInt(have.get(i)) : 0, b = i < need.size() ? Integer.parseInt(need.get(i)) : 0;
            if (a != b) return a < b;
        }
        return false;
    }
}
