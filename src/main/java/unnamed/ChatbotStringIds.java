/*
 * Seven static int values named after chatbot texts; the fields are not final, so code elsewhere
 * can reassign them at runtime.
 */
package unnamed;

public final class ChatbotStringIds {
    public static int chatbot_close_content_description = 2131952323;
    public static int chatbot_conversation_history_title = 2131952324;
    public static int chatbot_input_placeholder = 2131952330;
    public static int chatbot_name = 2131952331;
    public static int chatbot_new_conversation = 2131952332;
    public static int chatbot_no_conversations = 2131952333;
    public static int chatbot_title = 2131952334;
}
