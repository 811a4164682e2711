/* Stand-in for the Mobile Ads request builder, under a second name the app's code calls. */
package unnamed;

public final class RequestConfig {
    public RequestConfig(byte kind) {
    }
}
