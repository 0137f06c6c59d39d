package unnamed

import androidx.work.impl.WorkDatabase

/**
 * One line holder for work database component
 */
class WorkDatabaseHolder(val workDatabase: WorkDatabase)
