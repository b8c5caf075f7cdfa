// Local replacement of the Mapbox Directions API v5 (GET /directions/v5/mapbox/{profile}/{lng,lat;lng,lat...}): straight routes through the points.
package localserver;

import static localserver.LocalServers.json;
import static localserver.LocalServers.obj;
import static localserver.LocalServers.round1;

import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Answers a Mapbox Directions v5 request over HTTP with straight-line routes through the given
 * coordinates, shaped like the real JSON response. handle checks the token, the profile and the
 * coordinates, then asks route for a primary route and, if requested, a detour alternative. route
 * walks each pair of consecutive points as a leg, builds steps with step and turn, and encodes
 * geometry with PolylineUtils. Distances come from Turf, and durations from a fixed speed for each
 * profile.
 */
final class Directions {
    /**
     * Speeds in km/h that route divides by 3.6 to get m/s, so driving gives 50 / 3.6 ≈ 13.9 m/s;
     * the keys are also the only profiles accepted, and any other profile gets a 404.
     */
    private static final Map<String, Double> SPEED_KMH =
            Map.of("driving", 50.0, "driving-traffic", 35.0, "cycling", 15.0, "walking", 5.0);
    /**
     * Compass names 45 degrees apart, clockwise from north, indexed by round(bearing / 45) % 8.
     */
    private static final String[] HEADINGS = {"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"};

    private Directions() {
    }

    /**
     * Replies 401 for a missing or empty access_token, 404 for a bad path or profile, 422 for bad
     * coordinates, and otherwise 200 with code Ok.
     */
    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = LocalServers.query(exchange);
        if (q.getOrDefault("access_token", "").isEmpty()) {
            json(exchange, 401, obj("message", "Not Authorized - No Token"));
            return;
        }
        // The rest of the path must split into exactly profile and coordinates; an extra segment
        // gives 404.
        String[] parts = exchange.getRequestURI().getPath().substring("/directions/v5/mapbox/".length()).split("/");
        if (parts.length != 2 || !SPEED_KMH.containsKey(parts[0])) {
            json(exchange, 404, obj("code", "ProfileNotFound", "message", "Profile not found"));
            return;
        }
        List<Point> points = new ArrayList<>();
        try {
            for (String pair : parts[1].split(";")) {
                String[] lngLat = pair.split(",");
                double lng = Double.parseDouble(lngLat[0]), lat = Double.parseDouble(lngLat[1]);
                // Out-of-range values or a pair with more than two numbers become null instead of
                // throwing, so "200,10" is rejected below with 422.
                points.add(Math.abs(lng) <= 180 && Math.abs(lat) <= 90 && lngLat.length == 2 ? Point.fromLngLat(lng, lat) : null);
            }
        } catch (RuntimeException e) {
            // A number that fails to parse, or a missing latitude, ends the loop; the null added
            // here makes the request fail with 422.
            points.add(null);
        }
        if (points.size() < 2 || points.contains(null)) {
            json(exchange, 422, obj("code", "InvalidInput", "message", "Coordinates must be two or more valid lng,lat pairs"));
            return;
        }
        // The primary route is always first, and the alternative is added only for
        // alternatives=true exactly.
        List<Object> routes = new ArrayList<>(List.of(route(points, parts[0], q, false)));
        if ("true".equals(q.get("alternatives"))) {
            routes.add(route(points, parts[0], q, true));
        }
        List<Object> waypoints = new ArrayList<>();
        // Each input point is echoed back with an empty name and a snap distance of 0.
        points.forEach(p -> waypoints.add(obj("name", "", "location", List.of(p.longitude(), p.latitude()), "distance", 0.0)));
        json(exchange, 200, obj("code", "Ok", "routes", routes, "waypoints", waypoints, "uuid", UUID.randomUUID().toString()));
    }

    /** Straight legs between the points; a detour route bends each leg at a point off its middle. */
    private static Map<String, Object> route(List<Point> points, String profile, Map<String, String> q, boolean detour) {
        double speed = SPEED_KMH.get(profile) / 3.6;
        // Precision 6 is used only when geometries=polyline6 is asked for; anything else gets
        // precision 5.
        int precision = "polyline6".equals(q.get("geometries")) ? 6 : 5;
        // line gathers every interpolated point, for overview=full; corners gathers only the bend
        // points, for simplified. Both start at the first point because each later segment adds
        // points from its second one onwards.
        List<Point> line = new ArrayList<>(List.of(points.get(0))), corners = new ArrayList<>(line);
        List<Object> legs = new ArrayList<>();
        double total = 0;
        for (int i = 0; i + 1 < points.size(); i++) {
            Point a = points.get(i), b = points.get(i + 1);
            List<Point> bends = new ArrayList<>(List.of(a));
            // The detour corner lies a quarter of the leg's length from its midpoint, at right
            // angles to the right of travel; a 4 km leg bends 1 km off its middle.
            if (detour) {
                bends.add(TurfMeasurement.destination(TurfMeasurement.midpoint(a, b), meters(a, b) / 4,
                        TurfMeasurement.bearing(a, b) + 90, TurfConstants.UNIT_METERS));
            }
            bends.add(b);
            List<Object> steps = new ArrayList<>();
            // before holds the previous segment's bearing so that turn can compare against it; it
            // restarts at 0 for each leg.
            double legDistance = 0, before = 0;
            for (int j = 0; j + 1 < bends.size(); j++) {
                Point from = bends.get(j), to = bends.get(j + 1);
                double after = bearing(from, to), distance = meters(from, to);
                List<Point> segment = new ArrayList<>();
                // One piece per 500 m, clamped to between 1 and 10, so 2,300 m gives 4 pieces (5
                // points) and 12 km gives 10; interpolation is linear in longitude and latitude.
                int pieces = (int) Math.max(1, Math.min(10, distance / 500));
                for (int k = 0; k <= pieces; k++) {
                    segment.add(Point.fromLngLat(from.longitude() + (to.longitude() - from.longitude()) * k / pieces,
                            from.latitude() + (to.latitude() - from.latitude()) * k / pieces));
                }
                // A leg's first segment departs with a heading, for example a bearing of 100 gives
                // 100 / 45 ≈ 2.2, index 2, "east"; only detour legs have later segments, and those
                // get turn maneuvers.
                String[] maneuver = j == 0 ? new String[] {"depart", null, "Head " + HEADINGS[(int) Math.round(after / 45) % 8]} : turn(before, after);
                steps.add(step(maneuver, from, before, after, segment, distance, speed, profile, precision));
                // The first point of the segment is skipped because it repeats the last point
                // already in line.
                line.addAll(segment.subList(1, segment.size()));
                corners.add(to);
                legDistance += distance;
                before = after;
            }
            // The last leg arrives at "your destination"; with three points, the first leg (i = 0)
            // ends at "your 1st destination".
            String arrival = i + 2 == points.size() ? "your destination" : "your " + ordinal(i + 1) + " destination";
            // The arrive step has zero distance and a two-point geometry at b, so its encoded
            // polyline is never a single point.
            steps.add(step(new String[] {"arrive", null, "You have arrived at " + arrival}, b, before, 0, List.of(b, b), 0,
                    speed, profile, precision));
            legs.add(obj("summary", "", "distance", round1(legDistance), "duration", round1(legDistance / speed),
                    "weight", round1(legDistance / speed), "steps", "true".equals(q.get("steps")) ? steps : List.of()));
            total += legDistance;
        }
        // The overview defaults to simplified, and "false" sends a null geometry.
        String overview = q.getOrDefault("overview", "simplified");
        return obj("geometry", "false".equals(overview) ? null : PolylineUtils.encode("full".equals(overview) ? line : corners, precision),
                "distance", round1(total), "duration", round1(total / speed), "weight", round1(total / speed),
                "weight_name", profile.startsWith("driving") ? "auto" : profile.equals("cycling") ? "cyclability" : "pedestrian",
                "legs", legs);
    }

    /** maneuver: type, modifier (or null) and instruction. */
    private static Map<String, Object> step(String[] maneuver, Point at, double before, double after, List<Point> geometry,
                                            double distance, double speed, String profile, int precision) {
        boolean arrive = maneuver[0].equals("arrive");
        List<Double> location = List.of(at.longitude(), at.latitude());
        // Bearings are rounded and then taken mod 360, so 359.6 becomes 360 and then 0.
        return obj("maneuver", obj("type", maneuver[0], "modifier", maneuver[1], "instruction", maneuver[2],
                        "location", location, "bearing_before", (int) Math.round(before) % 360, "bearing_after", (int) Math.round(after) % 360),
                "distance", round1(distance), "duration", round1(distance / speed), "weight", round1(distance / speed),
                "geometry", PolylineUtils.encode(geometry, precision), "name", "",
                "mode", profile.startsWith("driving") ? "driving" : profile, "driving_side", "right",
                "intersections", List.of(obj("location", location, "bearings", List.of((int) Math.round(arrive ? before + 180 : after) % 360),
                        "entry", List.of(true), arrive ? "in" : "out", 0)));
    }

    /** The maneuver from one bearing to the next. */
    private static String[] turn(double before, double after) {
        // Normalises the change to between -180 and 180, so going from 350 to 10 gives (10 - 350 +
        // 540) % 360 - 180 = 20, a slight right.
        double delta = (after - before + 540) % 360 - 180;
        // Under 20° is straight, under 60° slight, under 120° a plain turn, and beyond that sharp;
        // a positive delta turns right.
        String side = delta > 0 ? "right" : "left", modifier = Math.abs(delta) < 20 ? "straight"
                : Math.abs(delta) < 60 ? "slight " + side : Math.abs(delta) < 120 ? side : "sharp " + side;
        return modifier.equals("straight") ? new String[] {"continue", modifier, "Continue straight"}
                : new String[] {"turn", modifier, "Turn " + modifier};
    }

    private static String ordinal(int n) {
        // Numbers from 11 to 13 in each hundred take "th" because n % 100 / 10 == 1; so 12 gives
        // th, 22 gives nd and 101 gives st.
        return n + (n % 100 / 10 == 1 ? "th" : n % 10 == 1 ? "st" : n % 10 == 2 ? "nd" : n % 10 == 3 ? "rd" : "th");
    }

    private static double meters(Point a, Point b) {
        // Great-circle distance in meters from Turf.
        return TurfMeasurement.distance(a, b, TurfConstants.UNIT_METERS);
    }

    /** Degrees clockwise from north, 0 to 360. */
    private static double bearing(Point a, Point b) {
        // Turf's bearing runs from -180 to 180; adding 360 and taking the remainder turns -90 into
        // 270.
        return (TurfMeasurement.bearing(a, b) + 360) % 360;
    }
}
