/*
 * Static one-line wrappers over ShortcutInfo.Builder setters, RecyclerView attribute-data saving,
 * a location-typed foreground start, notification delegation and view-inspector PropertyMapper
 * registrations. Each map method registers one property name against an attribute id and returns
 * the int property id the mapper assigns. The caller keeps that id to write the property's value
 * when the inspector reads the view. Methods that take attributeId leave the attribute to the
 * caller, while the others pass a fixed android.R.attr id.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.content.pm.ServiceInfo;
import android.content.pm.ShortcutInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.services.android.navigation.v5.navigation.NavigationService;

import java.util.function.IntFunction;

public abstract class PropertyMapperHelper {
    /**
     * The builder setters change the builder in place and return nothing, so they can run in any
     * order before the builder is built.
     */
    public static void setLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }

    public static void setPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }

    public static void saveAttributeData(RecyclerView recyclerView, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        // Resources.ID_NULL, which is 0, is passed as the default style resource, so no default
        // style resource is recorded alongside defStyleAttr.
        recyclerView.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, Resources.ID_NULL);
    }

    public static void startLocationForeground(NavigationService navigationService, int id, Notification notification) {
        // The location service type passed here must be one the service declares in its manifest,
        // or the platform rejects the foreground start.
        navigationService.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Posting notifications on the app's behalf is delegated to the named package until
        // clearNotificationDelegate removes the delegate.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        // Passing null removes any delegate set earlier, such as the one set by
        // setGmsNotificationDelegate.
        notificationManager.setNotificationDelegate(null);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static int mapShowDividers(PropertyMapper propertyMapper, int attributeId, IntFunction intFunction) {
        // The IntFunction turns a stored flag value into the set of flag names that the inspector
        // shows.
        return propertyMapper.mapIntFlag("showDividers", attributeId, intFunction);
    }

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        // The mapper method follows each property's value type: weightSum is a float and textOff
        // is a text object.
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int mapTextOff(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static int mapIconPadding(PropertyMapper propertyMapper, int attributeId) {
        // Mapped as an int, so the inspector shows the padding as a raw number.
        return propertyMapper.mapInt("iconPadding", attributeId);
    }

    public static int mapIconifiedByDefault(PropertyMapper propertyMapper, int attributeId) {
        // Boolean properties such as this one and measureWithLargestChild use mapBoolean, so the
        // inspector shows true or false.
        return propertyMapper.mapBoolean("iconifiedByDefault", attributeId);
    }

    public static int mapQueryHint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("queryHint", attributeId);
    }

    public static int mapDivider(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("divider", attributeId);
    }

    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        // The IntFunction turns an orientation value into the name that the inspector shows.
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    public static int mapImeOptions(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static int mapDividerPadding(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("dividerPadding", attributeId);
    }

    public static int mapMaxWidth(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapBoolean("measureWithLargestChild", attributeId);
    }
}
