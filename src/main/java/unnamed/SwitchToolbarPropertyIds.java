/*
 * Static helpers that register switch and toolbar properties with an Android PropertyMapper, each
 * returning the id the mapper assigns. Most take the attribute id from the caller, but mapTextOn
 * and mapThumb use platform attributes. Icons, logos, descriptions, menu, text, thumb, track,
 * tints and tint modes are mapped as objects. Insets, margins, widths and paddings are mapped as
 * ints.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public abstract class SwitchToolbarPropertyIds {

    /**
     * Whether a property is mapped as object, int or boolean must match the type later read under
     * the returned id.
     */
    public static int mapCollapseContentDescription(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("collapseContentDescription", attributeId);
    }

    public static int mapCollapseIcon(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("collapseIcon", attributeId);
    }

    /**
     * Content insets are ints, so a later read under this id must supply an int. The same holds
     * for the five inset helpers that follow.
     */
    public static int mapContentInsetEnd(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("contentInsetEnd", attributeId);
    }

    public static int mapContentInsetEndWithActions(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("contentInsetEndWithActions", attributeId);
    }

    public static int mapContentInsetLeft(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("contentInsetLeft", attributeId);
    }

    public static int mapContentInsetRight(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("contentInsetRight", attributeId);
    }

    public static int mapContentInsetStart(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("contentInsetStart", attributeId);
    }

    public static int mapContentInsetStartWithNavigation(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("contentInsetStartWithNavigation", attributeId);
    }

    /**
     * The logo and its description are both mapped as objects, like the collapse icon and
     * description above.
     */
    public static int mapLogo(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("logo", attributeId);
    }

    public static int mapLogoDescription(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("logoDescription", attributeId);
    }

    public static int mapMenu(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("menu", attributeId);
    }

    public static int mapNavigationContentDescription(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("navigationContentDescription", attributeId);
    }

    /**
     * showText and splitTrack are the only boolean mappings among these helpers.
     */
    public static int mapShowText(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapBoolean("showText", attributeId);
    }

    public static int mapSplitTrack(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapBoolean("splitTrack", attributeId);
    }

    /**
     * The switch's minimum width and padding are ints, unlike the thumb and track objects below.
     */
    public static int mapSwitchMinWidth(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("switchMinWidth", attributeId);
    }

    public static int mapSwitchPadding(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("switchPadding", attributeId);
    }

    /**
     * Takes no attribute id: the platform textOn attribute is always used, so callers cannot
     * choose another.
     */
    public static int mapTextOn(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOn", android.R.attr.textOn);
    }

    /**
     * Like mapTextOn, this is fixed to the platform thumb attribute.
     */
    public static int mapThumb(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static int mapThumbTextPadding(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("thumbTextPadding", attributeId);
    }

    /**
     * Tint and tint mode are both mapped as objects, not ints, so their reads must pass objects.
     */
    public static int mapThumbTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("thumbTint", attributeId);
    }

    public static int mapThumbTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("thumbTintMode", attributeId);
    }

    /**
     * Title margins are mapped as ints, matching the content insets.
     */
    public static int mapTitleMarginEnd(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("titleMarginEnd", attributeId);
    }

    public static int mapTitleMarginStart(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("titleMarginStart", attributeId);
    }

    public static int mapTitleMarginTop(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("titleMarginTop", attributeId);
    }

    /**
     * The track and its tint settings are objects, mirroring the thumb group above.
     */
    public static int mapTrack(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("track", attributeId);
    }

    public static int mapTrackTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("trackTint", attributeId);
    }

    public static int mapTrackTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("trackTintMode", attributeId);
    }
}
