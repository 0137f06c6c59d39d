/*
 * Startup component with no dependencies on other initializers; its create step receives a Context
 * and produces Unit.
 */
package net.quarotro.android.logger

import android.content.Context
import unnamed.ComponentInitializer

class TimberInitializer : ComponentInitializer<Unit> {

    override fun dependencies(): List<Class<out ComponentInitializer<*>>> = emptyList()

    override fun create(context: Context) {
    }
}
