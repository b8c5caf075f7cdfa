/*
 * Builds a DelegateLastClassLoader from a path string and a parent loader, and also offers an
 * empty no-op method.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    public static DelegateLastClassLoader createDelegateLastClassLoader(ClassLoader classLoader, String str) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static void noop() {
    }
}
