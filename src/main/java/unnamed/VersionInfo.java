/*
 * Carries one int, fixed by the constructor and read through a public final field.
 */
package unnamed;

public final class VersionInfo {
    public final int buildVersion;

    public VersionInfo(int buildVersion) {
        this.buildVersion = buildVersion;
    }
}
