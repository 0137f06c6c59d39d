/*
 * Shared BracketedString constants for flow states and results; @JvmField makes each one a static
 * field that Java code reads directly, without getters.
 */
package unnamed

object FlowStates  {
    @JvmField
    val stateReg = BracketedString("STATE_REG")
    @JvmField
    val stateCompleted = BracketedString("STATE_COMPLETED")
    @JvmField
    val stateCancelled = BracketedString("STATE_CANCELLED")
    @JvmField
    val noResult = BracketedString("NO_RESULT")
    @JvmField
    val paramClause0 = BracketedString("PARAM_CLAUSE_0")
}
