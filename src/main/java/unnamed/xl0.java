/*
 * Compares, hashes and prints instances by the inherited fields s and t. An instance is empty when
 * s exceeds t.
 */
package unnamed;

public final class xl0 extends vl0 {
    public static final xl0 v = new xl0(1, 0, 1);

    public xl0(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof xl0) {
            if (!isEmpty() || !((xl0) obj).isEmpty()) {
                vl0 other = (vl0) obj;
                if (!(this.s == other.s && t == other.t)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty instance hashes to -1, since equals treats all empty ones as equal. For
        // example, s=2 and t=5 hash to 67.
        if (isEmpty()) {
            return -1;
        }
        return (this.s * 31) + t;
    }

    @Override
    public final boolean isEmpty() {
        return this.s > t;
    }

    @Override
    public final String toString() {
        return this.s + ".." + t;
    }
}
