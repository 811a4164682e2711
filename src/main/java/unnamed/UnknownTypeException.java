package unnamed;

/** A level the game has no case for. */
public final class UnknownTypeException extends RuntimeException {
    public UnknownTypeException(byte kind) {
        super("Unknown level (" + kind + ")");
    }
}
