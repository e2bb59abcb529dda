// Stand-in for the app's backend (can't be had here): the ride part of VehicleApi (status, pricing, reservation,
// start, pause, unpause, active ride, end, rate), RideHistoryApi (pages, item, invoice PDF served here) and TutorialApi.
// GET user/history/invoice?history_id= is this server's own invoice_url (the app downloads it with its client).
package stub.backend;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

final class RideRoutes {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** type START/END, step, vehicle type (null = every type); texts server.tutorial.<id>.*. */
    private record Tutorial(int id, String type, int step, String vehicleType) {
    }

    private static final List<Tutorial> TUTORIALS = List.of(new Tutorial(1, "START", 1, null),
            new Tutorial(2, "START", 2, "SCOOTER"), new Tutorial(3, "START", 2, "BIKE"),
            new Tutorial(4, "END", 1, null), new Tutorial(5, "END", 2, null));

    private RideRoutes() {
    }

    static void register(StubServer s, Db db) {
        s.on("GET", "user/scooter/status", r -> status(r, db));
        s.on("GET", "user/vehicle/pricing", r -> {
            r.user();
            Db.Vehicle v = vehicle(r, db, r.integer("vehicle_id"), null);
            return Db.m("pricing", List.of(r.t("server.pricing.unlock", Db.money(v.unlock)), r.t("server.pricing.minute", Db.money(v.perMinute))),
                    "additional_info", Stream.concat(Stream.of(r.t("server.pricing.reservation", Db.RESERVATION_MINUTES)),
                            v.addons.stream().map(id -> r.t("server.pricing.addon", r.t("server.addon." + id + ".title"),
                                    Db.money(Db.ADDON_PRICES.get(id))))).toList());
        });
        s.on("POST", "user/scooter/reserve", r -> {
            Db.User u = r.user();
            long now = System.currentTimeMillis();
            Db.Vehicle v = vehicle(r, db, r.integer("scooter_id"), null);
            if (db.taken(v, u, now)) throw r.fail("vehicle.taken");
            if (db.reservation(u, now) != null) throw r.fail("reservation.exists");
            Map<String, Object> actions = db.actionsRequired(u);
            if (actions.containsValue(true)) return actions;
            long need = Db.minimum(v, List.of());
            if (Db.total(u) < need) return Db.m("action_open_wallet", true, "message", r.t("server.balance.short", Db.money(need)));
            v.reservedBy = u;
            v.reservedUntil = now + Db.RESERVATION_MINUTES * 60_000L;
            return Db.m("left_reservation_seconds", Db.RESERVATION_MINUTES * 60);
        });
        s.on("GET", "user/scooter/reserve/active", r -> {
            Db.User u = r.user();
            long now = System.currentTimeMillis();
            Db.Vehicle v = db.reservation(u, now);
            return v == null ? Db.m("scooter", null, "addons", List.of()) : Db.m("scooter", MapRoutes.vehicleJson(r, db, u, v, now),
                    "addons", v.addons.stream().map(id -> MapRoutes.addonJson(r, id)).toList());
        });
        s.on("DELETE", "user/vehicle/reservation", r -> {
            Db.Vehicle v = db.reservation(r.user(), System.currentTimeMillis());
            if (v == null) throw r.fail("reservation.none");
            v.reservedBy = null;
            return Db.m("status", 1);
        });
        s.on("POST", "user/scooter/ride/start/manual", r -> start(r, db));
        s.on("POST", "user/vehicle/pause", r -> {
            myRide(r, db, r.integer("vehicle_id")).paused = true;
            return Db.m("status", 1);
        });
        s.on("POST", "user/vehicle/unpause", r -> {
            Db.Ride ride = myRide(r, db, r.integer("vehicle_id"));
            long need = db.cost(ride, System.currentTimeMillis()) + ride.vehicle.perMinute;
            // 400 body read as the app's ContinueRideResponseError (message, action_insufficient_funds)
            if (Db.total(ride.user) < need) throw r.fail("balance.short", Db.money(need)).flag("action_insufficient_funds");
            ride.paused = false;
            return Db.m("status", 1);
        });
        s.on("GET", "user/vehicle/ride/active", r -> {
            Db.User u = r.user();
            long now = System.currentTimeMillis();
            List<Integer> ids = r.ints("active_vehicle_id");
            List<Db.Ride> rides = db.activeRides(u).stream().filter(x -> ids.isEmpty() || ids.contains(x.vehicle.id)).toList();
            long cost = rides.stream().mapToLong(x -> db.cost(x, now)).sum();
            return Db.m("vehicles", rides.stream().map(x -> MapRoutes.vehicleJson(r, db, u, x.vehicle, now)).toList(),
                    "action_insufficient_funds", cost > Db.total(u), "max_allowed_vehicles_per_user", Db.MAX_RIDES,
                    "addons", rides.stream().flatMap(x -> x.vehicle.addons.stream()).distinct().map(id -> MapRoutes.addonJson(r, id)).toList());
        });
        s.on("POST", "user/scooter/ride/end", r -> end(r, db));
        s.on("POST", "user/scooter/ride/rate", r -> {
            Db.Ride ride = endedRide(r, db, r.integer("active_ride_id"));
            Integer rating = r.integer("rating");
            if (rating == null || rating < 1 || rating > 5) throw r.fail("ride.rating");
            if (ride.rating != null) throw r.fail("ride.rated");
            ride.rating = rating;
            System.out.println("Ride " + ride.id + " rated " + rating + ": " + r.str("comment"));
            return Db.m("status", 1);
        });
        s.on("GET", "user/history", r -> {
            Db.User u = r.user();
            Integer asked = r.integer("page");
            int page = asked == null || asked < 1 ? 1 : asked;
            List<Db.Ride> done = db.rides.stream().filter(x -> x.user == u && x.end > 0)
                    .sorted(Comparator.comparingLong((Db.Ride x) -> x.end).reversed()).toList();
            int from = (int) Math.min(done.size(), (page - 1L) * Db.PAGE_SIZE), to = Math.min(done.size(), from + Db.PAGE_SIZE);
            return Db.m("history", done.subList(from, to).stream().map(x -> historyJson(r, x)).toList(), "page", Db.m("has_next", to < done.size()));
        });
        s.on("GET", "user/history/item", r -> historyJson(r, endedRide(r, db, r.integer("history_id"))));
        s.on("GET", "user/history/invoice", r -> new Req.Reply(200, "application/pdf", invoice(endedRide(r, db, r.integer("history_id")))));
        s.on("GET", "user/tutorial/short", r -> {
            r.user();
            Db.Vehicle v = vehicle(r, db, r.integer("vehicle_id"), null);
            String type = String.valueOf(r.str("type")).toUpperCase(Locale.ROOT);
            return Db.m("tutorials", tutorials(r, t -> t.type.equals(type) && (t.vehicleType == null || t.vehicleType.equals(v.type))));
        });
        s.on("GET", "user/tutorial/main", r -> {
            r.user();
            return Db.m("start_tutorials", tutorials(r, t -> t.type.equals("START")), "end_tutorials", tutorials(r, t -> t.type.equals("END")));
        });
    }

    /** By the scanned code (its trailing letters and digits are the vehicle's nr) when there is one, else by id. */
    private static Db.Vehicle vehicle(Req r, Db db, Integer id, String code) {
        Db.Vehicle v = code != null && !code.isBlank()
                ? db.vehicles.values().stream().filter(x -> x.nr.equalsIgnoreCase(code.trim().replaceAll(".*[^A-Za-z0-9]", ""))).findFirst().orElse(null)
                : id == null ? null : db.vehicles.get(id);
        if (v == null) throw r.fail("vehicle.unknown");
        return v;
    }

    private static Db.Ride myRide(Req r, Db db, Integer vehicleId) {
        Db.Ride ride = db.activeRide(r.user(), vehicle(r, db, vehicleId, null));
        if (ride == null) throw r.fail("ride.none");
        return ride;
    }

    private static Db.Ride endedRide(Req r, Db db, Integer id) {
        Db.User u = r.user();
        return db.rides.stream().filter(x -> x.user == u && x.end > 0 && id != null && x.id == id).findFirst()
                .orElseThrow(() -> r.fail("history.unknown"));
    }

    /** Whether the caller may start (or go on with) this vehicle; the map opens start/end/wallet/verification from the answer. */
    private static Object status(Req r, Db db) {
        Db.User u = r.user();
        long now = System.currentTimeMillis();
        Db.Vehicle v = vehicle(r, db, r.integer("scooter_id"), r.str("full_qr_scan_code"));
        Map<String, Object> j = Db.m("scooter", MapRoutes.vehicleJson(r, db, u, v, now), "is_available", true);
        if (db.activeRide(u, v) != null) return j;
        if (Integer.valueOf(1).equals(r.integer("ending_ride"))) throw r.fail("ride.none");
        j.putAll(db.actionsRequired(u));
        long need = Db.minimum(v, List.of());
        if (db.taken(v, u, now)) j.putAll(Db.m("is_available", false, "message", r.t("server.vehicle.taken")));
        else if (db.activeRides(u).size() >= Db.MAX_RIDES) j.putAll(Db.m("is_available", false, "message", r.t("server.rides.max")));
        else if (Db.total(u) < need) j.putAll(Db.m("is_available", false, "action_open_wallet", true, "message", r.t("server.balance.short", Db.money(need))));
        return j;
    }

    /** By scooter_id (what VehicleApi sends) or a scanned full_qr_scan_code; refused when taken or the balance is short. */
    private static Object start(Req r, Db db) {
        Db.User u = r.user();
        long now = System.currentTimeMillis();
        Db.Vehicle v = vehicle(r, db, r.integer("scooter_id"), r.str("full_qr_scan_code"));
        List<Integer> addons = r.ints("addons").stream().distinct().toList();
        if (db.taken(v, u, now)) throw r.fail("vehicle.taken");
        if (db.activeRides(u).size() >= Db.MAX_RIDES) throw r.fail("rides.max");
        if (!v.addons.containsAll(addons)) throw r.fail("addon.unknown");
        long need = Db.minimum(v, addons);
        if (Db.total(u) < need) throw r.fail("balance.short", Db.money(need)).flag("action_open_wallet");
        Db.Ride ride = db.startRide(u, v, addons, now);
        return Db.m("noke_command", null, "active_ride_id", ride.id, "manual_locker_code", null);
    }

    /** Form or multipart (park_proof_file); refused without a fresh position (user_location_timestamp in epoch seconds). */
    private static Object end(Req r, Db db) {
        Db.User u = r.user();
        long now = System.currentTimeMillis();
        Db.Ride ride = db.activeRide(u, vehicle(r, db, r.integer("scooter_id"), null));
        if (ride == null) throw r.fail("ride.none");
        Double lat = r.dbl("user_latitude"), lon = r.dbl("user_longitude");
        if (lat == null || lon == null || Db.stale(r.integer("user_location_timestamp"), now)) {
            throw r.fail("location.outdated").flag("user_location_outdated");
        }
        db.endRide(ride, lat, lon, now);
        System.out.println("Ride " + ride.id + " ended: " + Db.money(ride.cost) + (r.files.isEmpty() ? "" : ", with parking photo"));
        return Db.m("total_paid", Db.money(ride.cost), "active_ride_id", ride.id, "payment_info", u.balance < 0
                ? r.t("server.ride.debt", Db.money(ride.cost), Db.money(-u.balance))
                : r.t("server.ride.paid", Db.money(ride.cost), Db.money(Db.total(u))));
    }

    private static Map<String, Object> historyJson(Req r, Db.Ride x) {
        int minutes = Db.minutes(x, x.end);
        return Db.m("id", x.id, "date", DATE.format(Instant.ofEpochMilli(x.start).atZone(x.user.zone)),
                "info", r.t("server.history.info", minutes, Db.km(x.startLat, x.startLon, x.endLat, x.endLon)),
                "price", Db.money(x.cost), "price_info", r.t("server.history.price", minutes - x.freeMinutes,
                        Db.money(x.vehicle.perMinute), Db.money(x.freeUnlock ? 0 : x.vehicle.unlock), Db.money(Db.addonsPrice(x.addons))),
                "vehicle_nr", x.vehicle.nr, "invoice_url", r.base() + "user/history/invoice?history_id=" + x.id,
                "start_coordinates", Db.m("longitude", x.startLon, "latitude", x.startLat),
                "end_coordinates", Db.m("longitude", x.endLon, "latitude", x.endLat));
    }

    private static List<Map<String, Object>> tutorials(Req r, Predicate<Tutorial> filter) {
        return TUTORIALS.stream().filter(filter).sorted(Comparator.comparingInt(Tutorial::step))
                .map(t -> Db.m("id", t.id, "step_nr", t.step, "type", t.type, "title", r.t("server.tutorial." + t.id + ".title"),
                        "subtitle", r.t("server.tutorial." + t.id + ".subtitle"), "border_color", "21C378", "border_width", 2))
                .toList();
    }

    /** A one-page PDF (Helvetica, ASCII) with the ride's charges. */
    private static byte[] invoice(Db.Ride x) {
        int minutes = Db.minutes(x, x.end);
        List<String> lines = List.of("Atom - invoice for ride #" + x.id, "Vehicle: " + x.vehicle.type + " " + x.vehicle.nr,
                "Started: " + DATE.format(Instant.ofEpochMilli(x.start).atZone(x.user.zone)), "Duration: " + minutes + " min",
                "Unlock: " + Db.money(x.freeUnlock ? 0 : x.vehicle.unlock),
                "Minutes charged: " + (minutes - x.freeMinutes) + " x " + Db.money(x.vehicle.perMinute),
                "Add-ons: " + Db.money(Db.addonsPrice(x.addons)), "Total paid: " + Db.money(x.cost));
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 22 TL");
        for (String line : lines) text.append(" (").append(line.replace("€", "EUR ").replaceAll("([()\\\\])", "\\\\$1")).append(") Tj T*");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(o -> pdf.append(String.format("%010d 00000 n \n", o)));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(ISO_8859_1);
    }
}
