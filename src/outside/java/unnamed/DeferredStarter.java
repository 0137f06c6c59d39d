/*
 * Runnable that marks its target ready and only then calls update, so update sees ready as true.
 */
package unnamed;

public final class DeferredStarter implements Runnable {

    public final DeferredTarget target;

    public DeferredStarter(DeferredTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        DeferredTarget target = this.target;
        target.ready = true;
        target.update();
    }
}
