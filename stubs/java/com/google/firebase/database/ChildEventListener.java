/* Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, package
 * com.google.firebase.database), which the registry does not serve. Written from the app's callers: the
 * listener of a location's children. */
package com.google.firebase.database;

/** The stand-in only calls onChildAdded; the other events do not happen in a fixed tree. */
public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
