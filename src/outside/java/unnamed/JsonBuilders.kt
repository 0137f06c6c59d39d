/*
 * Builds a JsonImpl from the default Json settings. The builder action can change only
 * encodeDefaults and ignoreUnknownKeys; every other setting and the serializers module come from
 * Json.Default.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonImpl
import kotlinx.serialization.json.internal.JsonSerializersModuleValidator
import kotlinx.serialization.modules.EmptySerializersModule

fun Json(builderAction: JsonBuilder.() -> Unit): JsonImpl {
    val format = Json.Default
    val configuration = format.configuration
    val jb = JsonBuilder().apply {
        encodeDefaults = configuration.encodeDefaults
        ignoreUnknownKeys = configuration.ignoreUnknownKeys
    }
    // These values are captured before builderAction runs, so any changes the action makes to them
    // are not used.
    val isLenient = configuration.isLenient
    val prettyPrintIndent = configuration.prettyPrintIndent
    val classDiscriminator = configuration.classDiscriminator
    val classDiscriminatorMode = configuration.classDiscriminatorMode
    val useAlternativeNames = configuration.useAlternativeNames
    val module = format.serializersModule
    jb.builderAction()
    // Throws IllegalArgumentException unless the captured default indent is four spaces.
    require(prettyPrintIndent == "    ") { "Indent should not be specified when default printing mode is used" }
    val conf = JsonConfiguration(
        encodeDefaults = jb.encodeDefaults,
        ignoreUnknownKeys = jb.ignoreUnknownKeys,
        isLenient = isLenient,
        prettyPrintIndent = prettyPrintIndent,
        classDiscriminator = classDiscriminator,
        useAlternativeNames = useAlternativeNames,
        classDiscriminatorMode = classDiscriminatorMode
    )
    val json = JsonImpl(conf, module)
    if (module == EmptySerializersModule()) {
        return json
    }
    // The validator walks a non-empty module against the new configuration; the same instance is
    // returned either way.
    val validator = JsonSerializersModuleValidator(conf)
    module.dumpTo(validator)
    return json
}
