// Plain stand-in for Mapbox Navigation 0.x's NavigationService (no usable version is served): a Service type.
package com.mapbox.services.android.navigation.v5.navigation;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class NavigationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
