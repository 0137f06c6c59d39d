/*
 * Integer resource IDs for chatbot text: the title and name, the close and error content
 * descriptions, the error title, body, retry and dismiss labels, the new-conversation and history
 * labels, and the message shown when there are no conversations.
 */
package unnamed;

public final class ChatbotStringResources {

    public static int chatbot_close_content_description = 2131952323;

    public static int chatbot_conversation_history_title = 2131952324;

    public static int chatbot_error_body = 2131952325;

    public static int chatbot_error_content_description = 2131952326;

    public static int chatbot_error_dismiss_button = 2131952327;

    public static int chatbot_error_retry_button = 2131952328;

    public static int chatbot_error_title = 2131952329;

    public static int chatbot_name = 2131952331;

    public static int chatbot_new_conversation = 2131952332;

    public static int chatbot_no_conversations = 2131952333;

    public static int chatbot_title = 2131952334;
}
