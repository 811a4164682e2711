/* Stand-in for the consent SDK's form reload after a form was shown; there is no form here. */
package unnamed;

public final class ConsentLoadRunnable implements Runnable {
    public ConsentLoadRunnable(ConsentHelper helper, byte kind) {
    }

    @Override
    public void run() {
    }
}
