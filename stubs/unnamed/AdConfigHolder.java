/* Stand-in for the Mobile Ads configuration: every flag reads as its default. */
package unnamed;

public final class AdConfigHolder {
    public static final AdConfigHolder instance = new AdConfigHolder();

    public final FlagStore flagStore = new FlagStore();

    public static final class FlagStore {
        public Object read(FlagKey flag) {
            return flag.defaultValue;
        }
    }
}
