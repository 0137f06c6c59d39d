/*
 * Callback contract with two no-argument actions: dismiss and confirm.
 */
package unnamed

interface ActionListener4 {
    fun dismiss()

    fun confirm()
}
