/*
 * A labelled, keyed wallet action with a suspending, nullable-result handler.
 */
package unnamed

interface WalletActionProvider {
    val label: String
    val key: String
    val requestHandler: suspend (key: String) -> String?
}
