// Plain stand-in for the Mapbox Navigation SDK 0.x (no usable version served): the navigation screen, a plain list of the route's steps.
package com.mapbox.services.android.navigation.ui.v5;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.directions.v5.models.LegStep;
import com.mapbox.api.directions.v5.models.RouteLeg;

import java.util.Locale;

/**
 * Shows the route handed over by {@link NavigationLauncher} (its JSON in {@link #EXTRA_ROUTE_JSON}): the total
 * distance and duration, then each step's maneuver instruction with the step's distance. Built in code, no layout.
 */
public class NavigationActivity extends Activity {
    public static final String EXTRA_ROUTE_JSON = "com.mapbox.services.android.navigation.ui.v5.ROUTE_JSON";
    public static final String EXTRA_WAYNAME_CHIP_ENABLED =
            "com.mapbox.services.android.navigation.ui.v5.WAYNAME_CHIP_ENABLED";

    private DirectionsRoute route;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getIntent().getStringExtra(EXTRA_ROUTE_JSON);
        route = json == null ? null : DirectionsRoute.fromJson(json);

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        list.setPadding(padding, padding, padding, padding);

        if (route == null) {
            list.addView(text("No route", 18));
        } else {
            list.addView(text(String.format(Locale.US, "Route: %s, %s", distance(route.distance()),
                    duration(route.duration())), 18));
            if (route.legs() != null) {
                for (RouteLeg leg : route.legs()) {
                    if (leg.steps() == null) {
                        continue;
                    }
                    for (LegStep step : leg.steps()) {
                        String instruction = step.maneuver() != null ? step.maneuver().instruction() : null;
                        list.addView(text(String.format(Locale.US, "%s (%s)",
                                instruction != null ? instruction : step.name(), distance(step.distance())), 16));
                    }
                }
            }
        }

        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(list);
        setContentView(scrollView);
    }

    /** The route shown, or null when none was handed over. */
    public DirectionsRoute getRoute() {
        return route;
    }

    private TextView text(String value, int sp) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setPadding(0, dp(4), 0, dp(4));
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static String distance(Double meters) {
        if (meters == null) {
            return "? m";
        }
        return meters >= 1000 ? String.format(Locale.US, "%.1f km", meters / 1000) : String.format(Locale.US, "%.0f m", meters);
    }

    private static String duration(Double seconds) {
        if (seconds == null) {
            return "? min";
        }
        return String.format(Locale.US, "%.0f min", seconds / 60);
    }
}
