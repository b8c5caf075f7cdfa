package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class PlatformHelper {

    /**
     * Does nothing.
     */
    public static void doNothing() {
    }

    /**
     * The messaging service's name for doNothing().
     */
    public static void prepareChannel() {
        doNothing();
    }

    /**
     * Enqueues a work item for the given job on the given JobScheduler.
     */
    public static void enqueueJob(JobScheduler scheduler, JobInfo jobInfo, JobWorkItem workItem) {
        // Requires API 26, like every other helper in this class.
        scheduler.enqueue(jobInfo, workItem);
    }

    /**
     * Creates a symbolic link.
     */
    public static void createSymbolicLink(Path link, Path target, FileAttribute<?>[] attrs) throws IOException {
        Files.createSymbolicLink(link, target, attrs);
    }

    /**
     * Creates the default NotificationChannel.
     */
    public static NotificationChannel createDefaultChannel() {
        // Changing the id "newID" registers a separate channel, and settings the user made on the
        // old channel do not carry over.
        return new NotificationChannel("newID", "GPS Satellite", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Creates a NotificationChannel for navigation.
     */
    public static NotificationChannel createNavigationChannel(String description) {
        // Low importance posts without sound. The id must stay fixed, for the same reason as the
        // default channel.
        return new NotificationChannel("NAVIGATION_NOTIFICATION_CHANNEL", description, NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * Creates a JobWorkItem for the given intent.
     */
    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    /**
     * Starts a foreground service.
     */
    public static void startForegroundCompat(Context context, Intent intent) {
        // The started service has to call startForeground soon after this, or the system stops the
        // app.
        context.startForegroundService(intent);
    }

}
