// Stand-in for the app's backend (can't be had here): wallet (top-up options, Stripe payment intents, the custom
// provider's payment request and the payment page it links to), SubscriptionApi and its FAQ.
// Billing stays unpaid: no payment succeeds until a test calls StubServer.markPaid(...); a paid payment credits its
// amount, plus the bonus of the top-up option of that value, and counts as a saved card.
//
// Paths picked here, as the app's PaymentApi doesn't exist yet (amounts in cents):
//   GET  user/topup/options                   -> TopUpResponse (options, default_option, auto top-up values, merchant_name)
//   POST user/stripe/payment/intent           form payment_method_id, amount
//        -> {"requires_action": true, "secret": "pi_N_secret_...", "payment_intent_id": "pi_N", "message": null}
//   POST user/stripe/payment/intent/confirm   form payment_intent_id (the id, or its secret)
//        -> {"message", "secret"} once paid; 400 ErrorResponse (code payment.unpaid) until then
// Auto top-up on/off is UserApi's PUT user is_auto_topup_enabled; card removal is UserApi's PUT user/stripe/delete/card.
// The custom provider (CustomPaymentApi): POST user/{provider}/request/payment answers payment_page_url
//   {base}/{provider}/payment/page/{id}?lang=XX, a page that waits (reloading) and then goes on to
//   /{provider}/payment/success (paid top-up), /save (paid, amount 0 = card saved), /expire (unpaid after 15 min),
//   /error (unknown payment, or one a test declined with StubServer.decline), or /close (its cancel link); those five
//   pages are served too.
package stub.backend;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.IntStream;

final class WalletRoutes {
    private static final String MERCHANT = "Atom Mobility";
    private static final int GOOGLE_PAY_SAVE_CARD = 100, AUTO_TOP_UP = 1000, AUTO_TOP_UP_BELOW = 200;
    private static final long PAYMENT_EXPIRY_MILLIS = 15 * 60_000L;
    private static final Set<String> OUTCOMES = Set.of("success", "error", "expire", "close", "save");
    private static final String UNLOCKS = "subscription.daily.unlocks", MINUTES = "subscription.daily.minutes";

    private WalletRoutes() {
    }

    static void register(StubServer s, Db db) {
        s.on("GET", "user/topup/options", r -> {
            Db.User u = r.user();
            return Db.m("options", Db.TOP_UPS.stream().map(t -> Db.m("price", Db.money(t.value()), "bonus", Db.money(t.bonus()),
                            "value", t.value(), "payment_currency_code", Db.CURRENCY, "payment_country_code", Db.COUNTRY)).toList(),
                    "default_option", 2, "auto_topup_value", Db.money(AUTO_TOP_UP), "auto_topup_end_value", Db.money(AUTO_TOP_UP_BELOW),
                    "is_auto_topup_enabled", u.autoTopUp, "google_pay_save_card_amount", GOOGLE_PAY_SAVE_CARD,
                    "google_pay_save_card_amount_formatted", Db.money(GOOGLE_PAY_SAVE_CARD), "merchant_name", MERCHANT);
        });
        s.on("POST", "user/stripe/payment/intent", r -> {
            Db.User u = r.user();
            Integer amount = r.integer("amount");
            if (r.str("payment_method_id") == null) throw r.fail("param.invalid", "payment_method_id");
            if (amount == null || amount <= 0) throw r.fail("payment.amount");
            Db.Payment p = db.newPayment(u, "stripe", amount);
            return Db.m("requires_action", true, "secret", p.secret, "payment_intent_id", p.id, "message", null);
        });
        s.on("POST", "user/stripe/payment/intent/confirm", r -> {
            Db.User u = r.user();
            Db.Payment p = db.payments.get(String.valueOf(r.str("payment_intent_id")).replaceFirst("_secret_.*", ""));
            if (p == null || p.user != u) throw r.fail("payment.unknown");
            if (!p.paid) throw r.fail("payment.unpaid");
            return Db.m("message", r.t("server.payment.paid", Db.money(p.amount)), "secret", p.secret);
        });
        s.on("POST", "user/{provider}/request/payment", r -> {
            Db.User u = r.user();
            String provider = r.path("provider").toLowerCase(Locale.ROOT);
            Integer amount = r.integer("amount");
            if (!provider.matches("[a-z0-9_-]+")) throw r.fail("param.invalid", "provider");
            if (amount == null || amount < 0) throw r.fail("payment.amount");
            Db.Payment p = db.newPayment(u, provider, amount);
            return Db.m("message", null, "external_browser_flow", false,
                    "payment_page_url", r.base() + provider + "/payment/page/" + p.id + "?lang=" + r.lang());
        });
        s.on("GET", "{provider}/payment/page/{id}", r -> page(r, db));
        s.on("GET", "{provider}/payment/{outcome}", r -> OUTCOMES.contains(r.path("outcome"))
                ? Req.Reply.html(200, "<h1>" + r.path("outcome") + "</h1>") : Req.Reply.html(404, "Not found"));
        s.on("GET", "user/subscriptions", r -> subscriptions(r, db));
        s.on("POST", "user/subscriptions/purchase", r -> purchase(r, db));
        s.on("GET", "user/subscriptions/faq", r -> {
            r.user();
            return Db.m("faq", IntStream.rangeClosed(1, 3).mapToObj(i -> Db.m("title", r.t("server.faq." + i + ".title"),
                    "description", r.t("server.faq." + i + ".description"))).toList());
        });
    }

    /** The custom provider's payment page, opened in the app's WebView (so without the app's headers). */
    private static Req.Reply page(Req r, Db db) {
        String provider = r.path("provider");
        if (!provider.matches("[a-z0-9_-]+")) return Req.Reply.html(404, "Not found");
        Db.Payment p = db.payments.get(r.path("id"));
        String base = "/" + provider + "/payment/";
        String next = p == null || !p.provider.equals(provider) || p.declined ? "error" : p.paid ? (p.amount == 0 ? "save" : "success")
                : System.currentTimeMillis() - p.created > PAYMENT_EXPIRY_MILLIS ? "expire" : null;
        if (next != null) {
            return Req.Reply.html(200, "<meta http-equiv=\"refresh\" content=\"0;url=" + base + next + "\"><a href=\"" + base + next + "\">" + next + "</a>");
        }
        return Req.Reply.html(200, "<meta http-equiv=\"refresh\" content=\"3\"><h1>" + MERCHANT + "</h1><p>"
                + r.t("server.payment.due", Db.money(p.amount)) + "</p><p>" + r.t("server.payment.waiting") + "</p><a href=\""
                + base + "close\">" + r.t("server.payment.cancel") + "</a>");
    }

    /** The plans, or the active one with today's usage; the timezone sent sets the user's day. */
    private static Object subscriptions(Req r, Db db) {
        Db.User u = r.user();
        long now = System.currentTimeMillis();
        String zone = r.str("timezone");
        try {
            if (zone != null) u.zone = ZoneId.of(zone);
        } catch (DateTimeException e) {
            throw r.fail("param.invalid", "timezone");
        }
        boolean active = db.planActive(u, now);
        int[] used = db.allowanceUsed(u, now);
        List<Db.Plan> plans = !Db.ownFleet(r) ? List.of() : active ? List.of(u.plan) : Db.PLANS;
        return Db.m("is_faq_available", true, "active_subscription_flow", active,
                "reset_date", active ? RideRoutes.DATE.format(LocalDate.now(u.zone).plusDays(1).atStartOfDay(u.zone)) : null,
                "subscriptions", plans.stream().map(p -> {
                    Map<String, Object> j = Db.m("id", p.id(), "title", r.t("server.plan." + p.id()), "valid_days", p.days(),
                            "price", Db.money(p.price()), "daily", List.of(Db.m("localization_key", UNLOCKS, "value", String.valueOf(p.unlocks())),
                                    Db.m("localization_key", MINUTES, "value", String.valueOf(p.minutes()))));
                    if (active) j.put("daily_usage", List.of(Db.m("localization_key", UNLOCKS, "value", used[0] + "/" + p.unlocks()),
                            Db.m("localization_key", MINUTES, "value", used[1] + "/" + p.minutes())));
                    return j;
                }).toList());
    }

    /** Paid from the balance; with too little, status 0 and the amount still missing. */
    private static Object purchase(Req r, Db db) {
        Db.User u = r.user();
        long now = System.currentTimeMillis();
        Integer id = r.integer("subscription_id");
        Db.Plan p = Db.PLANS.stream().filter(x -> id != null && x.id() == id).findFirst().orElseThrow(() -> r.fail("subscription.unknown"));
        if (db.planActive(u, now)) return Db.m("status", 0, "message", r.t("server.subscription.active"));
        long missing = p.price() - Db.total(u);
        if (missing > 0) {
            return Db.m("status", 0, "required_amount", Db.money(missing), "required_amount_unformatted", (int) missing,
                    "message", r.t("server.subscription.short"));
        }
        Db.charge(u, p.price());
        u.plan = p;
        u.planUntil = now + p.days() * 86_400_000L;
        return Db.m("status", 1, "message", r.t("server.subscription.bought", r.t("server.plan." + p.id()),
                RideRoutes.DATE.format(Instant.ofEpochMilli(u.planUntil).atZone(u.zone))));
    }
}
