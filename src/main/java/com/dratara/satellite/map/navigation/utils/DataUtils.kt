/*
 * A singleton that holds process-wide values and builds fixed display content. It builds a
 * landmark list, each row with an image, a localized name, a localized country and two
 * coordinates, and it maps short icon codes to drawables. The landmark list is built anew on every
 * call from the given Context's resources. It depends on Constants.isPremium at that moment, which
 * decides whether advertisement placeholder rows are mixed in. Java callers reach the extension
 * builder through a plainly named wrapper.
 */
package com.dratara.satellite.map.navigation.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import com.dratara.satellite.map.navigation.model.FamousPlaces
import com.norvera.streetview.gpsnavigation.live.routefinder.R

object DataUtils {

    @JvmField
    var savedRouteId : Int = 0
    fun getSavedRouteId() = savedRouteId

    /**
     * Null until setApplicationContextSingleton runs, so callers of the getter must handle null.
     * Storing an Activity here instead of the application context would keep that Activity alive
     * for as long as the process runs.
     */
    @JvmField
    var applicationContextSingleton: Context? = null
    fun getApplicationContextSingleton() = applicationContextSingleton
    fun setApplicationContextSingleton(context: Context) {
        applicationContextSingleton = context
    }
    /**
     * The extension below compiles to a JVM method getFamousPlacesList(Context), and this wrapper
     * would have the same signature. JvmName gives the wrapper a different JVM name so both can
     * exist.
     */
    @JvmName("famousPlacesList") fun getFamousPlacesList(ctx: Context) = ctx.getFamousPlacesList()

    /**
     * The annotation and the manual trace below both record this method under one trace name.
     */
    @AddTrace(enabled = true, name = "FamousPlaces_getFamousPlacesList")
    fun Context.getFamousPlacesList(): ArrayList<FamousPlaces> {
        val myTrace = FirebasePerformance.startTrace("FamousPlaces_getFamousPlacesList")
        // The order of insertion is the order of the returned list. Without premium it holds 24
        // rows, and with premium 22. A new list is made on each call, so changing it affects no
        // other caller.
        val imageUrls = ArrayList<FamousPlaces>()
        // Names and countries are read from the receiving Context's string resources, so the text
        // follows that Context's locale.
        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_taj_mehal,
                getString(R.string.fp_taj_mahal),
                getString(R.string.country_india),
                27.175014, 78.042152
            )
        )
        // In every row the first number stays within ±90 and the second within ±180. Southern and
        // western values are negative, as in this row.
        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_machu_picchu,
                getString(R.string.fp_machu_picchu),
                getString(R.string.country_peru),
                -13.163141, -72.544960
            )
        )
        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_petra,
                getString(R.string.fp_petra),
                getString(R.string.country_jordan),
                30.3258363, 35.4745669
            )
        )
        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_effial_tower,
                getString(R.string.fp_eiffel_tower),
                getString(R.string.country_france),
                48.8582602, 2.2944991
            )
        )

        // Without premium, a placeholder row goes in after the first four landmarks, at index 4.
        // It has an empty country, zero for both numbers and the literal name "native_AD" instead
        // of a resource string. A consumer that ignores that name would treat it as a place at
        // 0.0, 0.0.
        if (!Constants.isPremium) {
            imageUrls.add(
                FamousPlaces(
                    R.drawable.null_,
                    "native_AD",
                    "",
                    0.0, 0.0
                )
            )
        }

        // From here on, indexes depend on premium status: this landmark sits at index 5 without
        // premium and at index 4 with it.
        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_statue_of_liberty,
                getString(R.string.fp_statue_of_liberty),
                getString(R.string.country_new_york),
                40.6892532, -74.0445482
            )
        )

        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_great_wall_of_china,
                getString(R.string.fp_great_wall_of_china),
                getString(R.string.country_china),
                40.8446028, 114.8869552
            )
        )
        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_stone_henge,
                getString(R.string.fp_stone_henge),
                getString(R.string.country_england),
                51.178882, -1.826215
            )
        )
        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_colosseum,
                getString(R.string.fp_colosseum),
                getString(R.string.country_italy),
                41.8902614, 12.4930871
            )
        )
        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_angkor_wat,
                getString(R.string.fp_angkoe_wat),
                getString(R.string.country_cambodia),
                13.411593, 103.867416
            )
        )
        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_pyramids_of_giza,
                getString(R.string.fp_great_pyramid_of_giza),
                getString(R.string.country_egypt),
                29.979200, 31.134200
            )
        )
        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_tower_pisa,
                getString(R.string.fp_leaning_tower_of_pisa),
                getString(R.string.country_italy),
                43.7230100, 10.3964500
            )
        )
        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_golden_gate_bridge,
                getString(R.string.fp_golden_gate_bridge),
                getString(R.string.country_san_francisco),
                37.8303213, -122.4797496
            )
        )
        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_great_barrier_reef,
                getString(R.string.fp_great_barrier_reef),
                getString(R.string.country_australia),
                -16.35, 145.9
            )
        )
        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_acropolis_athens,
                getString(R.string.fp_acropolis_of_athens),
                getString(R.string.country_greece),
                37.9716894, 23.7263197
            )
        )
        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_grand_canyon,
                getString(R.string.fp_grand_canyon),
                getString(R.string.country_usa),
                36.097743, -112.0967621
            )
        )
        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_big_bang,
                getString(R.string.fp_big_ben),
                getString(R.string.country_london),
                51.5007042, -0.1245721
            )
        )


        // The second placeholder follows the 12 landmarks added since the first one, so it lands
        // at index 17 (4 + 1 + 12). With premium neither placeholder is added, and the next
        // landmark sits at index 16.
        if (!Constants.isPremium) {
            imageUrls.add(
                FamousPlaces(
                    R.drawable.null_,
                    "native_AD",
                    "",
                    0.0, 0.0
                )
            )
        }

        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_chichen_itza,
                getString(R.string.fp_chicken_itza),
                getString(R.string.country_mexico),
                20.9840673, -89.6252069
            )
        )
        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_saggrada_familia,
                getString(R.string.fp_sagrada_familia),
                getString(R.string.country_spain),
                41.4034789, 2.1744103
            )
        )
        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_niagara_falls,
                getString(R.string.fp_niagara_falls),
                getString(R.string.country_canada),
                43.1065603, -79.0639039
            )
        )

        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_louvre_museum,
                getString(R.string.fp_louvre_museum),
                getString(R.string.country_france),
                48.8611473, 2.3380277
            )
        )
        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_forbidden_city,
                getString(R.string.fp_forbidden_city),
                getString(R.string.country_china),
                39.9172757, 116.3907694
            )
        )
        imageUrls.add(
            FamousPlaces(
                R.drawable.pic_notre_dame,
                getString(R.string.fp_notre_dame),
                getString(R.string.country_france),
                48.8529371, 2.3500501
            )
        )

        // The trace stops just before the return, so the time it records covers every resource
        // lookup above.
        myTrace.stop()
        return imageUrls
    }

    /**
     * Only the nine exact codes listed map to a drawable. Any other string, including one that
     * differs only in its last letter or in case, returns null. ContextCompat.getDrawable may also
     * return null, so callers must handle null.
     */
    fun getIcon(context: Context, iconValue: String): Drawable? {
        return when (iconValue) {
            "01d" -> ContextCompat.getDrawable(context, R.drawable.ic_weather_icon_sunny)
            "02d" -> ContextCompat.getDrawable(context, R.drawable.ic_weather_icon_few_clouds)
            "03d" -> ContextCompat.getDrawable(context, R.drawable.ic_weather_icon_cloudy)
            "04d" -> ContextCompat.getDrawable(context, R.drawable.ic_weather_icon_cloud_broken)
            "09d" -> ContextCompat.getDrawable(context, R.drawable.ic_weather_icon_rain_showers)
            "10d" -> ContextCompat.getDrawable(context, R.drawable.ic_weather_icon_rainy)
            "11d" -> ContextCompat.getDrawable(context, R.drawable.ic_weather_icon_thunderstorm)
            "13d" -> ContextCompat.getDrawable(context, R.drawable.ic_weather_icon_snow)
            "50d" -> ContextCompat.getDrawable(context, R.drawable.ic_weather_icon_mist)
            else -> null
        }
    }
}
