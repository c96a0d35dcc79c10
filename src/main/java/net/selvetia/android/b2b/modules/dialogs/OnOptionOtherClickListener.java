/*
 * Single callback with no arguments, moveToOtherOption, for implementers to act on.
 */
package net.selvetia.android.b2b.modules.dialogs;

public interface OnOptionOtherClickListener {
     void moveToOtherOption();
}
