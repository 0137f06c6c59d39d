/*
 * Assembles the metadata sent to the chatbot: a token, device details, a profile, enabled feature
 * flags, a signature and the bot address. The token is fetched first through the service provider
 * and feeds both the profile lookup and the signature. The address comes from the same provider,
 * with a fallback chosen by the profile's region.
 */
package net.quarotro.android.ai.chatbot.providers

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import net.quarotro.android.ai.chatbot.BotRegion
import net.quarotro.android.ai.chatbot.ChatbotMetadata
import net.quarotro.android.ai.chatbot.DeviceMetadata
import net.quarotro.android.ai.chatbot.getTokenOrThrow
import unnamed.DeviceMetadataProvider
import unnamed.FeatureFlagListProvider
import unnamed.ProfileMetadataFactory

class ChatbotMetadataProviderImpl(
    private val tokenProvider: ChatbotServiceProviderImpl,
    private val deviceMetadataProvider: DeviceMetadataProvider,
    private val profileMetadataProvider: ProfileMetadataFactory,
    private val flagListProvider: FeatureFlagListProvider,
) {
    suspend fun getChatbotMetadata(): ChatbotMetadata {
        val token = getTokenOrThrow(tokenProvider.chatbotService)
        val profile = profileMetadataProvider.get(token.token)
        val deviceMetadata = deviceMetadataProvider.get()

        // Flags are kept only if enabled and their key contains a fixed marker; each key is split
        // on underscore, hyphen or space and camel-cased, so Foo_BAR-baz becomes fooBARBaz.
        return ChatbotMetadata(
            token = token.token,
            device = DeviceMetadata(
                os = "Android",
                osVersion = Build.VERSION.SDK_INT.toString(),
                appVersion = "26.6.3",
                brand = deviceMetadata.deviceName,
                userDeviceLanguage = Locale.getDefault().language,
                environment = if ("release" == "release") "production" else "staging",
                timeZoneAbbreviation = SimpleDateFormat("z", Locale.getDefault()).apply {
                    // Pattern z gives the default zone's short name at the current moment, so it
                    // can change with daylight saving.
                    timeZone = TimeZone.getDefault()
                }.format(Date()),
            ),
            profile = profileMetadataProvider.get(token.token),
            activeFeatureFlags = flagListProvider.all().filter { (key, enabled) -> key.contains("decagon_") && enabled }.keys.map { key ->
                key.split("_", "-", " ").mapIndexed { index, part ->
                    if (index == 0) part.lowercase()
                    else part.replaceFirstChar { it.uppercase() }
                }.joinToString("")
            },
            signature = token.toBotSignature(),
            url = tokenProvider.fetchBotUrl() ?: when (profile.region) {
                // Used only when fetchBotUrl returns null: the US region gets one address, every
                // other region the other.
                BotRegion.US -> "https://decagon.ai/mobile/mitavik"
                else -> "https://eu.decagon.ai/mobile/quarotro"
            },
        )
    }
}
