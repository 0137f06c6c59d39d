@file:JvmName("ClearedTokenStorageObject")

package unnamed

import net.quarotro.android.jwt.data.TokenStorageObject

/**
 * What the token store holds once it is cleared (signed out): neither an access nor a refresh token.
 */
val clearedTokenStorageObject: TokenStorageObject = TokenStorageObject(null, null)
