/*
 * Runnable that shows the captured string on the screen reached through the owner's holder and
 * controller. The holder is read when the task runs, not when it is created.
 */
package unnamed;

public final class PendingSubmitTask implements Runnable {
    public final ScreenHolderHost owner;
    public final String value;

    public PendingSubmitTask(ScreenHolderHost owner, String value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        ScreenController.Holder holder = this.owner.holder;
        String str = MathUtil.TAG;
        holder.controller.screen.show(this.value);
    }
}
