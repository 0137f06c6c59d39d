package unnamed

public interface PopupHost {

    /**
     * Shows a dialog with title and reports the user's choice to onResult as a Boolean.
     */
    public fun showDialog(
        title: String,
        onResult: (Boolean) -> Unit,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
    )

    public fun attach(
        target: TypedNavigator,
        key: ResultKey,
        config: PopupConfig,
    )
}
