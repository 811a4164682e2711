/*
 * Declares the operations for one message type: creating instances, checking initialization,
 * making immutable, merging, sizing, parsing from a byte range with decode state, and comparing
 * and hashing messages.
 */
package unnamed;

public interface MessageCodec {
    ProtoMessage newMessage();

    boolean isInitialized(Object obj);

    void makeImmutable(Object obj);

    void mergeFrom(Object obj, OnSuccessCallback callback);

    void mergeInto(Object obj, Object obj2);

    int getSerializedSize(ProtoPayload payload);

    void parseFrom(Object obj, byte[] bArr, int i, int i2, DecodeState state) throws InvalidMessageException;

    boolean equalsMessage(ProtoMessage message, ProtoMessage other);

    int hashMessage(ProtoMessage message);
}
