/*
 * Runs one of two tasks on a captured value, chosen by kind. Kind 1 returns the AES key stored
 * under the holder's alias, or generates one. Kind 2 hides a bottom sheet by writing its state and
 * returns Unit. Any other kind throws IllegalArgumentException.
 */
package unnamed

import android.security.keystore.KeyGenParameterSpec
import java.security.KeyStore
import javax.crypto.KeyGenerator
import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.runtime.MutableState

class SwitchingTask(obj: Any?, i: Int) : Function0<Any?> {
    @JvmField
    val kind: Int = i

    @JvmField
    val captured: Any? = obj

    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                val androidKeyStoreHolder = captured as AndroidKeyStoreHolder
                val keyStore: KeyStore = androidKeyStoreHolder.keyStore
                val keyAlias: String = androidKeyStoreHolder.keyAlias
                // The entry is read with no protection parameter. Anything other than a secret-key
                // entry, including null, counts as absent and leads to generating a key for the
                // alias.
                val entry = keyStore.getEntry(keyAlias, null)
                val secretKeyEntry = if (entry is KeyStore.SecretKeyEntry) entry else null
                if (secretKeyEntry != null) {
                    return secretKeyEntry.secretKey
                }
                val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                // encrypt | decrypt purposes
                val i = 3
                // The spec makes a 256-bit key for GCM with no padding. Randomized encryption is
                // required, so the keystore supplies each IV, and using the key needs no user
                // authentication.
                keyGenerator.init(KeyGenParameterSpec.Builder(keyAlias, i).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(true).setUserAuthenticationRequired(false).setKeySize(256).build())
                return keyGenerator.generateKey()
            }
            2 -> {
                // Writing the state value notifies every composition that reads this sheet state.
                @Suppress("UNCHECKED_CAST") (captured as MutableState<RallyBottomSheetEvent>).value = RallyBottomSheetEvent.HIDDEN
                return Unit
            }
            else -> throw IllegalArgumentException("No kind $kind")
        }
    }
}
