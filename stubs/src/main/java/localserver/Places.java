// Data of the local replacements of Mapbox Geocoding, Foursquare Places and the weather API: the places of places.json.
package localserver;

import com.google.gson.JsonParseException;
import com.mapbox.geojson.Point;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Places {
    record Place(String name, String address, String city, String region, String country, double lat, double lng,
                 int category) {
        String categoryName() {
            return DATA.categories().get(category);
        }

        /** Metres from the given position, along the great circle. */
        double distanceTo(double lat, double lng) {
            return TurfMeasurement.distance(Point.fromLngLat(lng, lat), Point.fromLngLat(this.lng, this.lat),
                    TurfConstants.UNIT_METERS);
        }
    }

    private record Data(Map<Integer, String> categories, List<Place> places) {
    }

    private static final Data DATA = load();
    static final List<Place> ALL = DATA.places();

    private Places() {
    }

    private static Data load() {
        try (var reader = new InputStreamReader(Places.class.getResourceAsStream("places.json"), StandardCharsets.UTF_8)) {
            return LocalServers.GSON.fromJson(reader, Data.class);
        } catch (java.io.IOException e) {
            throw new JsonParseException(e);
        }
    }

    /** True when each word of the query begins a word of the text, case-insensitive; a blank query matches. */
    static boolean matches(String query, String text) {
        List<String> words = List.of(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+"));
        for (String word : query.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (words.stream().noneMatch(w -> w.startsWith(word))) {
                return false;
            }
        }
        return true;
    }

    static Place nearest(double lat, double lng) {
        return ALL.stream().min(Comparator.comparingDouble(p -> p.distanceTo(lat, lng))).orElseThrow();
    }
}
