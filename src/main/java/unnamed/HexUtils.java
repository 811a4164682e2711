/*
 * Builds, when the class loads, a lookup table that gives each byte value its two lowercase hex
 * characters packed into one int.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexUtils {
    /**
     * Indexed by byte values 0 to 255, so a signed Java byte must be masked with 0xFF before
     * lookup, or negative values go out of bounds.
     */
    public static final int[] HEX_BYTE_LOWER;

    static {
        int[] lowerBytes = new int[256];
        {
            for (int i = 0; i < 256; ++i) {
                // The high nibble's character goes in bits 8 to 15 and the low nibble's in bits 0
                // to 7. For i = 0xAB the entry is 'a' << 8 | 'b', which is 0x6162.
                int high = "0123456789abcdef".charAt(i >> 4) << 8;
                int low = "0123456789abcdef".charAt(i & 0xF);
                lowerBytes[i] = low | high;
            }
            HEX_BYTE_LOWER = lowerBytes;
        }
        // The remaining tables are built but not kept.
        int[] HEX_BYTE_UPPER = new int[256];
        {

            for (int i = 0; i < 256; ++i) {
                int high = "0123456789ABCDEF".charAt(i >> 4) << 8;
                int low = "0123456789ABCDEF".charAt(i & 0xF);
                HEX_BYTE_UPPER[i] = low | high;
            }
        }
        int[] HEX_INT = new int[256];
        {

            Arrays.fill(HEX_INT, -1);
            int i = 0;
            for (int off = 0; off < "0123456789abcdef".length(); ++off, ++i) {
                HEX_INT["0123456789abcdef".charAt(off)] = i;
            }
            i = 0;
            for (int off = 0; off < "0123456789ABCDEF".length(); ++off, ++i) {
                HEX_INT["0123456789ABCDEF".charAt(off)] = i;
            }
        }
        long[] HEX_LONG = new long[256];
        {

            Arrays.fill(HEX_LONG, -1);
            long i = 0;
            for (int off = 0; off < "0123456789abcdef".length(); ++off, ++i) {
                HEX_LONG["0123456789abcdef".charAt(off)] = i;
            }
            i = 0;
            for (int off = 0; off < "0123456789ABCDEF".length(); ++off, ++i) {
                HEX_LONG["0123456789ABCDEF".charAt(off)] = i;
            }
        }
    }
}
