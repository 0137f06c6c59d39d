package unnamed

/**
 * What the chatbot page does outside its composition: open the document picker for the chat's file request,
 * for several files or for one, with the accepted types as the picker's input.
 */
sealed class ChatbotEvent {
    class LaunchFileChooser(val input: Array<String>) : ChatbotEvent()

    class LaunchSingleFileChooser(val input: Array<String>) : ChatbotEvent()
}
