/*
 * Holds single platform calls used by view inspection companions, which register property names
 * with a PropertyMapper and get back integer ids, plus two other helpers for touch-delegate
 * accessibility info and TLS session tickets.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.Map;
import java.util.function.IntFunction;

import javax.net.ssl.SSLSocket;

public abstract class ViewInspectionHelper {
  /**
   * Registers an int property under the given attribute resource id; the returned id must be kept
   * to read the property's value later.
   */
  public static int mapAutoSizeStepGranularity(PropertyMapper mapper, int resId) {
    return mapper.mapInt("autoSizeStepGranularity", resId);
  }

  public static int mapButtonTint(PropertyMapper mapper, int resId) {
    // Tint lists and tint modes are objects, so they go through mapObject; the returned id is used
    // when reading the object value.
    return mapper.mapObject("buttonTint", resId);
  }

  public static int mapButtonTintMode(PropertyMapper mapper, int resId) {
    return mapper.mapObject("buttonTintMode", resId);
  }

  public static int mapCheckMarkTint(PropertyMapper mapper, int resId) {
    return mapper.mapObject("checkMarkTint", resId);
  }

  public static int mapBackgroundTint(PropertyMapper mapper, int resId) {
    return mapper.mapObject("backgroundTint", resId);
  }

  /**
   * The IntFunction turns each stored int into the enum's display name.
   */
  public static int mapAutoSizeTextType(PropertyMapper mapper, int resId, IntFunction enumMapping) {
    return mapper.mapIntEnum("autoSizeTextType", resId, enumMapping);
  }

  /**
   * The map ties each delegate touch region to the view that receives touches in it, for
   * accessibility services.
   */
  public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
    return new AccessibilityNodeInfo.TouchDelegateInfo(map);
  }

  public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
    return new InspectionCompanion.UninitializedPropertyMapException();
  }

  public static void enableSslSessionTickets(SSLSocket socket) {
    // SSLSockets throws IllegalArgumentException when the socket was not created by the platform's
    // own TLS provider.
    SSLSockets.setUseSessionTickets(socket, true);
  }

  public static int mapBackgroundTintMode(PropertyMapper mapper, int resId) {
    return mapper.mapObject("backgroundTintMode", resId);
  }

  public static int mapDrawableTint(PropertyMapper mapper, int resId) {
    return mapper.mapObject("drawableTint", resId);
  }

  public static int mapDrawableTintMode(PropertyMapper mapper, int resId) {
    return mapper.mapObject("drawableTintMode", resId);
  }

  public static int mapAutoSizeMaxTextSize(PropertyMapper mapper, int resId) {
    return mapper.mapInt("autoSizeMaxTextSize", resId);
  }

  public static int mapAutoSizeMinTextSize(PropertyMapper mapper, int resId) {
    return mapper.mapInt("autoSizeMinTextSize", resId);
  }
}
