/*
 * Wraps the selected area's domain model as card UI state, keeping the model module-internal.
 */
package unnamed

data class SelectedAreaCardState(
    internal val domainModel: SelectedAreaDomainModel
)
