/*
 * A ViewModel that keeps the instance passed at construction.
 */
package unnamed

import androidx.lifecycle.ViewModel

public class InstanceHolder3(
    public val instance: HeldInstance,
) : ViewModel()
