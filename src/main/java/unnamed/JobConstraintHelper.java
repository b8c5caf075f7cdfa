/*
 * Static wrappers that set two JobInfo resource constraints and start a depth-limited file tree
 * walk; the three are unrelated and share no state.
 */
package unnamed;

import android.app.job.JobInfo;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public abstract class JobConstraintHelper {
    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static void walkFileTree(Path start, Set options, int maxDepth, FileVisitor visitor) throws IOException {
        // A maxDepth of 0 visits only the start file itself; options takes FileVisitOption values
        // such as FOLLOW_LINKS.
        Files.walkFileTree(start, options, maxDepth, visitor);
    }
}
