/*
 * A callback that receives one message's data as a string.
 */
package unnamed

interface MessageListener {
    fun onMessage(messageData: String)
}
