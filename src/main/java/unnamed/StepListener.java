package unnamed;

/** A page with a main and a second action. */
public interface StepListener {
    void onPrimaryClick();

    void onSecondaryClick();
}
