package net.selvetia.android.b2b.data.model.DAOs;

import net.selvetia.android.b2b.data.model.Car;

/**
 * Declares batch insert, single delete and batch update for Car records.
 */
public interface CarDAO  {

    void insertCar(Car... cars);

    void delete(Car car);

    void update(Car... cars);

}
