/*
 * Opens and loads the Android keystore on creation and fixes the key alias used with it.
 */
package unnamed

import java.security.KeyStore

class AndroidKeyStoreHolder {
    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    val keyAlias = "quarotroKeyAlias"
}
