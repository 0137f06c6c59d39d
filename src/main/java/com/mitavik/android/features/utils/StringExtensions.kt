/*
 * String shortcuts that hand the text to Version's lenient or strict parser.
 */
package com.mitavik.android.features.utils

import io.mitavik.utils.versioning.Version

@Throws(Throwable::class)
fun String.parseVersion(): Version = Version.parseVersion(this)
fun String.strictParseVersion(): Version = Version.strictParseVersion(this)
