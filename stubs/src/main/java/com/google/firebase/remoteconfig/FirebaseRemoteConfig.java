// Plain stand-in for the Firebase Remote Config client (the served SDK talks only to Google's servers): defaults from an XML resource, fetchAndActivate from the server at remoteconfig.url.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    public static final int LAST_FETCH_STATUS_SUCCESS = -1, LAST_FETCH_STATUS_NO_FETCH_YET = 0, LAST_FETCH_STATUS_FAILURE = 1;
    public static final int VALUE_SOURCE_STATIC = 0, VALUE_SOURCE_DEFAULT = 1, VALUE_SOURCE_REMOTE = 2;
    private static final Set<String> TRUE = new HashSet<>(Arrays.asList("1", "true", "t", "yes", "y", "on"));
    private static final Set<String> FALSE = new HashSet<>(Arrays.asList("0", "false", "f", "no", "n", "off", ""));
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "remote-config");
        t.setDaemon(true);
        return t;
    });

    private final Context context;
    private final FirebaseOptions options;
    private final String namespace;
    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    /**
     * Activated values live only in memory here, so each new instance starts empty, unlike the
     * Firebase SDK, which keeps activated values on disk across restarts.
     */
    private volatile Map<String, String> active = Collections.emptyMap();
    /**
     * The last fetch time is also kept only in memory, so the fetch throttle starts over with each
     * process, unlike the Firebase SDK, which stores fetch metadata between runs.
     */
    private volatile long minimumFetchIntervalInSeconds = 12 * 3600, lastFetchMillis;
    private volatile int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;

    FirebaseRemoteConfig(Context context, FirebaseOptions options, String namespace) {
        this.context = context;
        this.options = options;
        this.namespace = namespace;
    }

    public static FirebaseRemoteConfig getInstance() {
        return FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalInSeconds = settings.minimumFetchIntervalInSeconds;
        return Tasks.forResult(null);
    }

    /** Replaces the defaults with the entries of a defaultsMap XML resource. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser xml = context.getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = xml.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = xml.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                    if ("entry".equals(xml.getName())) {
                        if (key != null) {
                            parsed.put(key, value == null ? "" : value);
                        }
                        key = value = null;
                    }
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        defaults.clear();
        defaults.putAll(parsed);
        return Tasks.forResult(null);
    }

    /** Fetches unless the last fetch is younger than the minimum interval, then activates; true when the values changed. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(EXECUTOR, () -> {
            long now = System.currentTimeMillis();
            if (lastFetchMillis > 0 && now - lastFetchMillis < minimumFetchIntervalInSeconds * 1000) {
                return false;
            }
            Map<String, String> fetched;
            try {
                fetched = fetch();
            } catch (Exception e) {
                lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
                throw e;
            }
            lastFetchMillis = now;
            lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
            boolean changed = !fetched.equals(active);
            active = fetched;
            return changed;
        });
    }

    private Map<String, String> fetch() throws Exception {
        // The base address can be changed through the remoteconfig.url system property, whereas
        // the Firebase SDK always fetches from its own endpoint.
        String base = System.getProperty("remoteconfig.url", "https://firebaseremoteconfig.googleapis.com");
        String project = options.getProjectId() != null ? options.getProjectId() : options.getGcmSenderId();
        HttpURLConnection connection = (HttpURLConnection) new URL(
                base + "/v1/projects/" + project + "/namespaces/" + namespace + ":fetch").openConnection();
        connection.setConnectTimeout(60_000);
        connection.setReadTimeout(60_000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("X-Goog-Api-Key", options.getApiKey());
        try (OutputStream out = connection.getOutputStream()) {
            // The request body carries only the app id, whereas the Firebase SDK's fetch request
            // also sends installation, locale, app and SDK details.
            out.write(new JSONObject().put("appId", options.getApplicationId()).toString().getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("Remote Config fetch failed: HTTP " + connection.getResponseCode());
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        JSONObject entries = new JSONObject(body.toString("UTF-8")).optJSONObject("entries");
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = entries == null ? Collections.emptyIterator() : entries.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, entries.getString(key));
        }
        return values;
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    /**
     * An active value that is not a boolean gives false here at once, whereas the Firebase SDK's
     * getBoolean then tries the default value before falling back to false.
     */
    public boolean getBoolean(String key) {
        try {
            return getValue(key).asBoolean();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * An active value that cannot be parsed gives 0 here at once, whereas the Firebase SDK tries
     * the default value first.
     */
    public long getLong(String key) {
        try {
            return getValue(key).asLong();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Set<String> keys = new HashSet<>(defaults.keySet());
        keys.addAll(active.keySet());
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (String key : keys) {
            all.put(key, getValue(key));
        }
        return all;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        int status = lastFetchStatus;
        return () -> status;
    }

    private FirebaseRemoteConfigValue getValue(String key) {
        Map<String, String> values = active;
        if (values.containsKey(key)) {
            return new Value(values.get(key), VALUE_SOURCE_REMOTE);
        }
        String fallback = defaults.get(key);
        return fallback != null ? new Value(fallback, VALUE_SOURCE_DEFAULT) : new Value("", VALUE_SOURCE_STATIC);
    }

    private static final class Value implements FirebaseRemoteConfigValue {
        private final String value;
        private final int source;

        Value(String value, int source) {
            this.value = value;
            this.source = source;
        }

        @Override
        public String asString() {
            return value;
        }

        @Override
        public boolean asBoolean() {
            String v = value.trim().toLowerCase();
            if (source == VALUE_SOURCE_STATIC || FALSE.contains(v)) {
                return false;
            }
            if (TRUE.contains(v)) {
                return true;
            }
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
        }

        @Override
        public long asLong() {
            try {
                return source == VALUE_SOURCE_STATIC ? 0 : Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
            }
        }

        @Override
        public double asDouble() {
            try {
                return source == VALUE_SOURCE_STATIC ? 0 : Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
            }
        }

        @Override
        public int getSource() {
            return source;
        }
    }
}
