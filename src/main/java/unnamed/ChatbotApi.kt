/*
 * Retrofit endpoints that fetch the chatbot URL and token; because they return Response, a non-2xx
 * status arrives as a value rather than as an exception.
 */
package unnamed

import net.quarotro.android.ai.chatbot.ChatbotToken
import net.quarotro.android.ai.chatbot.ChatbotUrl

import retrofit2.Response
import retrofit2.http.GET

public interface ChatbotApi {
	@GET("android/api/ai/app/url")
	public abstract suspend fun fetchChatbotUrl(): Response<ChatbotUrl>

	@GET("android/api/ai/app/token")
	public abstract suspend fun fetchChatbotToken(): Response<ChatbotToken>
}
