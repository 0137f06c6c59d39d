package unnamed

/**
 * The chatbot flow as its own graph sees it: the flow's routes and leaving the whole flow.
 */
interface ChatbotFlowController {
    val state: ChatNavigation

    fun popBackStack()
}
