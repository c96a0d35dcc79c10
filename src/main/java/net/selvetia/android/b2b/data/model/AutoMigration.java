/*
 * Empty class with only a no-argument constructor, holding no state.
 */
package net.selvetia.android.b2b.data.model;

public class AutoMigration {

    public AutoMigration() {
    }
}
