/*
 * Declares an abstract class with no members, so subclasses inherit no behaviour.
 */
package net.selvetia.android.b2b.data.model.converters;

public abstract class RealmConverter {
}
