package unnamed;

public final class BoxTypeVerifier implements BoxTypeSource {
    public final BoxChecker checker;

    public BoxTypeVerifier(BoxChecker checker) {
        this.checker = checker;
    }

    @Override
    public final int getBoxType() {
        return 1718776947;
    }
}
