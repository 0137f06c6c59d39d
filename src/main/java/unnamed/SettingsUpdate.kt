/*
 * Pairs a settings list with a random UUID, so default-built updates with equal lists still
 * compare unequal.
 */
package unnamed

import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class SettingsUpdate(
    val settings: ImmutableList<Setting> = persistentListOf(),
    val uuid: UUID = UUID.randomUUID()
)
