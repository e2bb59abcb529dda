// Stand-in for the app's backend (can't be had here): the in-memory state of one server (users, SMS codes,
// tokens, vehicles, reservations, rides, payments, subscriptions) and the rules that compute answers from it.
// Money is kept in cents (euro); the Int amounts of the API (top-up values, debt, required amounts) are cents too.
package stub.backend;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class Db {
    static final String CURRENCY = "EUR", COUNTRY = "UA";
    static final int FLEET_ID = 1, RESEND_SECONDS = 60, RESERVATION_MINUTES = 15, MAX_RIDES = 2,
            LOCATION_MAX_AGE_SECONDS = 300, PAGE_SIZE = 10;
    static final double CENTRE_LAT = 50.45, CENTRE_LON = 30.52, NEAR_KM = 5;
    /** The fleets (cities) a user may pick; the vehicles, zones and plans are the first one's. */
    static final List<Map<String, Object>> FLEETS = List.of(m("id", FLEET_ID, "title", "Kyiv"), m("id", 2, "title", "Lviv"));
    /** Add-on id -> price per ride; titles are texts server.addon.<id>.*. */
    static final Map<Integer, Integer> ADDON_PRICES = Map.of(1, 50, 2, 20);
    static final List<Plan> PLANS = List.of(new Plan(1, 1, 500, 3, 30), new Plan(2, 7, 2000, 5, 60));
    static final List<TopUp> TOP_UPS = List.of(new TopUp(500, 0), new TopUp(1000, 100), new TopUp(2000, 300));

    static final class User {
        final int id;
        final String phone, referralCode;
        final Set<String> promos = new HashSet<>();
        String name, email, language;
        boolean agreeMarketing, autoTopUp, cardSaved;
        long balance, bonus;
        int documents;
        Plan plan;
        long planUntil;
        ZoneId zone = ZoneId.systemDefault();

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
            referralCode = "ATOM" + (1000 + id);
        }
    }

    static final class PhoneSession {
        final String token, phone, code;
        final boolean login;
        final long sentAt;
        boolean verified;

        PhoneSession(String token, String phone, String code, boolean login, long sentAt) {
            this.token = token;
            this.phone = phone;
            this.code = code;
            this.login = login;
            this.sentAt = sentAt;
        }
    }

    static final class Vehicle {
        final int id, modelId, unlock, perMinute;
        final String nr, type;
        final List<Integer> addons;
        double lat, lon;
        int battery;
        User reservedBy;
        long reservedUntil;

        Vehicle(int id, String nr, String type, int modelId, int unlock, int perMinute, List<Integer> addons,
                double lat, double lon, int battery) {
            this.id = id;
            this.nr = nr;
            this.type = type;
            this.modelId = modelId;
            this.unlock = unlock;
            this.perMinute = perMinute;
            this.addons = addons;
            this.lat = lat;
            this.lon = lon;
            this.battery = battery;
        }
    }

    static final class Ride {
        final int id;
        final User user;
        final Vehicle vehicle;
        final List<Integer> addons;
        final long start;
        final double startLat, startLon;
        long end, cost;
        double endLat, endLon;
        boolean paused, freeUnlock;
        int freeMinutes;
        Integer rating;

        Ride(int id, User user, Vehicle vehicle, List<Integer> addons, long start) {
            this.id = id;
            this.user = user;
            this.vehicle = vehicle;
            this.addons = addons;
            this.start = start;
            startLat = vehicle.lat;
            startLon = vehicle.lon;
        }
    }

    static final class Payment {
        final String id, provider, secret;
        final User user;
        final int amount;
        final long created;
        boolean paid, declined;

        Payment(String id, String provider, String secret, User user, int amount, long created) {
            this.id = id;
            this.provider = provider;
            this.secret = secret;
            this.user = user;
            this.amount = amount;
            this.created = created;
        }
    }

    record Plan(int id, int days, int price, int unlocks, int minutes) {
    }

    record TopUp(int value, int bonus) {
    }

    final String localizationStamp = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString().replace('T', ' ');
    /** The settings of GET user/app/settings that don't depend on the request, and this server's own: the minimum app
     *  version (older apps get update_required) and whether a ride needs a saved card. A test's own call changes them. */
    final Map<String, Object> settings = m("is_document_verification_enabled", false, "is_referral_enabled", true,
            "is_support_phone_enabled", true, "is_support_email_enabled", true, "is_support_faq_enabled", true,
            "is_support_chat_enabled", false, "is_topup_flow_enabled", true, "is_end_ride_photo_required", false,
            "history_placeholder_image_link", "", "support_image_link", "", "referral_hashtag", "#atomride",
            "payment_provider", "STRIPE", "show_terms_checkbox", true, "deeplink_to_app", null, "scan_to_ride_flow", false,
            "map_side_buttons_flow", false, "scan_button_bottom", false, "document_upload_count", 0,
            "document_verification_provider", "SUMSUB", "show_subscription_in_sidebar", true, "is_user_location_mandatory", false,
            "is_save_card_required_to_enter_code", false, "is_user_end_location_mandatory", true,
            "marketing_emails_checkbox_enabled", true, "update_link", "https://play.google.com/store/apps/details?id=sylatro.ua.atom",
            "in_app_google_pay_enabled", false, "min_app_version", "3.0", "is_save_card_required", false);
    final Map<String, User> users = new HashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, PhoneSession> phoneSessions = new HashMap<>();
    final Map<String, PhoneSession> lastSessionByPhone = new HashMap<>();
    final Map<Integer, Vehicle> vehicles = new LinkedHashMap<>();
    final List<Ride> rides = new ArrayList<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    /** Issued Sumsub access tokens and Garsavex session ids. */
    final Map<String, User> kyc = new HashMap<>();
    final Random random = new SecureRandom();
    private final Map<String, Integer> counters = new HashMap<>();

    Db() {
        List.of(new Vehicle(1, "1001", "SCOOTER", 1, 100, 25, List.of(1, 2), 50.4501, 30.5234, 92),
                new Vehicle(2, "1002", "SCOOTER", 1, 100, 25, List.of(1, 2), 50.4478, 30.5196, 64),
                new Vehicle(3, "1003", "SCOOTER", 1, 100, 25, List.of(1, 2), 50.4535, 30.5160, 23),
                new Vehicle(4, "2001", "BIKE", 2, 50, 10, List.of(2), 50.4465, 30.5262, 80),
                new Vehicle(5, "2002", "BIKE", 2, 50, 10, List.of(2), 50.4420, 30.5210, 45),
                new Vehicle(6, "1004", "SCOOTER", 1, 100, 25, List.of(1, 2), 50.4012, 30.6120, 77))
                .forEach(v -> vehicles.put(v.id, v));
    }

    boolean on(String setting) {
        return Boolean.TRUE.equals(settings.get(setting));
    }

    /** What the settings ask of the user before a ride: documents (none given at registration), a saved card. */
    Map<String, Object> actionsRequired(User u) {
        return m("action_document_verification_required", on("is_document_verification_enabled") && u.documents == 0,
                "action_save_card", on("is_save_card_required") && !u.cardSaved);
    }

    int next(String kind) {
        return counters.merge(kind, 1, Integer::sum);
    }

    String secret() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    User addUser(String phone, String name, String email, String language) {
        User u = new User(next("user"), phone);
        u.name = name;
        u.email = email;
        u.language = language;
        users.put(phone, u);
        return u;
    }

    String newToken(User u) {
        String token = secret();
        tokens.put(token, u);
        return token;
    }

    Payment newPayment(User u, String provider, int amount) {
        String id = (provider.equals("stripe") ? "pi_" : "pay_") + next("payment");
        Payment p = new Payment(id, provider, id + "_secret_" + secret(), u, amount, System.currentTimeMillis());
        payments.put(id, p);
        return p;
    }

    /** Billing success, which only a test's own call brings: the amount (plus a matching option's bonus) is credited. */
    void markPaid(Payment p) {
        if (p.paid) return;
        p.paid = true;
        p.user.balance += p.amount;
        p.user.bonus += TOP_UPS.stream().filter(t -> t.value() == p.amount).mapToInt(TopUp::bonus).sum();
        p.user.cardSaved = true;
        System.out.println("Payment " + p.id + " of " + money(p.amount) + " by " + p.user.phone + " marked paid");
    }

    List<Ride> activeRides(User u) {
        return rides.stream().filter(r -> r.user == u && r.end == 0).toList();
    }

    Ride activeRide(User u, Vehicle v) {
        return activeRides(u).stream().filter(r -> r.vehicle == v).findFirst().orElse(null);
    }

    /** Someone rides the vehicle, or another user holds a live reservation on it. */
    boolean taken(Vehicle v, User u, long now) {
        return rides.stream().anyMatch(r -> r.vehicle == v && r.end == 0)
                || v.reservedBy != null && v.reservedBy != u && v.reservedUntil > now;
    }

    Vehicle reservation(User u, long now) {
        return vehicles.values().stream().filter(v -> v.reservedBy == u && v.reservedUntil > now).findFirst().orElse(null);
    }

    static int secondsLeft(Vehicle v, long now) {
        return (int) Math.max(0, (v.reservedUntil - now + 999) / 1000);
    }

    Ride startRide(User u, Vehicle v, List<Integer> addons, long now) {
        Ride ride = new Ride(next("ride"), u, v, addons, now);
        rides.add(ride);
        if (v.reservedBy == u) v.reservedBy = null;
        return ride;
    }

    void endRide(Ride ride, double lat, double lon, long now) {
        ride.cost = cost(ride, now);
        ride.end = now;
        ride.endLat = lat;
        ride.endLon = lon;
        charge(ride.user, ride.cost);
        Vehicle v = ride.vehicle;
        v.lat = lat;
        v.lon = lon;
        v.battery = Math.max(0, v.battery - minutes(ride, now));
    }

    static long total(User u) {
        return u.balance + u.bonus;
    }

    /** Takes the bonus first, then the balance, which may go below zero (a debt). */
    static void charge(User u, long cents) {
        long fromBonus = Math.min(Math.max(u.bonus, 0), cents);
        u.bonus -= fromBonus;
        u.balance -= cents - fromBonus;
    }

    /** What a start needs on the balance: the unlock, one minute and the chosen add-ons. */
    static long minimum(Vehicle v, List<Integer> addons) {
        return v.unlock + v.perMinute + addonsPrice(addons);
    }

    static long addonsPrice(List<Integer> addons) {
        return addons.stream().mapToLong(ADDON_PRICES::get).sum();
    }

    /** Started minutes of a ride up to the given time. */
    static int minutes(Ride r, long at) {
        return (int) Math.max(1, (at - r.start + 59_999) / 60_000);
    }

    boolean planActive(User u, long now) {
        return u.plan != null && u.planUntil > now;
    }

    /** Free unlocks and free minutes of the subscription used by rides ended on the user's today. */
    int[] allowanceUsed(User u, long now) {
        LocalDate today = LocalDate.ofInstant(Instant.ofEpochMilli(now), u.zone);
        int[] used = new int[2];
        for (Ride r : rides) {
            if (r.user != u || r.end == 0 || !LocalDate.ofInstant(Instant.ofEpochMilli(r.end), u.zone).equals(today)) continue;
            used[0] += r.freeUnlock ? 1 : 0;
            used[1] += r.freeMinutes;
        }
        return used;
    }

    /** Cost of a ride up to the given time: started minutes x per-minute price + unlock + add-ons, less the subscription's free part. */
    long cost(Ride r, long at) {
        int minutes = minutes(r, at);
        boolean plan = planActive(r.user, at);
        int[] used = allowanceUsed(r.user, at);
        r.freeUnlock = plan && used[0] < r.user.plan.unlocks();
        r.freeMinutes = plan ? Math.min(minutes, Math.max(0, r.user.plan.minutes() - used[1])) : 0;
        return (r.freeUnlock ? 0 : r.vehicle.unlock) + (long) (minutes - r.freeMinutes) * r.vehicle.perMinute + addonsPrice(r.addons);
    }

    /** A location timestamp (epoch seconds, as the app sends it) that is missing or older than the limit. */
    static boolean stale(Integer timestamp, long now) {
        return timestamp == null || timestamp <= 0 || Math.abs(now / 1000 - timestamp) > LOCATION_MAX_AGE_SECONDS;
    }

    static boolean ownFleet(Req r) {
        Integer fleet = r.integer("fleet_id");
        return fleet == null || fleet == 0 || fleet == FLEET_ID;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    static String phoneKey(String prefix, String phone) {
        return "+" + digits(prefix) + digits(phone);
    }

    static String money(long cents) {
        return (cents < 0 ? "-€" : "€") + String.format(Locale.ROOT, "%d.%02d", Math.abs(cents) / 100, Math.abs(cents) % 100);
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /** A JSON object from name/value pairs, in order; null values stay. */
    static Map<String, Object> m(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }
}
