// Stand-in for the app's backend (can't be had here): MapApi zones and the map part of VehicleApi (vehicles near a
// position, parking places), with the app's Vehicle and Addon JSON that the ride routes answer too.
package stub.backend;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

final class MapRoutes {
    private static final List<String> ALL = List.of("SCOOTER", "BIKE");
    /** Zones of the first fleet (Kyiv), as GeoJSON polygons of [longitude, latitude] points. */
    private static final Map<String, Object> ZONES = Db.m(
            "zones", List.of(zone("21C378", 1, ALL, 50.430, 30.490, 50.470, 30.550,
                    "badge", Db.m("title", "Kyiv", "coordinates", Db.m("longitude", Db.CENTRE_LON, "latitude", Db.CENTRE_LAT)))),
            "speed_limit_zones", List.of(zone("F5A623", 2, List.of("SCOOTER"), 50.4440, 30.5180, 50.4490, 30.5240, "speed", "15 km/h")),
            "no_parking_zones", List.of(zone("FB4747", 5, ALL, 50.4495, 30.5225, 50.4510, 30.5255)),
            "no_go_zones", List.of(zone("000000", 6, ALL, 50.4540, 30.5280, 50.4560, 30.5320)),
            "bonus_zones", List.of(zone("4A90E2", 3, ALL, 50.4390, 30.5150, 50.4420, 30.5200, "bonus", Db.money(50))),
            "paid_zones", List.of(zone("9013FE", 4, ALL, 50.4580, 30.5050, 50.4610, 30.5100, "fee", Db.money(30))));
    private static final List<double[]> PARKING = List.of(new double[]{50.4505, 30.5230}, new double[]{50.4470, 30.5200},
            new double[]{50.4525, 30.5150});
    private static final int RANGE_KM = 40;

    private MapRoutes() {
    }

    static void register(StubServer s, Db db) {
        s.on("GET", "user/zones", r -> {
            r.user();
            return Db.ownFleet(r) ? ZONES : Map.of();
        });
        s.on("GET", "user/scooter/parking", r -> {
            r.user();
            List<double[]> places = Db.ownFleet(r) ? PARKING : List.of();
            return Db.m("park_places", places.stream().map(p -> Db.m("id", places.indexOf(p) + 1,
                    "coordinates", Db.m("longitude", p[1], "latitude", p[0]))).toList());
        });
        s.on("GET", "user/vehicles", r -> vehicles(r, db));
    }

    /** Free vehicles within NEAR_KM of the position sent (the city centre without one), plus the caller's own. */
    private static Object vehicles(Req r, Db db) {
        Db.User u = r.user();
        long now = System.currentTimeMillis();
        Double lat = r.dbl("user_latitude"), lon = r.dbl("user_longitude");
        double la = lat == null ? Db.CENTRE_LAT : lat, lo = lon == null ? Db.CENTRE_LON : lon;
        Db.Vehicle reserved = db.reservation(u, now);
        List<Db.Vehicle> list = !Db.ownFleet(r) ? List.of() : db.vehicles.values().stream()
                .filter(v -> db.activeRide(u, v) != null || v == reserved || !db.taken(v, u, now) && Db.km(la, lo, v.lat, v.lon) <= Db.NEAR_KM)
                .toList();
        return Db.m("active_vehicle_ids", db.activeRides(u).stream().map(x -> x.vehicle.id).toList(),
                "vehicles", list.stream().map(v -> vehicleJson(r, db, u, v, now)).toList(),
                "message_title", null, "message_description", null,
                "left_reservation_seconds", reserved == null ? 0 : Db.secondsLeft(reserved, now),
                "show_add_balance_bar", Db.total(u) <= 0,
                "user_location_outdated", lat == null || lon == null || Db.stale(r.integer("user_location_timestamp"), now),
                "fleets", Db.FLEETS, "currently_not_operating", false,
                "addons", list.stream().flatMap(v -> v.addons.stream()).collect(Collectors.toCollection(TreeSet::new))
                        .stream().map(id -> addonJson(r, id)).toList());
    }

    /** The app's Vehicle (data/vehicle/VehicleJsonAdapter.kt), with the caller's reservation and ride on it. */
    static Map<String, Object> vehicleJson(Req r, Db db, Db.User u, Db.Vehicle v, long now) {
        Db.Ride ride = db.activeRide(u, v);
        Map<String, Object> j = Db.m("id", v.id, "name", r.t("server.vehicle." + v.type.toLowerCase(Locale.ROOT)) + " " + v.nr,
                "nr", v.nr, "type", v.type, "model_id", v.modelId, "battery_level", v.battery,
                "battery_info", r.t("server.vehicle.battery", v.battery, v.battery * RANGE_KM / 100),
                "battery_mode", v.battery >= 70 ? "FULL" : v.battery >= 30 ? "MEDIUM" : "LOW",
                "price_info", r.t("server.vehicle.price", Db.money(v.unlock), Db.money(v.perMinute)),
                "coordinates", Db.m("longitude", v.lon, "latitude", v.lat), "reservation_minutes", Db.RESERVATION_MINUTES,
                "left_reservation_seconds", v.reservedBy == u ? Db.secondsLeft(v, now) : 0, "is_active_ride", ride != null,
                "addons", v.addons, "allow_pause", true, "card_layout", "SIMPLE", "fuel_type", "ELECTRIC", "manual_unlock", false);
        if (ride != null) {
            j.putAll(Db.m("ride_seconds", (now - ride.start) / 1000, "is_paused", ride.paused, "active_addons", ride.addons,
                    "ride_info", r.t("server.vehicle.ride", Db.minutes(ride, now), Db.money(db.cost(ride, now))),
                    "pause_info", r.t("server.vehicle.pause", Db.money(v.perMinute)), "park_info", r.t("server.vehicle.park")));
        }
        return j;
    }

    /** The app's Addon: id, title, description, price. */
    static Map<String, Object> addonJson(Req r, int id) {
        return Db.m("id", id, "title", r.t("server.addon." + id + ".title"), "description", r.t("server.addon." + id + ".description"),
                "price", Db.money(Db.ADDON_PRICES.get(id)));
    }

    private static Map<String, Object> zone(String color, int priority, List<String> types, double lat1, double lon1,
                                            double lat2, double lon2, Object... extra) {
        List<List<Double>> ring = List.of(List.of(lon1, lat1), List.of(lon2, lat1), List.of(lon2, lat2), List.of(lon1, lat2), List.of(lon1, lat1));
        Map<String, Object> z = Db.m("area", Db.m("type", "Polygon", "coordinates", List.of(ring)), "color", color,
                "priority", priority, "vehicle_types", types);
        z.putAll(Db.m(extra));
        return z;
    }
}
