package unnamed

/** Exchanges the stored refresh token for a one-time code that a web page can sign in with. */
interface OneTimeCodeRepository {
    suspend fun getOneTimeCode(): String
}
