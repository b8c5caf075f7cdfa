package unnamed;

import android.graphics.ImageDecoder;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Each method sets one fixed value on the object passed in and keeps no state.
 */
public abstract class BottomAppBarImageDecoderHelper {
  public static void clearSpotShadowColor(BottomAppBar bottomAppBar) {
    bottomAppBar.setOutlineSpotShadowColor(0);
  }

  /**
   * ImageDecoder setters apply only on the decoder handed to an OnHeaderDecodedListener, before
   * decoding starts.
   */
  public static void disableMemorySizePolicy(ImageDecoder imageDecoder) {
    imageDecoder.setMemorySizePolicy(0);
  }

  public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
    imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
  }

  public static void clearAmbientShadowColor(BottomAppBar bottomAppBar) {
    bottomAppBar.setOutlineAmbientShadowColor(0);
  }

  public static void useDefaultAllocator(ImageDecoder imageDecoder) {
    imageDecoder.setAllocator(1);
  }
}
