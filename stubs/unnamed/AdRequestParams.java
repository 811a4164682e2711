/* Stand-in for a Mobile Ads request. */
package unnamed;

public class AdRequestParams {
    public AdRequestParams(AdRequestBuilder builder) {
    }

    AdRequestParams() {
    }
}
