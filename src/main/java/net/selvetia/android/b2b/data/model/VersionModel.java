/*
 * Holds a version string, a description, a numeric code and three boolean switches, all with
 * defaults, read and written only through plain getters and setters.
 */
package net.selvetia.android.b2b.data.model;

public class VersionModel {
    /**
     * Defaults are empty strings, 0 and false, so a fresh instance reports no forced update and no
     * switch turned on. The getters never return null unless a setter is given null.
     */
    private String versionForce = "";
    private String description = "";
    private long code = 0;
    private boolean forceUpdate = false;
    private boolean enableUsedParts = false;
    private boolean hideTransferToBank = false;

    public String getVersionForce() {
        return versionForce;
    }

    public void setVersionForce(String versionForce) {
        this.versionForce = versionForce;
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public boolean isHideTransferToBank() {
        return hideTransferToBank;
    }

    public void setHideTransferToBank(boolean hideTransferToBank) {
        this.hideTransferToBank = hideTransferToBank;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isEnableUsedParts() {
        return enableUsedParts;
    }

    public void setEnableUsedParts(boolean enableUsedParts) {
        this.enableUsedParts = enableUsedParts;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
