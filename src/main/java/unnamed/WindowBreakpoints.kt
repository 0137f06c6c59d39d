package unnamed

object WindowBreakpoints {
    /**
     * Thresholds start at 0, so every width falls at or above some breakpoint.
     */
    val breakpoints: Set<SizeBreakpoint> = setOf(
        SizeBreakpoint(0),
        SizeBreakpoint(480),
        SizeBreakpoint(900)
    )

    /** The medium windows' threshold (the set's second), which the redesigned camera-park page compares with. */
    val MEDIUM: SizeBreakpoint = SizeBreakpoint(480)
}
