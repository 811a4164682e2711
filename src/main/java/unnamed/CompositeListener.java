/*
 * Implements both listener interfaces by passing consent form events to first and general events
 * to second, so one object can be registered for both.
 */
package unnamed;

/**
 * Forwards each callback to one of two listeners.
 */
public final class CompositeListener implements FirstListener, Listener {
    public final FirstListener first;
    public final Listener second;

    public CompositeListener(FirstListener firstListener, Listener listener) {
        super();
        this.first = firstListener;
        this.second = listener;
    }

    @Override
    public final void onFirstEvent(ConsentForm consentForm) {
        this.first.onFirstEvent(consentForm);
    }

    @Override
    public final void onEvent(Event event) {
        this.second.onEvent(event);
    }
}
