// Stand-in for the Firebase Realtime Database client (not served here): the in-memory tree never
// cancels a read, so nothing makes one.
package com.google.firebase.database;

public class DatabaseError {
}
