/*
 * Static wrappers over WindowInsets.Builder setters, ViewPager2 attribute-data saving, view
 * transition visibility and PropertyMapper registrations for toolbar attributes. A caller can copy
 * existing insets with copyInsetsBuilder, override chosen kinds of inset with the setters, and
 * then build the result. Each setter changes the builder in place and returns nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import androidx.viewpager2.widget.ViewPager2;

public abstract class WindowInsetsHelper3 {
    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static int mapTitleMarginBottom(PropertyMapper propertyMapper, int attributeId) {
        // Each map method registers one named property against the caller's attribute id and
        // returns the property id the mapper assigns. That id is needed to write the value when
        // the inspector reads the view.
        return propertyMapper.mapInt("titleMarginBottom", attributeId);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static WindowInsets.Builder copyInsetsBuilder(WindowInsets windowInsets) {
        // A copy constructor: any kind of inset not overridden afterwards keeps the value from the
        // given insets.
        return new WindowInsets.Builder(windowInsets);
    }

    public static void saveAttributeData(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // Both default style arguments are 0, so only the typed array's values are recorded, with
        // no default style attribute or resource.
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, 0);
    }

    /**
     * Takes the visibility before the view, the reverse of the receiver-first order of the View
     * method it calls.
     */
    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    public static int mapPopupTheme(PropertyMapper propertyMapper, int attributeId) {
        // Uses mapResourceId, not mapInt, so the inspector treats the value as a resource
        // reference and not as a plain number.
        return propertyMapper.mapResourceId("popupTheme", attributeId);
    }

    public static int mapNavigationIcon(PropertyMapper propertyMapper, int attributeId) {
        // navigationIcon, subtitle and title are mapped as objects because their values are
        // drawables or text, not primitives.
        return propertyMapper.mapObject("navigationIcon", attributeId);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("subtitle", attributeId);
    }

    public static int mapTitle(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("title", attributeId);
    }
}
