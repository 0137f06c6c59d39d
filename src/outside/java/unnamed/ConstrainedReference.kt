package unnamed

/**
 * Reference to a constrained element that exposes its start and end anchors and links.
 */
class ConstrainedReference(val reference: Any): BaseWrapper(reference)  {
    override fun getId(): Any {
        return reference
    }

    /**
     * Side codes: -2 and -1 mark the start and end anchors, while 0 and 1 mark the start and end
     * links. All four share this reference.
     */
    val startAnchor: ConstraintScopeBase.Anchor = ConstraintScopeBase.Anchor(reference, -2, this)

    val startLink: ConstraintScopeBase.Link = ConstraintScopeBase.Link(reference, 0, this)

    val endAnchor: ConstraintScopeBase.Anchor = ConstraintScopeBase.Anchor(reference, -1, this)

    val endLink: ConstraintScopeBase.Link = ConstraintScopeBase.Link(reference, 1, this)
}
