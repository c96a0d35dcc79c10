/*
 * Callback that receives one reason string from whoever invokes it.
 */
package net.selvetia.android.b2b.modules.dialogs;

public interface OnOptionClickListener {
     void reasonIs(String reason);
}
