/*
 * Holds one snapshot of an install's status, byte progress, error code and package name, with
 * value semantics: equals, hashCode and toString all use the same five fields.
 */
package play.install;

import com.google.android.play.core.install.InstallState;

/**
 * Immutable InstallState. Accessors bytesDownloaded, installErrorCode, installStatus, packageName
 * and totalBytesToDownload return the fields of the same names.
 */
public final class InstallStateValue extends InstallState {
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int installStatus;
    public final int installErrorCode;
    public final String packageName;

    public InstallStateValue(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus     = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode=installErrorCode;
        // A null packageName is rejected at construction, so equals, hashCode and toString can use
        // it without null checks.
        if(packageName ==null){
            throw new NullPointerException("Null packageName");
        } else {
            this.packageName =packageName;
        }

    }

    @Override
    public final long bytesDownloaded() {
        return this.bytesDownloaded;
    }

    @Override
    public final int installErrorCode() {
        return this.installErrorCode;
    }

    @Override
    public final int installStatus() {
        return this.installStatus;
    }

    @Override
    public final String packageName() {
        return this.packageName;
    }

    @Override
    public final long totalBytesToDownload() {
        return this.totalBytesToDownload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            // Equality is checked against any InstallState through its accessors, so this can
            // equal another implementation that holds the same values.
            if (obj instanceof InstallState) {
                InstallState installState = (InstallState) obj;
                // this.packageName is never null, so a null packageName on the other side simply
                // yields false.
                if (this.installStatus == installState.installStatus() && this.bytesDownloaded == installState.bytesDownloaded() && this.totalBytesToDownload == installState.totalBytesToDownload() && this.installErrorCode == installState.installErrorCode() && this.packageName.equals(installState.packageName())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field and multiplies by 1000003. Each long is folded by XOR of its
        // high and low 32 bits, so 5L gives 5. Keep the field set aligned with equals so that
        // equal states hash alike.
        return ((((((((this.installStatus ^ 1000003) * 1000003) ^ ((int)(bytesDownloaded ^ bytesDownloaded >>> 32))) * 1000003) ^ ((int)(totalBytesToDownload >>> 32 ^ totalBytesToDownload))) * 1000003) ^ installErrorCode) * 1000003) ^ packageName.hashCode();
    }

    @Override
    public final String toString() {
        // The capacity of packageName's length plus 195 is only a presizing hint; StringBuilder grows
        // if it is exceeded.
        StringBuilder sb = new StringBuilder(packageName.length() + 195);
        // The text starts with "InstallState{" rather than this class's name.
        sb.append("InstallState{installStatus=");
        sb.append(installStatus);
        sb.append(", bytesDownloaded=");
        sb.append(bytesDownloaded);
        sb.append(", totalBytesToDownload=");
        sb.append(totalBytesToDownload);
        sb.append(", installErrorCode=");
        sb.append(installErrorCode);
        sb.append(", packageName=");
        sb.append(packageName);
        sb.append("}");

        return sb.toString();
    }
}
