package unnamed

import java.util.UUID

data class SettingsUpdate(
    val settings: ItemList<Setting> = emptyItemList,
    val uuid: UUID = UUID.randomUUID()
)
