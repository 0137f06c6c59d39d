/*
 * Chooses how kotlinx JSON writes a structure from its descriptor kind: polymorphic kinds as
 * POLY_OBJ, lists as LIST, maps as MAP, and everything else as OBJ. Map keys are resolved first,
 * so contextual and inline key types are judged by the descriptor they resolve to.
 */
package unnamed

import kotlinx.serialization.json.internal.WriteMode

fun JsonFormat.selectWriteMode(desc: SerialDescriptor): WriteMode =
    when (desc.kind) {
        is PolymorphicKind -> WriteMode.POLY_OBJ
        StructureKind.LIST -> WriteMode.LIST
        StructureKind.MAP -> {
            val keyDescriptor = desc.getElementDescriptor(0).resolveDescriptor(serializersModule)
            // Only primitive or enum keys are accepted; any other key kind throws
            // InvalidKeyKindException.
            when (keyDescriptor.kind) {
                is PrimitiveKind -> WriteMode.MAP
                SerialKind.ENUM -> WriteMode.MAP
                else -> throw InvalidKeyKindException(keyDescriptor)
            }
        }
        else -> WriteMode.OBJ
    }

// Resolves contextual descriptors through the module and unwraps inline ones.
fun SerialDescriptor.resolveDescriptor(module: ForegroundCounterBase): SerialDescriptor {
    return when {
        kind == SerialKind.CONTEXTUAL -> {
            val classInfo = toClassInfo()
            val contextualDescriptor =
                if (classInfo != null) ForegroundCounterBase.getContextual(module, classInfo)?.descriptor else null

            // Returns this descriptor when no class info or contextual descriptor is found; a
            // found descriptor is resolved again, in case it is itself contextual or inline.
            contextualDescriptor?.resolveDescriptor(module) ?: this
        }
        isInline -> getElementDescriptor(0).resolveDescriptor(module)
        else -> this
    }
}
