/*
 * Runnable that, when run, asks the navigator reached through owner.binding.outer to navigate with
 * the stored callback; binding is read at run time.
 */
package unnamed;

public final class ShowDialogRunnable implements Runnable {
    public final ScreenHost owner;
    public final DialogCallback callback;

    public ShowDialogRunnable(ScreenHost owner, DialogCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ScreenController.Binding binding = this.owner.binding;
        String str = MathUtil.DEFAULT_TAG;
        binding.outer.navigator.navigate(this.callback);
    }
}
