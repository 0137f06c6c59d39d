/*
 * Supplies a label and a list of label state strings.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList

public interface TextSource {
    public fun getLabel(): String
    public fun getLabelState(): ImmutableList<String>
}
