/* Stand-in for S3's TransferUtility (com.amazonaws:aws-android-sdk-s3, package
 * com.amazonaws.mobileconnectors.s3.transferutility), which the registry does not serve. Written from the app's
 * callers: a working replacement that uploads the file with a plain HTTP PUT to an S3-style object store (the
 * backend stand-in's) at the endpoint it is given, and reports the transfer as the SDK does. */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.services.s3.model.CannedAccessControlList;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Uploads files to {@code endpoint/bucket/key}. Each upload runs on its own background thread:
 * PUT with the file's bytes as the body, Content-Type from the file name (image/jpeg, image/png,
 * else application/octet-stream) and the ACL in the x-amz-acl header. Its listener hears, on the
 * main thread, IN_PROGRESS, then onProgressChanged as the bytes go out (not for an empty file), then
 * COMPLETED when the answer is 2xx, or FAILED followed by onError for any other answer or an I/O
 * error. Ids are unique in the process.
 */
public class TransferUtility {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final int CHUNK = 64 * 1024;

    private final String endpoint;

    /**
     * @param endpoint the object store's base URL, e.g. {@code http://127.0.0.1:8080/s3}; a trailing
     *                 slash is ignored.
     */
    public TransferUtility(Context context, String endpoint) {
        String base = endpoint == null ? "" : endpoint.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        this.endpoint = base;
    }

    /** The bucket may carry a folder ("bucket/customers"); the object's path is bucket + "/" + key. */
    public TransferObserver upload(final String bucket, final String key, final File file,
                                   final CannedAccessControlList cannedAcl) {
        final TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement());
        Thread worker = new Thread(() -> put(observer, bucket, key, file, cannedAcl),
                "TransferUtility-" + observer.getId());
        worker.setDaemon(true);
        worker.start();
        return observer;
    }

    private void put(TransferObserver observer, String bucket, String key, File file, CannedAccessControlList acl) {
        final int id = observer.getId();
        observer.dispatch(listener -> listener.onStateChanged(id, TransferState.IN_PROGRESS));
        HttpURLConnection connection = null;
        try {
            URL url = objectUrl(bucket, key);
            final long total = file.length();
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(total);
            connection.setRequestProperty("Content-Type", contentType(file.getName()));
            if (acl != null) {
                connection.setRequestProperty("x-amz-acl", acl.toString());
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[CHUNK];
                long sent = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    sent += read;
                    final long current = sent;
                    observer.dispatch(listener -> listener.onProgressChanged(id, current, total));
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("PUT " + url + " answered " + code + " " + connection.getResponseMessage());
            }
            observer.dispatch(listener -> listener.onStateChanged(id, TransferState.COMPLETED));
        } catch (final Exception e) {
            observer.dispatch(listener -> {
                listener.onStateChanged(id, TransferState.FAILED);
                listener.onError(id, e);
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private URL objectUrl(String bucket, String key) throws Exception {
        if (endpoint.isEmpty()) {
            throw new IOException("no S3 endpoint set");
        }
        URL base = new URL(endpoint);
        // The multi-argument URI escapes what a path may not hold, e.g. a space becomes %20.
        return new URI(base.getProtocol(), base.getAuthority(), base.getPath() + "/" + bucket + "/" + key,
                null, null).toURL();
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase(java.util.Locale.ROOT);
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        return "application/octet-stream";
    }
}
