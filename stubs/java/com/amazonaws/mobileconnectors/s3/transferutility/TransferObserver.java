/* Stand-in for S3's TransferUtility (com.amazonaws:aws-android-sdk-s3, package
 * com.amazonaws.mobileconnectors.s3.transferutility), which the registry does not serve. Written from the app's
 * callers: the handle of one upload, through which its listener hears about it. */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.function.Consumer;

/**
 * Events reach the listener on the main thread, in order. Events that happen before a listener is
 * set are kept and handed to it once it is set, so a listener set late still hears every state.
 */
public class TransferObserver {
    private final int id;
    private final Queue<Consumer<TransferListener>> pending = new ArrayDeque<>();
    private TransferListener listener;

    TransferObserver(int id) {
        this.id = id;
    }

    int getId() {
        return id;
    }

    public void setTransferListener(TransferListener listener) {
        boolean flush;
        synchronized (this) {
            this.listener = listener;
            flush = listener != null && !pending.isEmpty();
        }
        if (flush) {
            post(this::flush);
        }
    }

    /** Later events are kept for the next listener set, if any. */
    public synchronized void cleanTransferListener() {
        listener = null;
    }

    /** Called from the upload's thread: delivers the event on the main thread, or keeps it. */
    void dispatch(Consumer<TransferListener> event) {
        post(() -> {
            TransferListener current;
            synchronized (this) {
                // While earlier events wait, this one waits behind them to keep the order.
                if (listener == null || !pending.isEmpty()) {
                    pending.add(event);
                    return;
                }
                current = listener;
            }
            event.accept(current);
        });
    }

    private void flush() {
        while (true) {
            Consumer<TransferListener> event;
            TransferListener current;
            synchronized (this) {
                current = listener;
                if (current == null || pending.isEmpty()) {
                    return;
                }
                event = pending.remove();
            }
            event.accept(current);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
