/*
 * UpdateUserEmailDialog calls this with an address that passed its validation.
 */
package net.selvetia.android.b2b.modules.dialogs;

public interface OnUpdateUserEmailListener {
    void updateUserEmailResult(String email);
}
