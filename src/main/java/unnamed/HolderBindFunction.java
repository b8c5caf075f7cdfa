/*
 * Kotlin callback built for one list row. It keeps the adapter, that row's view holder and that
 * row's item. When invoked with the clicked view, it calls the menu handler of RecentAdapter for
 * kind 0 or of SpeedHistoryAdapter for any other kind. Because the holder and item are captured at
 * construction, each instance stays tied to the row it was made for.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dratara.satellite.map.navigation.adapter.RecentAdapter;
import com.dratara.satellite.map.navigation.adapter.SpeedHistoryAdapter;
import com.dratara.satellite.map.navigation.database.recent.RecentModel;
import com.dratara.satellite.map.navigation.ui.speedo.SpeedMeterModel;

import kotlin.jvm.functions.Function1;

public final class HolderBindFunction implements Function1 {
    public final int kind;
    public final ListAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Typed Object because it is a RecentModel for kind 0 and a SpeedMeterModel otherwise; the
     * adapter and holder casts follow the same split.
     */
    public final Object item;

    public HolderBindFunction(ListAdapter listAdapter, RecyclerView.ViewHolder viewHolder, Object item, int kind) {
        this.kind = kind;
        this.adapter = listAdapter;
        this.holder = viewHolder;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                RecentModel model = (RecentModel) this.item;
                View it = (View) obj;
                // The handler receives the adapter, holder, model and view together, so it can act
                // on the exact row whose menu was clicked.
                return RecentAdapter.onMenuButtonClicked((RecentAdapter) this.adapter, (RecentAdapter.RecentViewHolder) this.holder, model, it);
            default:
                SpeedMeterModel speedoListModel = (SpeedMeterModel) this.item;
                View view = (View) obj;
                return SpeedHistoryAdapter.onMenuClicked((SpeedHistoryAdapter) this.adapter, (SpeedHistoryAdapter.SpeedoViewHolder) this.holder, speedoListModel, view);
        }
    }
}
