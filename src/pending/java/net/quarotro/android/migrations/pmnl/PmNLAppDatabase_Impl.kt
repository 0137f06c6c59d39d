package net.quarotro.android.migrations.pmnl

import androidx.room.InvalidationTracker
import kotlin.reflect.KClass
import unnamed.PmNLDao
import unnamed.PmNLTracker
import unnamed.PmNLTrackerImpl

class PmNLAppDatabase_Impl : PmNLAppDatabase() {

    /**
     * The DAO is built on first access and the same instance is returned on every later call.
     */
    val daoLazy: Lazy<PmNLDao> = lazy { provideDao() }

    override fun getDao(): PmNLDao {
        return daoLazy.value
    }

    /**
     * Both maps are left empty, so the tracker has no shadow tables or views to map for the
     * "pmnl_migration" table.
     */
    override fun d(): InvalidationTracker {
        val shadowTablesMap = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "pmnl_migration"
        )
    }

    override fun e(): PmNLTracker {
        return PmNLTrackerImpl(this)
    }


    override fun c(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> {
        return ArrayList<Any>()
    }

    override fun i(): Set<KClass<Any>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<Any>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * PmNLDao is listed with no type converters.
     */
    override fun j(): LinkedHashMap<KClass<*>, List<KClass<*>>> = linkedMapOf<KClass<*>, List<KClass<*>>>(
        PmNLDao::class to emptyList(),
    )
}
