// Stand-in for CrashlyticsCore of the Fabric Crashlytics kit (not served by Maven Central).
package com.crashlytics.android.core

import io.fabric.sdk.android.Kit

class CrashlyticsCore private constructor(val disabled: Boolean) : Kit() {
    class Builder {
        private var disabled = false
        fun disabled(disabled: Boolean): Builder = apply { this.disabled = disabled }
        fun build(): CrashlyticsCore = CrashlyticsCore(disabled)
    }
}
