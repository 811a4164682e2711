/* Stand-in for a Mobile Ads load error: a code (3, no fill) and a message. */
package unnamed;

public final class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
