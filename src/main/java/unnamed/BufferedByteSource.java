/*
 * A read source and byte channel that adds byte-count requests and buffer access.
 */
package unnamed;

import java.nio.channels.ReadableByteChannel;

public interface BufferedByteSource extends ReadSource, ReadableByteChannel {
    boolean request(long byteCount);

    ByteInput buffer();
}
