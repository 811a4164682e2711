/* Stand-in for a Mobile Ads request, under a second name the app's code calls. */
package unnamed;

public final class RequestWrapper extends AdRequestParams {
    public RequestWrapper(RequestConfig config) {
    }
}
