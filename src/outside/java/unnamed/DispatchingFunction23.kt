/*
 * Runs one of four two-argument actions chosen by kind, casting both arguments to the types that
 * case expects. The four actions are a composable permits sample, a datastore single-process
 * coordinator built from a path, a composable parking preview, and a nullable serializer for a
 * class and its type arguments. Arguments of the wrong type throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.datastore.core.SingleProcessCoordinator

import net.quarotro.android.permits.PermitsUi

import kotlin.reflect.KClass
import kotlin.reflect.KType
import okio.FileSystem

class DispatchingFunction23(private val kind: Int, marker: Byte) : Function2<Any?, Any?, Any?> {
    // This constructor always selects the third case; its argument is ignored.
    constructor(kind: Int) : this(2, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // When the low two bits of changed equal 2, the inputs are unchanged and the group
                // may be skipped. Otherwise three fixed sample permits are rendered, not loading
                // and with no error.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    PermitsUi.PermitsContent(
                        PermitListState(
                            permits = listOf(
                                PermitItemView("Permit 1", "Subtitle 1", "ABC123"),
                                PermitItemView("Permit 2", "Subtitle 2", "DEF456"),
                                PermitItemView("Permit 3", "Subtitle 3", "GHI789")
                            ),
                            isLoading = false,
                            isError = false
                        ),
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val path = p1 as FilePath
                val fileSystem = p2 as FileSystem
                // Re-parses the path text with the flag set to true and keys the coordinator by
                // the resulting UTF-8 text.
                SingleProcessCoordinator(FilePath.parse(path.value.utf8(), true).value.utf8())
            }

            2 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val updateType = (p2 as Int)
                BarrierParkingComponents.preview(composer, unnamed.UpdaterUtils.updateChangedFlags(1))
                Unit
            }
            else -> {
                val kClass = p1 as KClass<*>
                val typeArgs = p2 as List<KType?>
                // The !! throws if no serializers come back for the type arguments. When
                // createSerializer returns null, the result is null rather than a nullable
                // serializer.
                val serializers = typeArgSerializers<Any>(EmptySerializersModule, typeArgs, true)!!
                createSerializer(kClass, serializers, LazyValueSupplier(typeArgs, 1))
                    ?.nullableSerializer()
            }
        }
    }
}
