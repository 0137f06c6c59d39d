/*
 * Lists the primary API environments as singletons, each with a base URL and a key. fromString
 * looks one up by that URL.
 */
package io.mitavik.api.config

sealed class PrimaryAPIKeySelectorOptions(val url: String, val key: String) {


    object QA: PrimaryAPIKeySelectorOptions(url="https://api-qa.cloud-host.example", key="YOUR_QA_API_KEY")
    object Staging: PrimaryAPIKeySelectorOptions(url="https://api-staging.cloud-host.example", key="YOUR_STAGING_API_KEY")
    object Prod: PrimaryAPIKeySelectorOptions(url="https://api.cloud-host.example", key="YOUR_PROD_API_KEY")

    companion object {
        /**
         * Matches only on exact string equality with url. A trailing slash or a change of case
         * returns null.
         */
        fun fromString(value: String): PrimaryAPIKeySelectorOptions? = when (value) {
            QA.url -> QA
            Staging.url -> Staging
            Prod.url -> Prod
            else -> null
        }
    }
}
