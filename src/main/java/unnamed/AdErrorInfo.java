/*
 * Holds an ad error's code, message and domain, and toParcel carries only the code, so message and
 * domain are dropped.
 */
package unnamed;

public final class AdErrorInfo {
    public final int code;
    public final String message;
    public final String domain;

    public AdErrorInfo(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public AdErrorParcel toParcel() {
        return new AdErrorParcel(this.code);
    }
}
