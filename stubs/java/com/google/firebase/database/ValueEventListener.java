/* Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, package
 * com.google.firebase.database), which the registry does not serve. Written from the app's callers: the
 * listener of a one-time read. */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    /** Never called by the stand-in: reads of the local tree do not fail. */
    void onCancelled(DatabaseError error);
}
