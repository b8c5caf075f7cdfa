/*
 * Routes a click on a view to one of fourteen static handlers, chosen by a kind code fixed at
 * construction, so one listener class can serve many adapters, dialogs and fragments. The creator
 * stores a kind and two payload objects. onClick casts those payloads to the types its chosen
 * handler expects and passes the clicked view along as the last argument. Codes 0 through 12 each
 * map to one handler, and any other value goes to the speedometer cancel handler. The payload
 * types must match the kind, or the cast throws ClassCastException only when the click arrives,
 * not when the listener is built.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.dratara.satellite.map.navigation.adapter.CountriesAdapter;
import com.dratara.satellite.map.navigation.adapter.FamousPlacesAdapterNew;
import com.dratara.satellite.map.navigation.adapter.LanguagesAdapterNew;
import com.dratara.satellite.map.navigation.adapter.MapsAdapter;
import com.dratara.satellite.map.navigation.adapter.NearByPlacesAdapter;
import com.dratara.satellite.map.navigation.adapter.NearByPlacesRouteFinderAdapter;
import com.dratara.satellite.map.navigation.adapter.PlacesListAdapter;
import com.dratara.satellite.map.navigation.autocomplete.PlacePresenter;
import com.dratara.satellite.map.navigation.model.FamousPlaces;
import com.dratara.satellite.map.navigation.model.Language;
import com.dratara.satellite.map.navigation.model.NearByPlaces;
import com.dratara.satellite.map.navigation.model.Place;
import com.dratara.satellite.map.navigation.searchsuggestion.PlacesName;
import com.dratara.satellite.map.navigation.searchsuggestion.SearchSuggestionAdapter;
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity;
import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedoHistoryFragment;
import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedometerFragment;
import com.dratara.satellite.map.navigation.ui.subway.data.model.MetroMap;
import com.dratara.satellite.map.navigation.ui.tools.MapStylesFragment;

public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick and must be paired with payloads whose runtime types fit that
     * case; for example, kind 6 needs a NearByPlacesAdapter first and a NearByPlaces second.
     */
    public final int kind;

    /**
     * Passed as the handler's first argument: an adapter, a Dialog, a Snackbar or a fragment,
     * depending on kind.
     */
    public final Object first;
    /**
     * Passed as the handler's second argument, usually the bound item or the screen that owns the
     * dialog.
     */
    public final Object second;

    public AdapterClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        // Each case returns right after its handler, so no case falls through into the next.
        switch (i) {
            case 0:
                CountriesAdapter.MyViewHolder.onRowClick((CountriesAdapter) obj2, (MetroMap) obj, view);
                return;
            case 1:
                FamousPlacesAdapterNew.ViewHolder.onPlaceClick((FamousPlacesAdapterNew) obj2, (FamousPlaces) obj, view);
                return;
            case 2:
                HomeMainActivity.cancelDialogAndOpenSettings((Dialog) obj2, (HomeMainActivity) obj, view);
                return;
            case 3:
                LanguagesAdapterNew.MyViewHolder.onLanguageClicked((LanguagesAdapterNew) obj2, (Language) obj, view);
                return;
            case 4:
                MapStylesFragment.onOpenSettingsClick((Dialog) obj2, (MapStylesFragment) obj, view);
                return;
            case 5:
                MapsAdapter.MyViewHolder.onMapClicked((MapsAdapter) obj2, (MapsAdapter.MyViewHolder) obj, view);
                return;
            case 6:
                NearByPlacesAdapter.ViewHolder.onPlaceClicked((NearByPlacesAdapter) obj2, (NearByPlaces) obj, view);
                return;
            case 7:
                NearByPlacesRouteFinderAdapter.ViewHolder.onRouteFinderPlaceClicked((NearByPlacesRouteFinderAdapter) obj2, (NearByPlaces) obj, view);
                return;
            case 8:
                PlacePresenter.Adapter.onPlaceClicked((PlacePresenter.Adapter) obj2, (Place) obj, view);
                return;
            case 9:
                PlacesListAdapter.ViewHolder.onPlaceClick((PlacesListAdapter) obj2, (NearByPlaces) obj, view);
                return;
            case 10:
                SearchSuggestionAdapter.ViewHolder.dispatchItemClick((SearchSuggestionAdapter) obj2, (PlacesName) obj, view);
                return;
            case 11:
                // Here the second payload is itself a click listener, which the handler receives
                // alongside the Snackbar.
                Snackbar.A((Snackbar) obj2, (View.OnClickListener) obj, view);
                return;
            case 12:
                SpeedoHistoryFragment.onYesClick((Dialog) obj2, (SpeedoHistoryFragment) obj, view);
                return;
            // Every kind above 12, and any negative kind, lands here, and the payload order is
            // reversed: the fragment comes first and the dialog second, unlike kinds 2, 4 and 12.
            default:
                SpeedometerFragment.onSettingCancelClicked((SpeedometerFragment) obj2, (Dialog) obj, view);
                return;
        }
    }
}
