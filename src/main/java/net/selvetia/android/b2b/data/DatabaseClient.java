package net.selvetia.android.b2b.data;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one AppDatabase of the app, the "mydb" database that Data also opens.
 */
public class DatabaseClient {
    private static DatabaseClient instance;
    private final Context appContext;
    private final AppDatabase appDatabase;

    private DatabaseClient(Context context) {
        appContext = context.getApplicationContext();
        appDatabase = Room.databaseBuilder(appContext, AppDatabase.class, "mydb")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    public static synchronized DatabaseClient getInstance(Context context) {
        // One database per running application.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new DatabaseClient(context);
        }
        return instance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
