/* Stand-in for the bound Mobile Ads service; none is ever bound here. */
package unnamed;

public interface AdsService {
    void setInitListener(InitStatusListener listener);

    void setAdapterCreator(AdapterCreator creator);
}
