/*
 * Holds five public int constants and has no behavior; nothing in this class reads or combines
 * them.
 */
package kotlinx.coroutines.Oxz.dkhziiotnxezhhgdnccdgen;

public final class pmvwswbpapqwyayymumraybvbjmas {
    public static final int FHKNPSACWC = -574841160;
    public static final int JVJQMYWXCC = -174289257;
    public static final int SQLCKKZKWR = -1602356512;
    public static final int UWFLQKKFPS = -847733245;
    public static final int XBQCJFXHYW = 1313814086;
}
