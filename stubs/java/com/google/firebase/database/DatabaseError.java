/* Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, package
 * com.google.firebase.database), which the registry does not serve. Written from the app's callers, which only
 * name this type: the error of a cancelled read. The stand-in never makes one. */
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
