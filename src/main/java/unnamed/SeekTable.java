/*
 * Maps media times to byte positions for seeking, using two parallel arrays of equal length. The
 * constructor copies both arrays into growable lists. getSeekPoints binary-searches the time list
 * and returns the entry at or before the request together with the entry after it.
 */
package unnamed;

import java.util.Arrays;

public final class SeekTable implements Seekable {
    public final LongList positions;
    public final LongList timesUs;
    public final long durationUs;

    /**
     * checkArgument requires equal array lengths. The zero entry is added only when the first time
     * is positive, giving lists of n+1 entries; when the first time is zero or the arrays are
     * empty, the lists hold exactly the inputs.
     */
    public SeekTable(long durationUs, long[] positionValues, long[] timeValues) {
        int i = positionValues.length;
        int length = timeValues.length;
        Checks.checkArgument(i == length);
        if (length > 0 && timeValues[0] > 0) {
            int length2 = timeValues.length + 1;
            LongList positions = new LongList(length2, (byte) 14);
            this.positions = positions;
            LongList timesUs = new LongList(length2, (byte) 14);
            this.timesUs = timesUs;
            // Both tables start with an entry at zero.
            int count = positions.size;
            long[] items = (long[]) positions.items;
            // This is a manual append: the backing array doubles in size when it is full, before
            // the zero is stored.
            if (count == items.length) {
                items = Arrays.copyOf(items, count + count);
                positions.items = items;
            }
            items[positions.size++] = 0;
            int count2 = timesUs.size;
            long[] items2 = (long[]) timesUs.items;
            if (count2 == items2.length) {
                items2 = Arrays.copyOf(items2, count2 + count2);
                timesUs.items = items2;
            }
            items2[timesUs.size++] = 0;
        } else {
            LongList positions2 = new LongList(length, (byte) 14);
            this.positions = positions2;
            this.timesUs = new LongList(length, (byte) 14);
        }
        this.positions.addAll(positionValues);
        this.timesUs.addAll(timeValues);
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        // Any entry, including the added zero, makes the table seekable.
        return this.timesUs.size > 0;
    }

    @Override
    public final SeekPositionPair getSeekPoints(long j) {
        LongList timesUs = this.timesUs;
        int size = timesUs.size;
        // An empty table answers every request with START twice.
        if (size == 0) {
            SeekPosition start = SeekPosition.START;
            return new SeekPositionPair(start, start);
        }
        String deviceInfo = DeviceInfo.DESCRIPTION;
        // Binary search for the last entry not after the requested time.
        int high = size - 1;
        int index = 0;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            if (timesUs.get(mid) < j) {
                low = mid + 1;
                continue;
            }
            high = mid - 1;
        }
        // Worked example with times [0, 1000, 2000]: a request of 1500 ends with high 1, giving
        // index 1 and the pair (1000, 2000). A request of 1000 matches at next and returns the
        // point at 1000 twice.
        int next = high + 1;
        if (next < timesUs.size && timesUs.get(next) == j) {
            index = next;
        } else if (high != -1) {
            // A request before the first time leaves high at -1 and falls back to index 0.
            index = high;
        }
        long t2 = timesUs.get(index);
        LongList positions = this.positions;
        SeekPosition seekPosition = new SeekPosition(t2, positions.get(index));
        // An exact hit or the last entry returns the same point twice, because there is no later
        // entry to pair it with.
        if (t2 == j || index == timesUs.size - 1) {
            return new SeekPositionPair(seekPosition, seekPosition);
        }
        int i = index + 1;
        return new SeekPositionPair(seekPosition, new SeekPosition(timesUs.get(i), positions.get(i)));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
