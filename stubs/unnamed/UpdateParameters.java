/* Stand-in for the consent SDK's consent request parameters; there are none to set here. */
package unnamed;

public final class UpdateParameters {
}
