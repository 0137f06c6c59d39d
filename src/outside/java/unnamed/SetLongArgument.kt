/*
 * Binds its stored Long into an ArgsBinder under the SettingsStore key.
 */
package unnamed

class SetLongArgument constructor(
    val value: Long,
) : (ArgsBinder) -> Unit {
    override fun invoke(args: ArgsBinder) {
        args.addArgument(
            SettingsStore.key,
            value
        )
    }
}
