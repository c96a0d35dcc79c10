/*
 * Reads the whole content behind a Uri into memory through the content resolver, and returns null
 * instead of throwing when it cannot be opened or read.
 */
package net.selvetia.android.b2b.Util;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {
    private FileUtil() {
    }

    /**
     * The bytes of a content:// or file:// Uri, or null when it cannot be read.
     */
    public static byte[] getByteArrayFromFile(Context context, Uri uri) {
        // Try-with-resources closes the stream on every exit, including the early null return.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1, so the whole file ends up in memory.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException | RuntimeException e) {
            // A missing file or a denied permission also ends here, as null.
            return null;
        }
    }
}
