/*
 * Links each measured child to the constraint widget under its id, and groups string ids by
 * HeaderText subtitle in tags.
 */
package unnamed

fun mapConstraintWidgets(constraintLayoutObject: ConstraintState, measurables: List<MeasuredChild>) {
    for (index in measurables.indices) {
        val measurable = measurables[index]
        // The id falls back from the tag to the layout reference id to a new ConstraintUtilities,
        // and its string form is used for the lookup.
        val id = measurable.withTag() ?: measurable.layoutReferenceId() ?: ConstraintUtilities()

        val widget = constraintLayoutObject.constraints(id.toString())
        if (widget != null) {
            widget.g0 = measurable
            if (widget.h0 != null) {
                widget.h0.i0 = measurable
            }
        }

        val tag = measurable.parentData()
        var subTag: String? = null
        if (tag is HeaderText) {
            subTag = tag.subtitle
        }
        // Only string ids of existing widgets are grouped, and a repeated id is added again.
        if (subTag != null && id is String) {
            val tags = constraintLayoutObject.tags
            if (constraintLayoutObject.constraints(id) != null) {
                val classDef: ArrayList<String>
                if (!tags.containsKey(subTag)) {
                    classDef = ArrayList()
                    tags[subTag] = classDef
                } else {
                    classDef = tags[subTag]!!
                }
                classDef.add(id)
            }
        }
    }
}
