/*
 * Kotlin one-argument click callback for a SavedTracksAdapter. Type 0 calls onDeleteClicked and
 * any other type calls onShareClicked, each with the adapter, the captured SaveTrack and the
 * clicked View.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.adapter.SavedTracksAdapter;
import com.dratara.satellite.map.navigation.model.SaveTrack;

import kotlin.jvm.functions.Function1;

public final class SavedTrackClickFunction implements Function1 {
    public final int type;
    public final SavedTracksAdapter adapter;
    /**
     * The track fixed at construction is what the handler receives, so a click acts on this
     * SaveTrack whatever the row displays later.
     */
    public final SaveTrack track;

    public SavedTrackClickFunction(SavedTracksAdapter savedTracksAdapter, SaveTrack saveTrack, int type) {
        this.type = type;
        this.adapter = savedTracksAdapter;
        this.track = saveTrack;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return SavedTracksAdapter.onDeleteClicked(this.adapter, this.track, (View) obj);
            default:
                return SavedTracksAdapter.onShareClicked(this.adapter, this.track, (View) obj);
        }
    }
}
