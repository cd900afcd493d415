package app.core;

/**
 * Stand-in for the obfuscator's runtime that resolved the app's hidden classes. It resolves
 * nothing: every lookup hands back a class with no members, so the reflective field and method
 * lookups that follow fail with the exceptions that the callers' own catch blocks take.
 */
public final class ClassLoaderHelper {

    private ClassLoaderHelper() {
    }

    /** The class every lookup answers with: it has no fields and no methods of its own. */
    private static final class Unresolved {
    }

    public static Object resolve(int index, char key, int length) {
        return Unresolved.class;
    }

    public static Object loadClass(int index, char key, int length) {
        return Unresolved.class;
    }

    public static Object resolveClass(int index, char key, int length) {
        return Unresolved.class;
    }

    public static Object lookupClass(int index, char key, int length) {
        return Unresolved.class;
    }
}
