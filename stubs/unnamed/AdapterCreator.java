/* Stand-in for the Mobile Ads mediation adapter factory; there are no adapters here. */
package unnamed;

public final class AdapterCreator {
}
