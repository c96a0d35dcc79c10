package net.selvetia.android.b2b.data;

import androidx.room.RoomDatabase;

import net.selvetia.android.b2b.data.model.DAOs.AreaDAO;
import net.selvetia.android.b2b.data.model.DAOs.ManufacturerDAO;
import net.selvetia.android.b2b.data.model.DAOs.UserDAO;

/**
 * The local database: the signed-in user, the areas and the manufacturers. Room creates
 * AppDatabase_Impl by name.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDAO getUserDAO();

    public abstract ManufacturerDAO getManufacturerDAO();

    public abstract AreaDAO getAreaDAO();
}
