/* Stand-in for Instabug's chat replies (com.instabug.library:instabug, class com.instabug.chat.Replies), which
 * the registry does not serve. Written from the app's callers: there is no chat here; the call is logged. */
package com.instabug.chat;

import android.util.Log;

public final class Replies {
    private Replies() {
    }

    public static void show() {
        Log.i("Instabug", "replies (no chat in this build)");
    }
}
