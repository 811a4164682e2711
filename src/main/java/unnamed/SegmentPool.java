package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final ByteChunk emptySegment;
    public static final int bucketCount;
    public static final AtomicReference<ByteChunk>[] hashBuckets;

    static {
        emptySegment = new ByteChunk(new byte[0], 0, 0, false);
        bucketCount = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        hashBuckets = new AtomicReference[bucketCount];

        for (int i = 0; i < bucketCount; i++) {
            hashBuckets[i] = new AtomicReference<>();
        }
    }

    public static final void recycle(ByteChunk segment) {
        if (!(segment.next == null && segment.prev == null)) {
            Assertions.require("Failed requirement.");
            return;
        }

        if (!segment.shared) {
            // The bucket is locked by swapping in the empty marker while it is being updated.
            AtomicReference atomicRef = hashBuckets[(int) (Thread.currentThread().getId() & bucketCount - 1L)];
            ByteChunk getAndSet = (ByteChunk) atomicRef.getAndSet(emptySegment);
            ByteChunk bufferIfNotFull = getAndSet;

            if (getAndSet != emptySegment) {
                int byteCount0 = bufferIfNotFull != null ? bufferIfNotFull.limit : 0;
                if (byteCount0 >= 65536) {
                    atomicRef.set(bufferIfNotFull);
                } else {
                    segment.next = bufferIfNotFull;
                    segment.pos = 0;
                    segment.limit = byteCount0 + 8192;
                    atomicRef.set(segment);
                }
            }
        }
    }

    public static final ByteChunk take() {
        AtomicReference atomicRef = hashBuckets[(int) (Thread.currentThread().getId() & bucketCount - 1L)];
        ByteChunk first = (ByteChunk) atomicRef.getAndSet(emptySegment);

        if (first == emptySegment) {
            return new ByteChunk();
        }
        if (first == null) {
            atomicRef.set(null);
            return new ByteChunk();
        }
        atomicRef.set(first.next);
        first.next = null;
        first.limit = 0;
        return first;
    }
}
