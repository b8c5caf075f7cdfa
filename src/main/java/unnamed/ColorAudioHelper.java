/*
 * Collects small platform calls for reading color components, building, requesting and releasing
 * audio focus through AudioFocusRequest objects, and setting a Configuration's color mode.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class ColorAudioHelper {
  public static float getRedChannel(Color color) {
    // Component 0 is red only in an RGB color space; in other spaces the same index holds a
    // different channel, and likewise for indices 1 and 2 below.
    return color.getComponent(0);
  }

  public static void requestAudioFocusRequest(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
    audioManager.requestAudioFocus(audioFocusRequest);
  }

  public static float getBlueChannel(Color color) {
    return color.getComponent(2);
  }

  public static float getGreenChannel(Color color) {
    return color.getComponent(1);
  }

  public static AudioFocusRequest.Builder createAudioFocusRequestBuilder() {
    // Asks for transient focus during which other audio may keep playing at lower volume; the same
    // built request must later be passed to the release method.
    return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
  }

  public static void setColorMode(Configuration configuration, int colorMode) {
    configuration.colorMode = colorMode;
  }

  public static void releaseAudioFocusRequest(AudioManager audioManager, AudioFocusRequest request) {
    audioManager.abandonAudioFocusRequest(request);
  }
}
