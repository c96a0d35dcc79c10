package net.selvetia.android.b2b.data.model.DAOs;

import androidx.lifecycle.LiveData;

import net.selvetia.android.b2b.data.model.User;

/**
 * Declares User storage operations: batch insert, delete and update, plus direct and observable
 * lookup by integer id.
 */
public interface UserDAO {
    void insert(User... users);

    User getUserById(int userId);

    LiveData<User> getUser(int userId);

    void delete(User... users);

    void update(User... users);
}
