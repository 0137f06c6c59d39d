package unnamed

import net.quarotro.android.jwt.data.DataStoreConfig

/**
 * Kind 0 hides the software keyboard; any other kind opens the storage at the
 * "secure-jwt-storage" path.
 */
internal class DeferredAction6(val target: Any, val kind: Int) : () -> Any? {
    /**
     * Any kind other than 0 takes the storage branch, so an unexpected kind value casts target to
     * DataStoreConfig.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // A null keyboard controller is allowed and simply skipped.
            val keyboardController = target as SoftwareKeyboard?
            keyboardController?.hide()
            Unit
        }

        else -> {
            val config = target as DataStoreConfig
            FilePath.create(StorageFiles.file(config.context, "secure-jwt-storage").getAbsolutePath(), false)
        }
    }
}
