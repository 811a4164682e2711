package unnamed;

/** A game mode the ads rule has no case for. */
public final class InvalidModeException extends RuntimeException {
    public InvalidModeException(byte kind) {
        super("Unknown mode (" + kind + ")");
    }
}
