package net.selvetia.android.b2b.Util;

/**
 * The switches of the remote config (config/android) that screens read after it was loaded.
 */
public class FirebaseConfigUtil {
    private static boolean enableUsedParts = true;

    private FirebaseConfigUtil() {
    }

    public static boolean isEnableUsedParts() {
        return enableUsedParts;
    }

    public static void setEnableUsedParts(boolean enable) {
        enableUsedParts = enable;
    }
}
