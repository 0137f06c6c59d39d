package unnamed

interface PromotionsRepository
{
    // Both methods return Any, so callers must know and cast the concrete result.
    suspend fun load(accountId:Long):Any

    suspend fun loadFor(accountId:Long,filter:String):Any
}
