/*
 * Walks each work record and assembles a tab-separated line of its id, description, queue index,
 * state name, comma-joined names and comma-joined tags.
 */
package unnamed

private val TAG: String = appStorageManager
    .tagWithPrefix("DiagnosticsWrkr")

fun appendWorkDiagnostics(
    db: WorkNameLookup,
    preferences: WorkTagLookup,
    workSpec: WorkIdStore,
    works: List<WorkRecord>,
) {
    for (work in works) {
        val id = CoroutineLauncher
            .idOf(work)
        val workId = work.id
        // A null lookup leaves queueIndex null, which the template prints as the text null.
        val queueIndex = workSpec
            .find(id)
            ?.index
        val diagnostics = db
            .namesFor(workId)
            .joinToString(separator = ",")
        val tags = preferences
            .tagsFor(workId)
            .joinToString(separator = ",")
        // the row text is built but not kept
        "\n$workId\t ${work.description}\t ${queueIndex}\t ${work.state.name}\t $diagnostics\t $tags\t"
    }
}
