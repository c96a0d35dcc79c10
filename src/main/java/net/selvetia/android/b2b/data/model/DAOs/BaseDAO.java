package net.selvetia.android.b2b.data.model.DAOs;

/**
 * A generic insert, delete and update contract for any entity type T.
 */
public interface BaseDAO<T> {

    void insert(T... item);

    void delete(T item);

    void update(T item);
}
