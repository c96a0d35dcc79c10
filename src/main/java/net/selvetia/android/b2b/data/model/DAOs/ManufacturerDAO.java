package net.selvetia.android.b2b.data.model.DAOs;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.selvetia.android.b2b.data.model.Manufacturer;

/**
 * Declares batch insertion of Manufacturer records and an observable lookup of one manufacturer by
 * its string identifier.
 */
public interface ManufacturerDAO {

    void insertManufacturers(List<Manufacturer> manufacturers);

    LiveData<Manufacturer> getManufacturerById(String manufacturerId);
}
