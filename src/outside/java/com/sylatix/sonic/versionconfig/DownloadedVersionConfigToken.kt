/*
 * Gson type token that preserves the generic List<VersionConfig> type for deserialization.
 */
package com.sylatix.sonic.versionconfig

import com.google.gson.reflect.TypeToken
import unnamed.VersionConfig

internal class DownloadedVersionConfigToken : TypeToken<List<VersionConfig>>()
