/*
 * StateHolderBase subclass whose only content is an AppRouter field.
 */
package unnamed

class RouterStateHolder(@JvmField val router: AppRouter) : StateHolderBase()
