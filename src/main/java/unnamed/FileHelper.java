/*
 * Static helpers over java.nio.file that build relative paths, write bytes to a file, and create
 * file-system exceptions for callers to throw.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class FileHelper {
    public static void doNothing() {
    }

    public static FileSystemLoopException newFileSystemLoopException(String file) {
        return new FileSystemLoopException(file);
    }

    /**
     * The message points to suppressed exceptions but none are attached here; callers must add the
     * per-file failures with addSuppressed before throwing.
     */
    public static FileSystemException newDeleteFailedException() {
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static Path resolvePath(String[] pathString) {
        return Paths.get("", pathString);
    }

    public static Path resolveParentPath(String[] morePaths) {
        return Paths.get("..", morePaths);
    }

    public static void writeBytes(Path path, byte[] data, OpenOption[] options) throws IOException {
        // An empty options array means create or truncate the file and then write.
        Files.write(path, data, options);
    }
}
