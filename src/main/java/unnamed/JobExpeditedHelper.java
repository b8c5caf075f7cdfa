/*
 * Marks a JobInfo builder as expedited; it can never clear the flag.
 */
package unnamed;

import android.app.job.JobInfo;

public abstract class JobExpeditedHelper {
    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
