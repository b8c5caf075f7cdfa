/*
 * Callable that defers one of ten two-argument static calls from Guava, Firebase Remote Config,
 * Firebase messaging and Lottie. The integer selector picks the call, and the branch casts the two
 * stored objects to that call's parameter types. Cases 5 to 9 all take a String second and differ
 * only in the form of the first input: a Source, a String, a JsonReader, an InputStream or a
 * JSONObject.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.InputStream;
import java.util.concurrent.Callable;

import okio.Source;

import org.json.JSONObject;

public final class TaskCallable implements Callable {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Unlike the other selector classes, the selector comes first here, followed by the two
     * operands.
     */
    public TaskCallable(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object call() {
        // Selectors 0 to 8 each pick one call, and 9 or any other value reaches the JSONObject
        // branch. For example, type 8 with an InputStream and a String runs the InputStream
        // branch, while the same pair with type 9 throws ClassCastException on the first cast.
        switch (this.type) {
            case 0:
                return Callables.c((Supplier) this.first, (Callable) this.second);
            case 1:
                return ConfigCacheClient.b((ConfigCacheClient) this.first, (ConfigContainer) this.second);
            case 2:
                return FcmBroadcastProcessor.b((Context) this.first, (Intent) this.second);
            case 3:
                return FirebaseRemoteConfig.a((FirebaseRemoteConfig) this.first, (FirebaseRemoteConfigSettings) this.second);
            case 4:
                return LottieAnimationView.a((LottieAnimationView) this.first, (String) this.second);
            case 5:
                return LottieCompositionFactory.h((Source) this.first, (String) this.second);
            case 6:
                return LottieCompositionFactory.p((String) this.first, (String) this.second);
            case 7:
                return LottieCompositionFactory.q((JsonReader) this.first, (String) this.second);
            case 8:
                return LottieCompositionFactory.e((InputStream) this.first, (String) this.second);
            default:
                return LottieCompositionFactory.i((JSONObject) this.first, (String) this.second);
        }
    }
}
