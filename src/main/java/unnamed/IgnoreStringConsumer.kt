/*
 * A string callback whose invocation does nothing and discards the value it receives.
 */
package unnamed

public class IgnoreStringConsumer : (String) -> Unit {
    public override fun invoke(it: String) { }
}
