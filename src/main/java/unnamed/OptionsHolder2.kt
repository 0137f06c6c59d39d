/*
 * Keeps one mutable ChooserId session, null until setSession stores one.
 */
package unnamed

class OptionsHolder2 : SessionHolder {
    @JvmField
    var options2: ChooserId? = null

    override fun getSession(): ChooserId? = options2

    override fun setSession(options: ChooserId) {
        options2 = options
    }
}
