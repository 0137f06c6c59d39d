/*
 * Room database implementation that creates its DAO on first use, watches the pmnl_migration table
 * for invalidation and hands schema opening to PmNLSchemaCallback, which is given this instance.
 * It declares no auto-migrations and requires no auto-migration spec classes.
 */
package net.quarotro.android.migrations.pmnl

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import unnamed.PmAccountDao
import unnamed.PmNLSchemaCallback
import unnamed.RoomCacheDao

class PmNLAppDatabase_Impl : PmNLAppDatabase() {

    /**
     * With lazy's default synchronized mode, concurrent first reads of dao still build one
     * RoomCacheDao, which is then kept for this database's lifetime.
     */
    val daoLazy: Lazy<PmAccountDao> = lazy { RoomCacheDao(this) }

    override val dao: PmAccountDao get() {
        return daoLazy.value
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps stay empty, so no shadow tables or views are tracked and only pmnl_migration
        // drives invalidation.
        val shadowTablesMap = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "pmnl_migration"
        )
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        return PmNLSchemaCallback(this)
    }


    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // An empty list means Room applies no auto-migrations, whatever specs are passed in.
        return ArrayList<Migration>()
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * PmAccountDao is listed with no type converters.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = linkedMapOf<KClass<*>, List<KClass<*>>>(
        PmAccountDao::class to emptyList(),
    )

    /**
     * Empties the one table of the database.
     */
    override fun clearAllTables() {
        performClear(false, "pmnl_migration")
    }

    /**
     * The open delegate calls this when the database opens, so the tracker starts on that
     * connection.
     */
    fun m(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }
}
