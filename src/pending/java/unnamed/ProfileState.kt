package unnamed

/**
 * Display contract for a profile item; only the subtitle may be null.
 */
interface ProfileState {
    fun getTitle(): String
    fun getSubtitle(): String?
    fun getLabel(): String
    fun getDescription(): String
    fun getIcon(): CreditsState
    fun getPrimaryAction(): VehicleListItemContentData
    fun isEnabled(): Boolean
    fun isSelected(): Boolean
    fun isVisible(): Boolean
}
