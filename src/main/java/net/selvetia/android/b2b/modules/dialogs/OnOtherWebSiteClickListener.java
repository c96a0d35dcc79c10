/*
 * Single callback with no arguments, moveToWebSiteOption, for implementers to act on.
 */
package net.selvetia.android.b2b.modules.dialogs;

public interface OnOtherWebSiteClickListener {
     void moveToWebSiteOption();
}
