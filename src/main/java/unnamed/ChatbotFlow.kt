/*
 * Single-operation contract: implementers define refresh, which takes and returns nothing.
 */
package unnamed

interface ChatbotFlow {
    fun refresh()
}
