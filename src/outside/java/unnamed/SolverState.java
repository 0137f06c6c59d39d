/*
 * Mutable holder for a start anchor, an end anchor and an array of solver variables.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable;

public final class SolverState {
    public SolverAnchor endAnchor;
    public SolverAnchor startAnchor;
    public SolverVariable[] variables;
}
