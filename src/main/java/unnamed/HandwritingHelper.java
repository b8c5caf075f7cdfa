/*
 * Groups one-line static calls into newer Android APIs: builders for ad services requests, marking
 * an EditText as a handwriting delegate, and setting handwriting bounds offsets on a search bar.
 */
package unnamed;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

import java.util.List;

public abstract class HandwritingHelper {

    public static void noOpStub() {}

    /**
     * The list and URI go straight to the builder as its two required arguments.
     */
    public static WebTriggerRegistrationRequest.Builder newWebTriggerRegistrationRequestBuilder(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }

    public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static void emptyStub() {}

    /**
     * Calls the platform method directly, so callers must run on an Android version that provides
     * it.
     */
    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    /**
     * Horizontal becomes the left offset and vertical the right offset, in that order; top and
     * bottom are fixed at zero.
     */
    public static void setHandwritingBoundsOffsets(final SearchBar searchView,
            final float horizontal, final float vertical) {
        searchView.setHandwritingBoundsOffsets(horizontal, 0.0f, vertical, 0.0f);
    }

}
