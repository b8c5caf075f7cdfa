/*
 * Groups single platform calls that tune a BottomAppBar's outline shadow colors and an
 * ImageDecoder's memory settings, so callers can reach them from one place.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageDecoder;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class BottomAppBarImageDecoderHelper {
  public static void clearSpotShadowColor(BottomAppBar bottomAppBar) {
    // Color.TRANSPARENT hides the spot shadow; the ambient shadow is set separately below.
    bottomAppBar.setOutlineSpotShadowColor(Color.TRANSPARENT);
  }

  public static void useLowRamMemoryPolicy(ImageDecoder imageDecoder) {
    // Asks the decoder to favour low memory use, which may mean a smaller pixel format and lower
    // quality.
    imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
  }

  public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
    imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
  }

  public static void clearAmbientShadowColor(BottomAppBar bottomAppBar) {
    bottomAppBar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
  }

  public static void useDefaultAllocator(ImageDecoder imageDecoder) {
    imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
  }
}
