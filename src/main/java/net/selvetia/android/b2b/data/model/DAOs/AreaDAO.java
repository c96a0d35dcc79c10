/*
 * Declares storage operations for Area records: reading all of them, looking one up by identifier,
 * an observable lookup, and insert, delete and update.
 */
package net.selvetia.android.b2b.data.model.DAOs;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.selvetia.android.b2b.data.model.Area;

public interface AreaDAO {
    List<Area> getAreas();

    Area getAreaById(String areaId);

    LiveData<Area> getAreas(int areaId);

    void insertArea(Area... areas);

    void delete(Area area);

    void update(Area... areas);
}
