/* Stand-in for the Mobile Ads request builder; a request carries nothing here. */
package unnamed;

public final class AdRequestBuilder {
    public AdRequestBuilder(byte kind) {
    }
}
