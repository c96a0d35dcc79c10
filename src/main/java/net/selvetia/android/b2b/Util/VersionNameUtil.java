package net.selvetia.android.b2b.Util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * A dotted version name ("1.10.2") compared part by part as numbers; missing parts count as 0, so
 * "1.1" equals "1.1.0" and "1.10" is above "1.9".
 */
public class VersionNameUtil implements Comparable<VersionNameUtil> {
    private final String version;

    public VersionNameUtil(String version) {
        this.version = version == null ? "" : version.trim();
    }

    /** The installed app's version name, or "1.0" if the package can't be read. */
    public static VersionNameUtil installed(Context context) {
        try {
            return new VersionNameUtil(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return new VersionNameUtil("1.0");
        }
    }

    @Override
    public int compareTo(VersionNameUtil other) {
        String[] mine = version.split("\\.");
        String[] theirs = other.version.split("\\.");
        for (int i = 0; i < Math.max(mine.length, theirs.length); i++) {
            int diff = Integer.compare(part(mine, i), part(theirs, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        String digits = parts[index].replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
