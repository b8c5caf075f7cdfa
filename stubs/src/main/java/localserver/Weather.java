// Local replacement of the WeatherAPI.com forecast (GET or POST /v1/forecast.json): weather computed from the place's latitude and the date.
package localserver;

import static localserver.LocalServers.json;
import static localserver.LocalServers.obj;
import static localserver.LocalServers.round1;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import localserver.Places.Place;

final class Weather {
    private static final Pattern LAT_LNG = Pattern.compile("\\s*(-?[\\d.]+)\\s*,\\s*(-?[\\d.]+)\\s*");
    private static final String[] WIND = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);

    private Weather() {
    }

    /** q is "lat,lng" or a place of places.json; the clock is the longitude's (15 degrees an hour). */
    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = LocalServers.query(exchange);
        String where = q.getOrDefault("q", "").trim();
        // Any non-blank key passes here, whereas WeatherAPI.com also rejects unknown keys with
        // code 2006.
        if (q.getOrDefault("key", "").isBlank()) {
            json(exchange, 401, error(2006, "API key is invalid."));
            return;
        }
        if (where.isEmpty()) {
            json(exchange, 400, error(1003, "Parameter q is missing."));
            return;
        }
        Matcher m = LAT_LNG.matcher(where);
        // A place name resolves only against the entries of places.json, not through the worldwide
        // location search of the real service.
        Place named = m.matches() ? null : Places.ALL.stream()
                .filter(p -> Places.matches(where, p.city() + " " + p.name() + " " + p.country())).findFirst().orElse(null);
        double lat, lng;
        try {
            lat = named != null ? named.lat() : Double.parseDouble(m.group(1));
            lng = named != null ? named.lng() : Double.parseDouble(m.group(2));
        } catch (RuntimeException e) {
            lat = lng = Double.NaN;
        }
        if (!(Math.abs(lat) <= 90 && Math.abs(lng) <= 180)) {
            json(exchange, 400, error(1006, "No matching location found."));
            return;
        }
        int days;
        try {
            days = Math.max(1, Math.min(14, Integer.parseInt(q.getOrDefault("days", "1"))));
        } catch (NumberFormatException e) {
            days = 1;
        }
        Place near = Places.nearest(lat, lng);
        boolean known = near.distanceTo(lat, lng) < 50_000;
        // The offset is a whole number of hours taken from longitude alone, so tz_id is an Etc/GMT
        // zone rather than the region's IANA zone that the real API reports; e.g. lng -74 gives
        // -4.93, which rounds to -5, and the result is Etc/GMT+5.
        ZoneOffset zone = ZoneOffset.ofHours((int) Math.round(lng / 15));
        OffsetDateTime now = OffsetDateTime.now(zone);
        double hour = now.getHour() + now.getMinute() / 60.0;
        LocalDate today = now.toLocalDate();

        // Every value from here on is a formula of latitude, longitude, date and local hour, not
        // observed weather.
        double[] sun = sun(lat, lng, today, zone);
        boolean isDay = hour >= sun[0] && hour < sun[1];
        double[] range = temperatures(lat, today);
        int cloud = cloud(lat, today);
        double temp = (range[0] + range[1]) / 2 + (range[1] - range[0]) / 2 * Math.cos(2 * Math.PI * (hour - 15) / 24);
        double wind = 5 + 20 * Math.abs(Math.sin(today.getDayOfYear() * 1.3 + lng));
        int humidity = Math.min(100, 35 + cloud / 2 + (isDay ? 0 : 10)), windDegree = Math.floorMod(today.getDayOfYear() * 37 + (int) lng, 360);
        double feels = temp < 10 && wind > 4.8 ? 13.12 + 0.6215 * temp - 11.37 * Math.pow(wind, 0.16) + 0.3965 * temp * Math.pow(wind, 0.16)
                : temp > 26 ? temp + (humidity - 40) * 0.1 : temp;
        double pressure = 1013 + 12 * Math.sin(today.getDayOfYear() * 0.5 + lat) - cloud / 10.0, pm25 = round1(4 + 30 / (1 + wind / 5));
        Map<String, Object> current = obj("last_updated", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                "temp_c", round1(temp), "temp_f", round1(temp * 9 / 5 + 32), "is_day", isDay ? 1 : 0, "condition", condition(cloud, temp, isDay),
                "wind_mph", round1(wind / 1.609), "wind_kph", round1(wind), "wind_degree", windDegree,
                "wind_dir", WIND[(int) Math.round(windDegree / 22.5) % 16],
                "pressure_mb", round1(pressure), "pressure_in", Math.round(pressure * 0.02953 * 100) / 100.0,
                "precip_mm", cloud >= 90 ? round1((cloud - 85) * 0.2) : 0.0, "humidity", humidity, "cloud", cloud,
                "feelslike_c", round1(feels), "feelslike_f", round1(feels * 9 / 5 + 32), "vis_km", cloud >= 90 ? 6.0 : 10.0,
                "air_quality", "yes".equals(q.get("aqi")) ? obj("pm2_5", pm25, "pm10", round1(pm25 * 1.6),
                        "us-epa-index", pm25 < 12 ? 1 : pm25 < 35.4 ? 2 : 3, "gb-defra-index", (int) Math.min(10, Math.ceil(pm25 / 12))) : null);

        List<Object> forecastDays = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            LocalDate date = today.plusDays(i);
            double[] t = temperatures(lat, date), s = sun(lat, lng, date, zone);
            int c = cloud(lat, date);
            // Each forecast day has no hourly entries, and astro gives only sunrise and sunset, so
            // there are fewer fields than WeatherAPI.com returns.
            forecastDays.add(obj("date", date.toString(), "date_epoch", date.toEpochDay() * 86400,
                    "day", obj("maxtemp_c", round1(t[1]), "maxtemp_f", round1(t[1] * 9 / 5 + 32), "mintemp_c", round1(t[0]),
                            "mintemp_f", round1(t[0] * 9 / 5 + 32), "avgtemp_c", round1((t[0] + t[1]) / 2),
                            "avgtemp_f", round1((t[0] + t[1]) / 2 * 9 / 5 + 32), "avghumidity", Math.min(100, 40 + c / 2),
                            "daily_chance_of_rain", Math.max(0, c - 70) * 3, "condition", condition(c, t[1], true)),
                    "astro", obj("sunrise", clock(s[0]), "sunset", clock(s[1]))));
        }
        // Requested alerts always come back as an empty list, unlike the real service.
        json(exchange, 200, obj("location", obj("name", known ? near.city() : String.format(Locale.US, "%.2f,%.2f", lat, lng),
                        "region", known ? near.region() : "", "country", known ? near.country() : "", "lat", lat, "lon", lng,
                        "tz_id", "Etc/GMT" + (zone.getTotalSeconds() == 0 ? "" : String.format("%+d", -zone.getTotalSeconds() / 3600)),
                        "localtime_epoch", now.toEpochSecond(), "localtime", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd H:mm"))),
                "current", current, "forecast", obj("forecastday", forecastDays),
                "alerts", "yes".equals(q.get("alerts")) ? obj("alert", List.of()) : null));
    }

    private static Map<String, Object> error(int code, String message) {
        return obj("error", obj("code", code, "message", message));
    }

    /** The day's low and high (Celsius): a yearly curve warmest in July (January south of the equator), milder to the equator. */
    private static double[] temperatures(double lat, LocalDate date) {
        int day = date.getDayOfYear();
        double mean = 28 - 0.35 * Math.abs(lat) + Math.min(15, 0.2 * Math.abs(lat)) * Math.cos(2 * Math.PI * (day - (lat >= 0 ? 200 : 17)) / 365.25)
                + 2 * Math.sin(day * 1.7 + lat), spread = 5 - cloud(lat, date) / 40.0;
        return new double[] {mean - spread, mean + spread};
    }

    /** Cloud cover in percent, varying from day to day. */
    private static int cloud(double lat, LocalDate date) {
        return (int) Math.round(50 + 50 * Math.sin(date.getDayOfYear() * 0.9 + lat * 0.3 + date.getYear()));
    }

    private static Map<String, Object> condition(int cloud, double temp, boolean day) {
        int code = cloud < 20 ? 1000 : cloud < 50 ? 1003 : cloud < 75 ? 1006 : cloud < 90 ? 1009 : temp < 0 ? 1066 : 1063;
        int icon = Map.of(1000, 113, 1003, 116, 1006, 119, 1009, 122, 1066, 179, 1063, 176).get(code);
        String text = Map.of(1000, day ? "Sunny" : "Clear", 1003, "Partly cloudy", 1006, "Cloudy", 1009, "Overcast",
                1066, "Patchy snow possible", 1063, "Patchy rain possible").get(code);
        return obj("text", text, "icon", "//cdn.weatherapi.com/weather/64x64/" + (day ? "day" : "night") + "/" + icon + ".png", "code", code);
    }

    /** Sunrise and sunset in hours of the zone's clock, from the solar declination, the latitude and the equation of time. */
    private static double[] sun(double lat, double lng, LocalDate date, ZoneOffset zone) {
        int day = date.getDayOfYear();
        double declination = Math.toRadians(-23.44 * Math.cos(2 * Math.PI * (day + 10) / 365)), phi = Math.toRadians(lat);
        double cosHour = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * Math.sin(declination)) / (Math.cos(phi) * Math.cos(declination));
        double halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosHour)))) / 15;
        double b = 2 * Math.PI * (day - 81) / 364, equationOfTime = 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b);
        double noon = 12 + zone.getTotalSeconds() / 3600.0 - lng / 15 - equationOfTime / 60;
        return new double[] {noon - halfDay, noon + halfDay};
    }

    private static String clock(double hours) {
        return LocalTime.ofSecondOfDay(Math.floorMod(Math.round(hours * 3600), 86400)).format(CLOCK);
    }
}
