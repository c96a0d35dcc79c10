/*
 * Declares a public class with no fields or methods, holding no state.
 */
package net.selvetia.android.b2b.data.model.converters;

public class PartConverter {
}
