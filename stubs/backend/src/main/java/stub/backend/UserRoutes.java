// Stand-in for the app's backend (can't be had here): UserApi (SMS code, login, register, profile, token refresh,
// card removal, promo codes). The SMS code goes to the log (System.out) and to StubServer.smsCode(...).
// The app's code fields take 6 digits (PhoneConfirmationFragment), so codes have 6 digits.
// POST user/phone/code/request: flow "login" is the login flow; anything else is registration.
// GET user/token/refresh issues a new token; the old one stays valid too.
// POST user/register: the multipart body of UserRepository.register: text parts phone_token (of a verified phone), name,
// email, agree_marketing, plus the document photos as file parts (documents[]).
package stub.backend;

import java.util.Locale;
import java.util.Map;

final class UserRoutes {
    /** Promo code -> bonus in cents, credited once per user. */
    private static final Map<String, Integer> PROMOS = Map.of("WELCOME", 500, "KYIV10", 1000);

    private UserRoutes() {
    }

    static void register(StubServer s, Db db) {
        s.on("POST", "user/phone/code/request", r -> requestCode(r, db));
        s.on("POST", "user/phone/code/verify", r -> {
            Db.PhoneSession ps = db.phoneSessions.get(r.str("phone_token"));
            if (ps == null) throw r.fail("sms.token.unknown").flag("clear_phone_token_session");
            if (!ps.code.equals(Db.digits(r.str("code")))) throw r.fail("sms.code.wrong");
            ps.verified = true;
            return Db.m("phone_token", ps.token);
        });
        s.on("POST", "user/login", r -> {
            Db.PhoneSession ps = verified(r, db);
            Db.User u = db.users.get(ps.phone);
            if (u == null) {
                Req.Fail f = r.fail("sms.user.unknown").flag("add_action_register");
                f.body.put("status", "0");
                throw f;
            }
            db.phoneSessions.remove(ps.token);
            return Db.m("token", db.newToken(u));
        });
        s.on("POST", "user/register", r -> register(r, db));
        s.on("GET", "user", r -> userJson(r, db, r.user()));
        s.on("PUT", "user", r -> update(r));
        s.on("GET", "user/token/refresh", r -> Db.m("token", db.newToken(r.user())));
        s.on("PUT", "user/stripe/delete/card", r -> {
            Db.User u = r.user();
            if (!u.cardSaved) throw r.fail("card.none");
            if (!db.activeRides(u).isEmpty()) throw r.fail("card.ride");
            u.cardSaved = false;
            return Db.m("message", r.t("server.card.deleted"));
        });
        s.on("POST", "user/promo", r -> {
            Db.User u = r.user();
            String code = String.valueOf(r.str("promo_code")).trim().toUpperCase(Locale.ROOT);
            Integer bonus = PROMOS.get(code);
            if (bonus == null) throw r.fail("promo.unknown");
            if (!u.promos.add(code)) throw r.fail("promo.used");
            u.bonus += bonus;
            return Db.m("message", r.t("server.promo.applied", Db.money(bonus)));
        });
    }

    /** Issues a code and a phone_token; within the resend wait it answers the same token and the seconds left. */
    private static Object requestCode(Req r, Db db) {
        String phone = Db.phoneKey(r.str("phone_prefix"), r.str("phone"));
        if (Db.digits(r.str("phone_prefix")).isEmpty() || Db.digits(r.str("phone")).length() < 5) throw r.fail("sms.phone.invalid");
        boolean login = "login".equalsIgnoreCase(r.str("flow"));
        if (login && !db.users.containsKey(phone)) throw r.fail("sms.user.unknown").flag("add_action_register");
        if (!login && db.users.containsKey(phone)) throw r.fail("sms.user.exists");
        long now = System.currentTimeMillis();
        Db.PhoneSession last = db.lastSessionByPhone.get(phone);
        if (last != null && db.phoneSessions.containsKey(last.token) && last.login == login) {
            long left = Db.RESEND_SECONDS - (now - last.sentAt) / 1000;
            if (left > 0) return Db.m("left_seconds", (int) left, "phone_token", last.token);
        }
        if (last != null) db.phoneSessions.remove(last.token);
        Db.PhoneSession ps = new Db.PhoneSession(db.secret(), phone, String.format("%06d", db.random.nextInt(1_000_000)), login, now);
        db.phoneSessions.put(ps.token, ps);
        db.lastSessionByPhone.put(phone, ps);
        System.out.println("SMS to " + phone + ": your code is " + ps.code);
        return Db.m("left_seconds", Db.RESEND_SECONDS, "phone_token", ps.token);
    }

    private static Db.PhoneSession verified(Req r, Db db) {
        Db.PhoneSession ps = db.phoneSessions.get(r.str("phone_token"));
        if (ps == null || !ps.verified) throw r.fail("sms.not.verified").flag("clear_phone_token_session");
        return ps;
    }

    private static Object register(Req r, Db db) {
        Db.PhoneSession ps = verified(r, db);
        if (db.users.containsKey(ps.phone)) throw r.fail("sms.user.exists");
        String name = r.str("name"), email = r.str("email");
        if (name == null || name.isBlank()) throw r.fail("register.name");
        if (!validEmail(email)) throw r.fail("email.invalid");
        Db.User u = db.addUser(ps.phone, name.trim(), email.trim(), r.lang());
        u.agreeMarketing = Boolean.TRUE.equals(r.bool("agree_marketing"));
        u.documents = r.files.values().stream().mapToInt(Integer::intValue).sum();
        db.phoneSessions.remove(ps.token);
        System.out.println("Registered " + u.phone + " as user " + u.id + " with " + u.documents + " document file(s)");
        return Db.m("token", db.newToken(u));
    }

    /** PUT user: changes only the fields sent (profile form, marketing switch, language, auto top-up switch). */
    private static Object update(Req r) {
        Db.User u = r.user();
        String email = r.str("email"), name = r.str("name"), language = r.str("language");
        Boolean marketing = r.bool("agree_marketing"), autoTopUp = r.bool("is_auto_topup_enabled");
        if (email != null && !validEmail(email)) throw r.fail("email.invalid");
        if (name != null && name.isBlank()) throw r.fail("register.name");
        if (language != null && !Texts.known(language.toUpperCase(Locale.ROOT))) throw r.fail("language.unknown");
        if (email != null) u.email = email.trim();
        if (name != null) u.name = name.trim();
        if (language != null) u.language = language.toUpperCase(Locale.ROOT);
        if (marketing != null) u.agreeMarketing = marketing;
        if (autoTopUp != null) u.autoTopUp = autoTopUp;
        return Db.m("message", r.t("server.profile.updated"));
    }

    private static boolean validEmail(String email) {
        return email != null && email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** The app's User (data/user/UserJsonAdapter.kt). */
    private static Map<String, Object> userJson(Req r, Db db, Db.User u) {
        long total = Db.total(u);
        return Db.m("email", u.email, "user_id", u.id, "email_confirmed", false, "is_verified", true, "language", u.language,
                "name", u.name, "phone", u.phone, "referral_code", u.referralCode,
                "share_url", r.base() + "invite/" + u.referralCode, "balance_amount", Db.money(u.balance),
                "total_amount", Db.money(total), "bonus_amount", Db.money(u.bonus), "total_amount_unformatted", total / 100.0,
                "debt", (int) Math.max(0, -u.balance), "is_credit_card_saved", u.cardSaved,
                "is_document_verification_required", false, "show_document_verification_in_profile", u.documents == 0,
                "show_add_balance_bar", total <= 0, "fleets", Db.FLEETS, "agree_marketing", u.agreeMarketing,
                "prevent_remove_payment_method", !db.activeRides(u).isEmpty());
    }
}
