/*
 * Invokes the completion callback, then sets the owner's isPlaying to false.
 */
package unnamed

public class CompletionRunnable3(private val completion: Function0<Unit>, private val owner: SoundPlayer,
) : Runnable {
    override fun run() {
        this.completion.invoke()
        this.owner.isPlaying = false
    }
}
