/*
 * Walks a byte trie stored as a flat int array across input held in a ring of byte segments. It
 * returns the result offered by the deepest node the input reaches. Each node starts with two
 * ints: a kind, and a result offered if the walk stops there (-1 for none). A negative kind means
 * a scan of that many bytes followed by one next step. A positive kind means a select of that many
 * candidate bytes followed by as many next steps in the same order. A next step of zero or more is
 * a final result, and a negative step is the negated array offset of the next node.
 */
package unnamed;

public abstract class PrefixMatcher {

    static {
        "0123456789abcdef".getBytes(Encodings.charset).getClass();
    }

    // Matches the input's bytes against the trie of the lookup; returns the matched index,
    // the last possible result on a mismatch, or -2 when the input runs out and mustMatch is set.
    public static final int match(ByteInput sink, Lookup trieLookup, boolean mustMatch) {
        // Segments are treated as a ring: coming back to head through next means all input was
        // read.
        ByteSegment head = sink.buffer;
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] array = trieLookup.trie;
            ByteSegment segment = head;
            // Starts at -1, so a mismatch before any node offers a result returns -1.
            int result = -1;
            int current = 0;
            navigate:
            while (true) {
                int scanOrSelect = array[current];
                int possibleResult = array[current + 1];
                current += 2;
                if (possibleResult != -1) {
                    result = possibleResult;
                }
                // The node's offered result is read first, so without mustMatch an input that ends
                // exactly at a node returns that node's result.
                if (segment == null) {
                    break;
                }
                int nextPos;
                int nextStep;
                if (scanOrSelect < 0) {
                    // A scan node: a run of bytes that must all match.
                    int scanEnd = -scanOrSelect + current;
                    while (true) {
                        nextPos = pos + 1;
                        int value = data[pos] & 0xff;
                        int next = current + 1;
                        if (value != array[current]) {
                            return result;
                        }
                        boolean hasEnded = next == scanEnd;
                        if (nextPos == limit) {
                            segment = segment.next;
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            // When the input runs out mid-scan, the walk stops as ran-out; when it
                            // runs out on the last scanned byte, segment is set to null so the
                            // next node ends the walk.
                            if (segment == head) {
                                if (!hasEnded) {
                                    break navigate;
                                }
                                segment = null;
                            }
                        }
                        if (hasEnded) {
                            nextStep = array[next];
                            break;
                        }
                        pos = nextPos;
                        current = next;
                    }
                } else {
                    // A select node: one byte picks one of the listed branches.
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    // Example: for [2, -1, a, b, sa, sb], selectEnd is 4; a byte b matches at
                    // offset 3, and its step is at 3 + 2 = 5.
                    int selectEnd = current + scanOrSelect;
                    while (true) {
                        if (current == selectEnd) {
                            return result;
                        }
                        if (value == array[current]) {
                            nextStep = array[current + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.next;
                                nextPos = segment.pos;
                                data = segment.data;
                                limit = segment.limit;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        current++;
                    }
                }
                if (nextStep >= 0) {
                    return nextStep;
                }
                // For example, a step of -10 continues at the node that starts at array offset 10.
                current = -nextStep;
                pos = nextPos;
            }
            if (mustMatch) {
                return -2;
            }
            return result;
        }
        // A null head means empty input, giving -1, or -2 when mustMatch is set.
        if (!mustMatch) {
            return -1;
        }
        return -2;
    }
}
