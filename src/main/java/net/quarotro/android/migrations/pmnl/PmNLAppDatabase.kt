/*
 * Defines a Room database whose schema moves forward from version 1 to version 34 through a chain
 * of migration classes, each holding the raw SQL for one version step. DatabaseBuilder's invoke
 * opens the file "park-app-database" and registers every migration object held in the companion,
 * so Room can run the steps one after another from whatever version is stored on the device. The
 * early steps add columns or rebuild tables whose shape changed, and later steps drop most tables.
 * The last step copies only the token pair out of `account` into `pmnl_migration` and then drops
 * `account`. The migration classes hold no state, and the companion creates one instance of each
 * that every build reuses.
 */
package net.quarotro.android.migrations.pmnl

import android.annotation.SuppressLint
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration as SchemaMigration
import androidx.sqlite.SQLiteConnection as SQLiteConnectionWrapper
import androidx.sqlite.execSQL as execute
import unnamed.PmAccountDao

/**
 * The suppression is placed on the class, so it covers the class body, which is where all the raw
 * SQL strings of the nested migrations live.
 */
@SuppressLint("DeprecatedSqlUsage")
abstract class PmNLAppDatabase : RoomDatabase() {

    /**
     * Room supplies the implementation in the subclass it generates, so callers can only get the
     * DAO from an instance built by DatabaseBuilder.
     */
    abstract val dao: PmAccountDao

    /**
     * This is a class with an invoke operator, so the companion's builder value can be called like
     * a function, as in builder(context).
     */
    class DatabaseBuilder {

        /**
         * Returns a newly built database object on every call, and this method caches nothing.
         * Room opens the file on first access, not at build time. At that point it compares the
         * stored version with the target and runs the matching steps in order. For example, a
         * stored version of 30 runs 30To31, 31To32, 32To33 and 33To34.
         */
        operator fun invoke(context: Context): PmNLAppDatabase {
            // allowMainThreadQueries lifts Room's check that rejects queries on the main thread.
            // As a result, the first access, and any migrations it triggers, may run on the UI
            // thread. The list names each step from 1 to 34 once. If a step were missing, devices
            // stored at the skipped version would have no path forward. Room would then refuse to
            // open the database, because this builder sets no destructive fallback.
            return Room.databaseBuilder<PmNLAppDatabase>(
                context,
                PmNLAppDatabase::class.java,
                "park-app-database"
            )
                .allowMainThreadQueries()
                .addMigrations(
                    migration1To2,
                    migration2To3,
                    migration3To4,
                    migration4To5,
                    migration5To6,
                    migration6To7,
                    migration7To8,
                    migration8To9,
                    migration9To10,
                    migration10To11,
                    migration11To12,
                    migration12To13,
                    migration13To14,
                    migration14To15,
                    migration15To16,
                    migration16To17,
                    migration17To18,
                    migration18To19,
                    migration19To20,
                    migration20To21,
                    migration21To22,
                    migration22To23,
                    migration23To24,
                    migration24To25,
                    migration25To26,
                    migration26To27,
                    migration27To28,
                    migration28To29,
                    migration29To30,
                    migration30To31,
                    migration31To32,
                    migration32To33,
                    migration33To34,
                )
                .build()
        }
    }

    /**
     * Holds the shared builder and one instance of each migration step. Nested classes such as
     * DatabaseBuilder can read these values without qualifying them.
     */
    companion object {
        @JvmField
        @Volatile
        var INSTANCE: PmNLAppDatabase? = null

        /**
         * The builder is declared before the migration values, which causes no problem: invoke
         * reads those values only when it is called, and by then the companion has finished
         * initialising.
         */
        val builder: DatabaseBuilder = DatabaseBuilder()

        /**
         * Each step object is created once, when the companion initialises, and then passed to
         * every build. Each constructor fixes its start and end versions. The classes keep no
         * fields, so reusing the same objects across builds gives the same behaviour every time.
         */
        val migration1To2 = Migration1To2()
        val migration2To3 = Migration2To3()
        val migration3To4 = Migration3To4()
        val migration4To5 = Migration4To5()
        val migration5To6 = Migration5To6()
        val migration6To7 = Migration6To7()
        val migration7To8 = Migration7To8()
        val migration8To9 = Migration8To9()
        val migration9To10 = Migration9To10()
        val migration10To11 = Migration10To11()
        val migration11To12 = Migration11To12()
        val migration12To13 = Migration12To13()
        val migration13To14 = Migration13To14()
        val migration14To15 = Migration14To15()
        val migration15To16 = Migration15To16()
        val migration16To17 = Migration16To17()
        val migration17To18 = Migration17To18()
        val migration18To19 = Migration18To19()
        val migration19To20 = Migration19To20()
        val migration20To21 = Migration20To21()
        val migration21To22 = Migration21To22()
        val migration22To23 = Migration22To23()
        val migration23To24 = Migration23To24()
        val migration24To25 = Migration24To25()
        val migration25To26 = Migration25To26()
        val migration26To27 = Migration26To27()
        val migration27To28 = Migration27To28()
        val migration28To29 = Migration28To29()
        val migration29To30 = Migration29To30()
        val migration30To31 = Migration30To31()
        val migration31To32 = Migration31To32()
        val migration32To33 = Migration32To33()
        val migration33To34 = Migration33To34()
    }

    /**
     * Creates activity_transaction with nested data flattened into prefixed columns, such as
     * zone_*, activation_vehicle_provider_* and time_*. Because of IF NOT EXISTS, the statement
     * does nothing if a table of that name is already there.
     */
    class Migration1To2 : SchemaMigration(1, 2) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("CREATE TABLE IF NOT EXISTS `activity_transaction` (`id` INTEGER, `parkingActions` TEXT, `zone_id` INTEGER, `zone_description` TEXT, `zone_country` TEXT, `zone_location` TEXT, `zone_street` TEXT, `zone_city` TEXT, `zone_zoneTypeId` INTEGER, `zone_spaces` TEXT, `activation_id` INTEGER, `activation_activationType` TEXT, `activation_identifier` TEXT, `activation_vehicle_vehicleId` INTEGER, `activation_vehicle_vrn` TEXT, `activation_vehicle_state` TEXT, `activation_vehicle_country` TEXT, `activation_vehicle_description` TEXT, `activation_vehicle_deleted` INTEGER, `activation_vehicle_automaticRecognition` INTEGER, `activation_vehicle_provider_identityProviderId` INTEGER, `activation_vehicle_provider_name` TEXT, `activation_vehicle_provider_description` TEXT, `activation_vehicle_provider_connected` INTEGER, `activation_vehicle_provider_connectedToUserId` INTEGER, `activation_vehicle_provider_parkingRnPCapable` INTEGER, `activation_vehicle_provider_externalService` TEXT, `info_transactionType` TEXT, `info_description` TEXT, `info_reservationNumber` TEXT, `profile_clientType` TEXT, `profile_email` TEXT, `profile_behalfOfUser` TEXT, `profile_behalfOfUserId` INTEGER, `time_startLocal` INTEGER, `time_stopLocal` INTEGER, `time_timeZone` TEXT, `price_formattedAmount` TEXT, `price_isVatIncluded` INTEGER, PRIMARY KEY(`id`))")
        }
    }

    /**
     * Replaces activity_transaction rather than altering it, adding client_id and user_id right
     * after parkingActions. Rows stored under version 2 are discarded, not copied.
     */
    class Migration2To3 : SchemaMigration(2, 3) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("DROP TABLE activity_transaction")
            // The DROP just above matters. Without it, CREATE IF NOT EXISTS would find the old
            // table, skip itself, and leave the version 2 shape in place.
            db.execute("CREATE TABLE IF NOT EXISTS `activity_transaction` (`id` INTEGER, `parkingActions` TEXT, `client_id` INTEGER, `user_id` INTEGER, `zone_id` INTEGER, `zone_description` TEXT, `zone_country` TEXT, `zone_location` TEXT, `zone_street` TEXT, `zone_city` TEXT, `zone_zoneTypeId` INTEGER, `zone_spaces` TEXT, `activation_id` INTEGER, `activation_activationType` TEXT, `activation_identifier` TEXT, `activation_vehicle_vehicleId` INTEGER, `activation_vehicle_vrn` TEXT, `activation_vehicle_state` TEXT, `activation_vehicle_country` TEXT, `activation_vehicle_description` TEXT, `activation_vehicle_deleted` INTEGER, `activation_vehicle_automaticRecognition` INTEGER, `activation_vehicle_provider_identityProviderId` INTEGER, `activation_vehicle_provider_name` TEXT, `activation_vehicle_provider_description` TEXT, `activation_vehicle_provider_connected` INTEGER, `activation_vehicle_provider_connectedToUserId` INTEGER, `activation_vehicle_provider_parkingRnPCapable` INTEGER, `activation_vehicle_provider_externalService` TEXT, `info_transactionType` TEXT, `info_description` TEXT, `info_reservationNumber` TEXT, `profile_clientType` TEXT, `profile_email` TEXT, `profile_behalfOfUser` TEXT, `profile_behalfOfUserId` INTEGER, `time_startLocal` INTEGER, `time_stopLocal` INTEGER, `time_timeZone` TEXT, `price_formattedAmount` TEXT, `price_isVatIncluded` INTEGER, PRIMARY KEY(`id`))")
        }
    }

    /**
     * AUTOINCREMENT on the id stops SQLite from reusing the key of a deleted row, so ids only
     * grow. Each row also carries client_id and user_id.
     */
    class Migration3To4 : SchemaMigration(3, 4) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("CREATE TABLE IF NOT EXISTS `whats_new_seen_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `content_id` TEXT,  `client_id` INTEGER, `user_id` INTEGER)")
        }
    }

    /**
     * Rebuilds activity_transaction once more to add time_startUtc and time_stopUtc next to the
     * local times. As in 2To3, existing rows are dropped along with the old table.
     */
    class Migration4To5 : SchemaMigration(4, 5) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("DROP TABLE activity_transaction")
            db.execute("CREATE TABLE IF NOT EXISTS `activity_transaction` (`id` INTEGER, `parkingActions` TEXT, `client_id` INTEGER, `user_id` INTEGER, `zone_id` INTEGER, `zone_description` TEXT, `zone_country` TEXT, `zone_location` TEXT, `zone_street` TEXT, `zone_city` TEXT, `zone_zoneTypeId` INTEGER, `zone_spaces` TEXT, `activation_id` INTEGER, `activation_activationType` TEXT, `activation_identifier` TEXT, `activation_vehicle_vehicleId` INTEGER, `activation_vehicle_vrn` TEXT, `activation_vehicle_state` TEXT, `activation_vehicle_country` TEXT, `activation_vehicle_description` TEXT, `activation_vehicle_deleted` INTEGER, `activation_vehicle_automaticRecognition` INTEGER, `activation_vehicle_provider_identityProviderId` INTEGER, `activation_vehicle_provider_name` TEXT, `activation_vehicle_provider_description` TEXT, `activation_vehicle_provider_connected` INTEGER, `activation_vehicle_provider_connectedToUserId` INTEGER, `activation_vehicle_provider_parkingRnPCapable` INTEGER, `activation_vehicle_provider_externalService` TEXT, `info_transactionType` TEXT, `info_description` TEXT, `info_reservationNumber` TEXT, `profile_clientType` TEXT, `profile_email` TEXT, `profile_behalfOfUser` TEXT, `profile_behalfOfUserId` INTEGER, `time_startLocal` INTEGER, `time_stopLocal` INTEGER, `time_startUtc` INTEGER, `time_stopUtc` INTEGER, `time_timeZone` TEXT, `price_formattedAmount` TEXT, `price_isVatIncluded` INTEGER, PRIMARY KEY(`id`))")
        }
    }

    /**
     * SQLite accepts ADD without the COLUMN keyword. The new column reads as null on every
     * existing account row.
     */
    class Migration5To6 : SchemaMigration(5, 6) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("ALTER TABLE `account` ADD `identify_current_membership` TEXT")
        }
    }

    /**
     * SQLite's ALTER TABLE adds only one column per statement, so each new column needs its own
     * call. Both columns start as null on existing profiles.
     */
    class Migration6To7 : SchemaMigration(6, 7) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("ALTER TABLE `user_profile` ADD `active_sms_reminders` INTEGER")
            db.execute("ALTER TABLE `user_profile` ADD `active_push_reminders` INTEGER")
        }
    }

    /**
     * The rebuilt table adds zone_type, zone_parkingFlowType, zone_allowBookingType and a trailing
     * bookingId. Earlier rows are dropped rather than carried over.
     */
    class Migration7To8 : SchemaMigration(7, 8) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("DROP TABLE activity_transaction")
            db.execute("CREATE TABLE IF NOT EXISTS `activity_transaction` (`id` INTEGER, `parkingActions` TEXT, `client_id` INTEGER, `user_id` INTEGER, `zone_id` INTEGER, `zone_description` TEXT, `zone_country` TEXT, `zone_location` TEXT, `zone_street` TEXT, `zone_city` TEXT, `zone_zoneTypeId` INTEGER, `zone_spaces` TEXT, `zone_type` TEXT, `zone_parkingFlowType` TEXT, `zone_allowBookingType` TEXT, `activation_id` INTEGER, `activation_activationType` TEXT, `activation_identifier` TEXT, `activation_vehicle_vehicleId` INTEGER, `activation_vehicle_vrn` TEXT, `activation_vehicle_state` TEXT, `activation_vehicle_country` TEXT, `activation_vehicle_description` TEXT, `activation_vehicle_deleted` INTEGER, `activation_vehicle_automaticRecognition` INTEGER, `activation_vehicle_provider_identityProviderId` INTEGER, `activation_vehicle_provider_name` TEXT, `activation_vehicle_provider_description` TEXT, `activation_vehicle_provider_connected` INTEGER, `activation_vehicle_provider_connectedToUserId` INTEGER, `activation_vehicle_provider_parkingRnPCapable` INTEGER, `activation_vehicle_provider_externalService` TEXT, `info_transactionType` TEXT, `info_description` TEXT, `info_reservationNumber` TEXT, `profile_clientType` TEXT, `profile_email` TEXT, `profile_behalfOfUser` TEXT, `profile_behalfOfUserId` INTEGER, `time_startLocal` INTEGER, `time_stopLocal` INTEGER, `time_startUtc` INTEGER, `time_stopUtc` INTEGER, `time_timeZone` TEXT, `price_formattedAmount` TEXT, `price_isVatIncluded`INTEGER, `bookingId` TEXT, PRIMARY KEY(`id`))")
        }
    }

    /**
     * Adds seven identify_users_* columns to account, one per statement, and creates the poi
     * table. In poi, `index` is an SQL keyword, so the backticks are what let it be a column name.
     * It is the autoincrement key, while `id` is a plain column that may repeat across rows.
     */
    class Migration8To9 : SchemaMigration(8, 9) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("ALTER TABLE `account` ADD `identify_users_lastModifiedUtc` TEXT")
            db.execute("ALTER TABLE `account` ADD `identify_users_allowsReads` INTEGER")
            db.execute("ALTER TABLE `account` ADD `identify_users_allowsUpdates` INTEGER")
            db.execute("ALTER TABLE `account` ADD `identify_users_allowsCreate` INTEGER")
            db.execute("ALTER TABLE `account` ADD `identify_users_allowsDelete` INTEGER")
            db.execute("ALTER TABLE `account` ADD `identify_users_message` TEXT")
            db.execute("ALTER TABLE `account` ADD `identify_users_url` TEXT")
            db.execute("CREATE TABLE IF NOT EXISTS `poi` (`index` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `description` TEXT, `latitude` REAL, `longitude` REAL)")
        }
    }

    /**
     * Removes three tables and then rebuilds parking_action through a copy. Each plain DROP TABLE
     * throws if its table is missing, so all three tables must exist at version 9 for this step to
     * succeed.
     */
    class Migration9To10 : SchemaMigration(9, 10) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("DROP TABLE price_detail_breakdown")
            db.execute("DROP TABLE supplier")
            db.execute("DROP TABLE parking_garage")

            // Rebuilds parking_action without the price_detail_* columns, going through a backup table
            db.execute("CREATE TABLE IF NOT EXISTS `parking_action_backup` (`id` INTEGER, `zone_` TEXT, `start_local` INTEGER, `stop_local` INTEGER, `now_local` INTEGER, `now_utc` INTEGER, `price_detail_breakdown` TEXT, `can_stop` INTEGER, `can_extend` INTEGER, `vehicle_id` INTEGER, `vehicle_vrn` TEXT, `master_id` INTEGER, `start_utc` INTEGER, `stop_utc` INTEGER, `time_zone_standard_name` TEXT, `parking_details` TEXT, `activation_type` TEXT, `identifier` TEXT, `behalf_of_user_id` INTEGER, `status` TEXT, `external_id` INTEGER, `is_extending` INTEGER, `client_id` INTEGER, `user_id` INTEGER, `price_detail_parking_price` REAL, `price_detail_parking_vat` REAL, `price_detail_parking_vat_percentage` REAL, `price_detail_service_fee` REAL, `price_detail_service_fee_vat` REAL, `price_detail_service_fee_vat_percentage` REAL, `price_detail_show_vat` INTEGER, `price_detail_paid_minutes` INTEGER, `price_detail_total_price` REAL, `price_detail_parking_discount` REAL, `price_detail_service_fee_discount` REAL, `price_detail_formatted_total_Price` TEXT, `price_detail_total_price_ex_vat_amount` REAL, `price_detail_total_price_vat` REAL, `price_detail_total_vat` REAL, `price_detail_parking_price_ex_vat_amount` REAL, `price_detail_service_fee_ex_vat_amount` REAL, `price_detail_billing_type` TEXT, `price_detail_applied_discounts` TEXT, `price_detail_currency_symbol` TEXT, `price_detail_payment_details` TEXT, `price_detail_reservation_fee` REAL, `price_detail_reservation_cancelation_fee` REAL, `price_detail_reservation_overstay_fee` REAL, `price_detail_text_message_fee` REAL, `price_detail_instant_usage_fee` REAL, `behalf_of_user_user_id` INTEGER, `behalf_of_user_display_name` TEXT, PRIMARY KEY(`id`))")

            // Copies every parking_action row into the backup. Because the SELECT names its
            // columns, the values line up with the backup's declared column order even if
            // parking_action stores its columns in a different order.
            db.execute(
                "INSERT INTO `parking_action_backup` SELECT id, zone_, start_local, stop_local, now_local, now_utc, price_detail_breakdown, can_stop, can_extend, vehicle_id, vehicle_vrn, master_id, start_utc, stop_utc, time_zone_standard_name, parking_details, activation_type, identifier, behalf_of_user_id, status, external_id, is_extending, client_id, user_id, price_detail_parking_price, price_detail_parking_vat, price_detail_parking_vat_percentage, price_detail_service_fee, price_detail_service_fee_vat, price_detail_service_fee_vat_percentage, price_detail_show_vat, price_detail_paid_minutes, price_detail_total_price, price_detail_parking_discount, price_detail_service_fee_discount, price_detail_formatted_total_Price, price_detail_total_price_ex_vat_amount, price_detail_total_price_vat, price_detail_total_vat, price_detail_parking_price_ex_vat_amount, price_detail_service_fee_ex_vat_amount, price_detail_billing_type, price_detail_applied_discounts, price_detail_currency_symbol, price_detail_payment_details, price_detail_reservation_fee, price_detail_reservation_cancelation_fee, price_detail_reservation_overstay_fee, price_detail_text_message_fee, price_detail_instant_usage_fee, behalf_of_user_user_id, behalf_of_user_display_name FROM `parking_action`"
            )

            // The original is dropped only after its rows are safe in the backup. Dropping earlier
            // would lose them.
            db.execute("DROP TABLE parking_action")

            // The new table keeps 26 columns: every column without a price_detail_ prefix, plus
            // price_detail_breakdown, which is the one price column carried over.
            db.execute("CREATE TABLE IF NOT EXISTS `parking_action` (`id` INTEGER, `zone_` TEXT, `start_local` INTEGER, `stop_local` INTEGER, `now_local` INTEGER, `now_utc` INTEGER, `price_detail_breakdown` TEXT, `can_stop` INTEGER, `can_extend` INTEGER, `vehicle_id` INTEGER, `vehicle_vrn` TEXT, `master_id` INTEGER, `start_utc` INTEGER, `stop_utc` INTEGER, `time_zone_standard_name` TEXT, `parking_details` TEXT, `activation_type` TEXT, `identifier` TEXT, `behalf_of_user_id` INTEGER, `status` TEXT, `external_id` INTEGER, `is_extending` INTEGER, `client_id` INTEGER, `user_id` INTEGER, `behalf_of_user_user_id` INTEGER, `behalf_of_user_display_name` TEXT, PRIMARY KEY(`id`))")

            // This INSERT has no target column list, so values are placed by position. The SELECT
            // must stay in the same order as the CREATE above, or values land in the wrong
            // columns. For example, swapping client_id and user_id here would silently swap them
            // in every row.
            db.execute(
                "INSERT INTO `parking_action` SELECT id, zone_, start_local, stop_local, now_local, now_utc, price_detail_breakdown, can_stop, can_extend, vehicle_id, vehicle_vrn, master_id, start_utc, stop_utc, time_zone_standard_name, parking_details, activation_type, identifier, behalf_of_user_id, status, external_id, is_extending, client_id, user_id, behalf_of_user_user_id, behalf_of_user_display_name FROM `parking_action_backup`"
            )

            // The backup is removed only after its rows have been copied back, so after this step
            // only the rebuilt parking_action remains.
            db.execute("DROP TABLE parking_action_backup")
        }
    }

    /**
     * Adds eligibility_profile, which is null for all parking actions already stored.
     */
    class Migration10To11 : SchemaMigration(10, 11) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("ALTER TABLE `parking_action` ADD `eligibility_profile` TEXT")
        }
    }

    /**
     * Adds is_default to vehicles and creates two feedback tables. Each feedback table is keyed on
     * a NOT NULL text column, so a null key is rejected and a repeated key conflicts with the
     * existing row.
     */
    class Migration11To12 : SchemaMigration(11, 12) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("ALTER TABLE `vehicles` ADD `is_default` INTEGER")

            db.execute("CREATE TABLE IF NOT EXISTS `feedback_user_property` (`property_key` TEXT PRIMARY KEY NOT NULL, `property_value` TEXT)")
            db.execute("CREATE TABLE IF NOT EXISTS `feedback_completion_status` (`feedback_id` TEXT PRIMARY KEY NOT NULL, `completion_status` TEXT NOT NULL, `completion_time_millis` INTEGER)")
        }
    }

    /**
     * Adds a nullable alias column to vehicles. Existing vehicles keep no alias until one is
     * written.
     */
    class Migration12To13 : SchemaMigration(12, 13) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("ALTER TABLE `vehicles` ADD `alias` TEXT")
        }
    }

    /**
     * Adds properties to poi as text, null on existing points.
     */
    class Migration13To14 : SchemaMigration(13, 14) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("ALTER TABLE `poi` ADD `properties` TEXT")
        }
    }

    /**
     * Sixteen statements, one column each, add the identify_profile_* fields and one webUrl_url
     * column for each identify_* section listed. All of them are null on existing account rows.
     */
    class Migration14To15 : SchemaMigration(14, 15) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("ALTER TABLE `account` ADD `identify_profile_lastModifiedUtc` TEXT")
            db.execute("ALTER TABLE `account` ADD `identify_profile_allowsReads` INTEGER")
            db.execute("ALTER TABLE `account` ADD `identify_profile_allowsUpdates` INTEGER")
            db.execute("ALTER TABLE `account` ADD `identify_profile_allowsCreate` INTEGER")
            db.execute("ALTER TABLE `account` ADD `identify_profile_allowsDelete` INTEGER")
            db.execute("ALTER TABLE `account` ADD `identify_profile_url` TEXT")
            db.execute("ALTER TABLE `account` ADD `identify_profile_message` TEXT")
            db.execute("ALTER TABLE `account` ADD `identify_profile_webUrl_url` TEXT")
            db.execute("ALTER TABLE `account` ADD `identify_payment_methods_webUrl_url` TEXT")
            db.execute("ALTER TABLE `account` ADD `identify_favorite_zones_webUrl_url` TEXT")
            db.execute("ALTER TABLE `account` ADD `identify_users_webUrl_url` TEXT")
            db.execute("ALTER TABLE `account` ADD `identify_active_sessions_webUrl_url` TEXT")
            db.execute("ALTER TABLE `account` ADD `identify_invoices_webUrl_url` TEXT")
            db.execute("ALTER TABLE `account` ADD `identify_promotions_webUrl_url` TEXT")
            db.execute("ALTER TABLE `account` ADD `identify_vehicles_webUrl_url` TEXT")
            db.execute("ALTER TABLE `account` ADD `identify_accessMedia_webUrl_url` TEXT")
        }
    }

    /**
     * Adds identify_available_trial_memberships as a nullable text column on account.
     */
    class Migration15To16 : SchemaMigration(15, 16) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("ALTER TABLE `account` ADD `identify_available_trial_memberships` TEXT")
        }
    }

    /**
     * Rebuilds poi without copying any rows. The new column set is the one from 8To9, plus
     * properties from 13To14, plus the new client_id and user_id.
     */
    class Migration16To17 : SchemaMigration(16, 17) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("DROP TABLE `poi`")
            // Some pieces end in a comma with no space before the next one. SQLite parses them the
            // same way once the strings are joined.
            db.execute(
                "CREATE TABLE IF NOT EXISTS `poi` (" +
                        "`index` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`id` INTEGER, " +
                        "`name` TEXT, " +
                        "`description` TEXT, " +
                        "`latitude` REAL, " +
                        "`longitude` REAL," +
                        "`properties` TEXT," +
                        "`client_id` INTEGER," +
                        "`user_id` INTEGER" +
                        ")"
            )
        }
    }

    /**
     * The rows are cleared before the column is added, so no point of interest is left with a null
     * poi_provider. The ADD COLUMN then runs on an empty table.
     */
    class Migration17To18 : SchemaMigration(17, 18) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("DELETE FROM `poi`")
            db.execute("ALTER TABLE `poi` ADD COLUMN `poi_provider` TEXT")
        }
    }

    /**
     * The rebuild replaces the old single bookingId with booking_id, booking_status and
     * booking_cancellationTime near the front of the table, and moves time_timeZone ahead of the
     * two UTC times. Old rows are discarded.
     */
    class Migration18To19 : SchemaMigration(18, 19) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("DROP TABLE activity_transaction")
            db.execute(
                "CREATE TABLE IF NOT EXISTS `activity_transaction` (" +
                        "`id` INTEGER, " +
                        "`parkingActions` TEXT, " +
                        "`client_id` INTEGER, " +
                        "`user_id` INTEGER, " +
                        "`booking_id` TEXT, " +
                        "`booking_status` TEXT, " +
                        "`booking_cancellationTime` TEXT, " +
                        "`zone_id` INTEGER, " +
                        "`zone_description` TEXT, " +
                        "`zone_country` TEXT, " +
                        "`zone_location` TEXT, " +
                        "`zone_street` TEXT, " +
                        "`zone_city` TEXT, " +
                        "`zone_zoneTypeId` INTEGER, " +
                        "`zone_spaces` TEXT, " +
                        "`zone_type` TEXT, " +
                        "`zone_parkingFlowType` TEXT, " +
                        "`zone_allowBookingType` TEXT, " +
                        "`activation_id` INTEGER, " +
                        "`activation_activationType` TEXT, " +
                        "`activation_identifier` TEXT, " +
                        "`activation_vehicle_vehicleId` INTEGER, " +
                        "`activation_vehicle_vrn` TEXT, " +
                        "`activation_vehicle_state` TEXT, " +
                        "`activation_vehicle_country` TEXT, " +
                        "`activation_vehicle_description` TEXT, " +
                        "`activation_vehicle_deleted` INTEGER, " +
                        "`activation_vehicle_automaticRecognition` INTEGER, " +
                        "`activation_vehicle_provider_identityProviderId` INTEGER, " +
                        "`activation_vehicle_provider_name` TEXT, " +
                        "`activation_vehicle_provider_description` TEXT, " +
                        "`activation_vehicle_provider_connected` INTEGER, " +
                        "`activation_vehicle_provider_connectedToUserId` INTEGER, " +
                        "`activation_vehicle_provider_parkingRnPCapable` INTEGER, " +
                        "`activation_vehicle_provider_externalService` TEXT, " +
                        "`info_transactionType` TEXT, " +
                        "`info_description` TEXT, " +
                        "`info_reservationNumber` TEXT, " +
                        "`profile_clientType` TEXT, " +
                        "`profile_email` TEXT, " +
                        "`profile_behalfOfUser` TEXT, " +
                        "`profile_behalfOfUserId` INTEGER, " +
                        "`time_startLocal` INTEGER, " +
                        "`time_stopLocal` INTEGER, " +
                        "`time_timeZone` TEXT, " +
                        "`time_startUtc` INTEGER, " +
                        "`time_stopUtc` INTEGER, " +
                        "`price_formattedAmount` TEXT, " +
                        "`price_isVatIncluded` INTEGER, " +
                        "PRIMARY KEY(`id`)" +
                        ")"
            )
        }
    }

    /**
     * Swaps booking_status for an integer booking_isCancelled and moves the three booking columns
     * to the end. Apart from that, the column set matches 18To19.
     */
    class Migration19To20 : SchemaMigration(19, 20) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("DROP TABLE activity_transaction")
            db.execute(
                "CREATE TABLE IF NOT EXISTS `activity_transaction` (" +
                        "`id` INTEGER, " +
                        "`parkingActions` TEXT, " +
                        "`client_id` INTEGER, " +
                        "`user_id` INTEGER, " +
                        "`zone_id` INTEGER, " +
                        "`zone_description` TEXT, " +
                        "`zone_country` TEXT, " +
                        "`zone_location` TEXT, " +
                        "`zone_street` TEXT, " +
                        "`zone_city` TEXT, " +
                        "`zone_zoneTypeId` INTEGER, " +
                        "`zone_spaces` TEXT, " +
                        "`zone_type` TEXT, " +
                        "`zone_parkingFlowType` TEXT, " +
                        "`zone_allowBookingType` TEXT, " +
                        "`activation_id` INTEGER, " +
                        "`activation_activationType` TEXT, " +
                        "`activation_identifier` TEXT, " +
                        "`activation_vehicle_vehicleId` INTEGER, " +
                        "`activation_vehicle_vrn` TEXT, " +
                        "`activation_vehicle_state` TEXT, " +
                        "`activation_vehicle_country` TEXT, " +
                        "`activation_vehicle_description` TEXT, " +
                        "`activation_vehicle_deleted` INTEGER, " +
                        "`activation_vehicle_automaticRecognition` INTEGER, " +
                        "`activation_vehicle_provider_identityProviderId` INTEGER, " +
                        "`activation_vehicle_provider_name` TEXT, " +
                        "`activation_vehicle_provider_description` TEXT, " +
                        "`activation_vehicle_provider_connected` INTEGER, " +
                        "`activation_vehicle_provider_connectedToUserId` INTEGER, " +
                        "`activation_vehicle_provider_parkingRnPCapable` INTEGER, " +
                        "`activation_vehicle_provider_externalService` TEXT, " +
                        "`info_transactionType` TEXT, " +
                        "`info_description` TEXT, " +
                        "`info_reservationNumber` TEXT, " +
                        "`profile_clientType` TEXT, " +
                        "`profile_email` TEXT, " +
                        "`profile_behalfOfUser` TEXT, " +
                        "`profile_behalfOfUserId` INTEGER, " +
                        "`time_startLocal` INTEGER, " +
                        "`time_stopLocal` INTEGER, " +
                        "`time_timeZone` TEXT, " +
                        "`time_startUtc` INTEGER, " +
                        "`time_stopUtc` INTEGER, " +
                        "`price_formattedAmount` TEXT, " +
                        "`price_isVatIncluded` INTEGER, " +
                        "`booking_id` TEXT, " +
                        "`booking_isCancelled` INTEGER, " +
                        "`booking_cancellationTime` TEXT, " +
                        "PRIMARY KEY(`id`)" +
                        ")"
            )
        }
    }

    /**
     * Adds identify_userMigrationId as nullable text on account.
     */
    class Migration20To21 : SchemaMigration(20, 21) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("ALTER TABLE `account` ADD `identify_userMigrationId` TEXT")
        }
    }

    /**
     * Creates registration_token_info with the token fields flattened under a token_ prefix, plus
     * a country column. id is the only key, so a second row with the same id conflicts with the
     * first.
     */
    class Migration21To22 : SchemaMigration(21, 22) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute(
                "CREATE TABLE IF NOT EXISTS `registration_token_info` (" +
                        "`id` INTEGER, " +
                        "'token_email' TEXT, " +
                        "'token_supplierId' INTEGER, " +
                        "'token_mobileNumber' TEXT, " +
                        "'token_token' TEXT, " +
                        "'token_userId' INTEGER, " +
                        "'token_utcNow' INTEGER, " +
                        "'token_refreshToken' TEXT, " +
                        "'token_clientId' INTEGER, " +
                        "'token_tokenExpirationUtc' INTEGER, " +
                        "'country' TEXT, " +
                        "PRIMARY KEY(`id`)" +
                        ")"
            )
        }
    }

    /**
     * DEFAULT 0 fills existing account rows with 0 instead of null. A row stored before this step
     * therefore reads as having no open invoices.
     */
    class Migration22To23 : SchemaMigration(22, 23) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("ALTER TABLE `account` ADD `identify_has_open_invoices` INTEGER DEFAULT 0")
        }
    }

    /**
     * Both flags get DEFAULT 0, so every existing account row reads 0 for each of them, not null.
     */
    class Migration23To24 : SchemaMigration(23, 24) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("ALTER TABLE `account` ADD `identify_invalid_payment_method` INTEGER DEFAULT 0")
            db.execute("ALTER TABLE `account` ADD `identify_contact_helpdesk` INTEGER DEFAULT 0")
        }
    }

    /**
     * The rebuilt activity_transaction drops zone_id and activation_id and gains
     * activation_vehicle_is_default, alongside the booking columns from 19To20. Rows stored at
     * version 24 are lost with the dropped table.
     */
    class Migration24To25 : SchemaMigration(24, 25) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("DROP TABLE activity_transaction")
            db.execute(
                "CREATE TABLE IF NOT EXISTS `activity_transaction` (" +
                        "`id` INTEGER, " +
                        "`parkingActions` TEXT, " +
                        "`client_id` INTEGER, " +
                        "`user_id` INTEGER, " +
                        "`zone_description` TEXT, " +
                        "`zone_country` TEXT, " +
                        "`zone_location` TEXT, " +
                        "`zone_street` TEXT, " +
                        "`zone_city` TEXT, " +
                        "`zone_zoneTypeId` INTEGER, " +
                        "`zone_spaces` TEXT, " +
                        "`zone_type` TEXT, " +
                        "`zone_parkingFlowType` TEXT, " +
                        "`zone_allowBookingType` TEXT, " +
                        "`activation_activationType` TEXT, " +
                        "`activation_identifier` TEXT, " +
                        "`activation_vehicle_vehicleId` INTEGER, " +
                        "`activation_vehicle_vrn` TEXT, " +
                        "`activation_vehicle_state` TEXT, " +
                        "`activation_vehicle_country` TEXT, " +
                        "`activation_vehicle_description` TEXT, " +
                        "`activation_vehicle_is_default` INTEGER, " +
                        "`activation_vehicle_deleted` INTEGER, " +
                        "`activation_vehicle_automaticRecognition` INTEGER, " +
                        "`activation_vehicle_provider_identityProviderId` INTEGER, " +
                        "`activation_vehicle_provider_name` TEXT, " +
                        "`activation_vehicle_provider_description` TEXT, " +
                        "`activation_vehicle_provider_connected` INTEGER, " +
                        "`activation_vehicle_provider_connectedToUserId` INTEGER, " +
                        "`activation_vehicle_provider_parkingRnPCapable` INTEGER, " +
                        "`activation_vehicle_provider_externalService` TEXT, " +
                        "`info_transactionType` TEXT, " +
                        "`info_description` TEXT, " +
                        "`info_reservationNumber` TEXT, " +
                        "`profile_clientType` TEXT, " +
                        "`profile_email` TEXT, " +
                        "`profile_behalfOfUser` TEXT, " +
                        "`profile_behalfOfUserId` INTEGER, " +
                        "`time_startLocal` INTEGER, " +
                        "`time_stopLocal` INTEGER, " +
                        "`time_timeZone` TEXT, " +
                        "`time_startUtc` INTEGER, " +
                        "`time_stopUtc` INTEGER, " +
                        "`price_formattedAmount` TEXT, " +
                        "`price_isVatIncluded` INTEGER, " +
                        "`booking_id` TEXT, " +
                        "`booking_isCancelled` INTEGER, " +
                        "`booking_cancellationTime` TEXT, " +
                        "PRIMARY KEY(`id`)" +
                        ")"
            )
            // Sets is_default to 0 on every vehicle, whether it held 1, 0 or null before. After
            // this step, no stored vehicle is marked as default.
            db.execute("UPDATE `vehicles` SET is_default = 0")
        }
    }

    /**
     * Adds endDate as nullable text on vehicles.
     */
    class Migration25To26 : SchemaMigration(25, 26) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("ALTER TABLE `vehicles` ADD `endDate` TEXT")
        }
    }

    /**
     * Adds creation_date as nullable text on vehicles.
     */
    class Migration26To27 : SchemaMigration(26, 27) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("ALTER TABLE `vehicles` ADD `creation_date` TEXT")
        }
    }

    /**
     * Adds end_date_local as nullable text. It is a separate column from the endDate added in
     * 25To26.
     */
    class Migration27To28 : SchemaMigration(27, 28) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("ALTER TABLE `vehicles` ADD `end_date_local` TEXT")
        }
    }

    class Migration28To29 : SchemaMigration(28, 29) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            // Recreates vehicles with an autoincrement id, copying the existing rows over
            db.execute(
                "CREATE TABLE `vehicles_backup` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`vehicle_id` INTEGER, " +
                        "`vrn` TEXT, " +
                        "`state` TEXT, " +
                        "`country` TEXT, " +
                        "`description` TEXT, " +
                        "`is_default` INTEGER, " +
                        "`deleted` INTEGER, " +
                        "`automatic_recognition` INTEGER, " +
                        "`provider_identity_provider_id` INTEGER, " +
                        "`provider_name` TEXT, " +
                        "`provider_description` TEXT, " +
                        "`provider_connected` INTEGER, " +
                        "`provider_connected_to_user_id` INTEGER, " +
                        "`provider_parking_rnp_capable` INTEGER, " +
                        "`provider_external_service` TEXT, " +
                        "`alias` TEXT, " +
                        "`endDate` TEXT, " +
                        "`creation_date` TEXT, " +
                        "`model_type` INTEGER, " +
                        "`model_color` TEXT, " +
                        "`user_profile` INTEGER, " +
                        "`demo` INTEGER, " +
                        "`client_id` INTEGER, " +
                        "`user_id` INTEGER, " +
                        "`is_current_vehicle` INTEGER" +
                        ")"
            )
            // Both the INSERT and the SELECT name their columns and leave out id. Each copied row
            // therefore gets a new autoincrement id, starting from 1 in the new table, instead of
            // its old key. The SELECT also reads model_type, model_color, user_profile, demo and
            // is_current_vehicle, so the vehicles table must already have those columns at version
            // 28.
            db.execute(
                "INSERT INTO `vehicles_backup` (`vehicle_id`, `vrn`, `state`, `country`, `description`, `is_default`, `deleted`, `automatic_recognition`, `provider_identity_provider_id`, `provider_name`, `provider_description`, `provider_connected`, `provider_connected_to_user_id` , `provider_parking_rnp_capable`, `provider_external_service`, `alias`, `endDate`, `creation_date`, `model_type`, `model_color`, `user_profile`, `demo`, `client_id`, `user_id`, `is_current_vehicle`)  SELECT  `vehicle_id`, `vrn`, `state`, `country`, `description`, `is_default`, `deleted`, `automatic_recognition`, `provider_identity_provider_id`, `provider_name`, `provider_description`, `provider_connected`, `provider_connected_to_user_id`, `provider_parking_rnp_capable`, `provider_external_service`, `alias`, `endDate`, `creation_date`, `model_type`, `model_color`, `user_profile`, `demo`, `client_id`, `user_id`, `is_current_vehicle` FROM `vehicles`"
            )
            // The old table is dropped only after the copy completes. The rename then gives the
            // new table the old name, so later statements that use `vehicles`, such as the drop in
            // 32To33, find it.
            db.execute("DROP TABLE `vehicles`")
            db.execute("ALTER TABLE `vehicles_backup` RENAME TO `vehicles`")
        }
    }

    /**
     * Adds can_cancel to parking_action. It is null for stored actions because no default is
     * given.
     */
    class Migration29To30 : SchemaMigration(29, 30) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("ALTER TABLE `parking_action` ADD `can_cancel` INTEGER")
        }
    }

    /**
     * phoneNumberUpdateRequired starts at 0 on existing profiles, while previousPhoneNumber starts
     * as null because it has no default.
     */
    class Migration30To31 : SchemaMigration(30, 31) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("ALTER TABLE `user_profile` ADD `phoneNumberUpdateRequired` INTEGER DEFAULT 0")
            db.execute("ALTER TABLE `user_profile` ADD `previousPhoneNumber` TEXT")
        }
    }

    /**
     * The same flag is added to two tables, each with DEFAULT 0, so every stored account and
     * registration token reads 0 until it is updated.
     */
    class Migration31To32 : SchemaMigration(31, 32) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            db.execute("ALTER TABLE `account` ADD `isUserMigratedToQuaroTro` INTEGER DEFAULT 0")
            db.execute("ALTER TABLE `registration_token_info` ADD `token_isUserMigratedToQuaroTro` INTEGER DEFAULT 0")
        }
    }

    /**
     * Drops thirteen tables. After this step, of the tables these migrations create, only account
     * and registration_token_info remain.
     */
    class Migration32To33 : SchemaMigration(32, 33) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            // None of these DROP statements use IF EXISTS. Each listed table must therefore be
            // present at version 32, or the statement throws and the upgrade stops at that table.
            db.execute("DROP TABLE vehicles")
            db.execute("DROP TABLE user_profile")
            db.execute("DROP TABLE user_consent")
            db.execute("DROP TABLE supported_language")
            db.execute("DROP TABLE favorite_service")
            db.execute("DROP TABLE parking_action")
            db.execute("DROP TABLE history_item")
            db.execute("DROP TABLE history_note_tag")
            db.execute("DROP TABLE activity_transaction")
            db.execute("DROP TABLE whats_new_seen_content")
            db.execute("DROP TABLE poi")
            db.execute("DROP TABLE feedback_user_property")
            db.execute("DROP TABLE feedback_completion_status")
        }
    }

    class Migration33To34 : SchemaMigration(33, 34) {
        override fun migrate(db: SQLiteConnectionWrapper) {
            // Keeps only the tokens of the account table, then drops it
            db.execute("CREATE TABLE IF NOT EXISTS `pmnl_migration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `refresh_token` TEXT,  `token` TEXT)")
            // Copies one row for each account row, keeping only refresh_token and token, with the
            // autoincrement id numbering the copies. For example, three accounts give ids 1, 2 and
            // 3. An empty account table leaves pmnl_migration empty.
            db.execute("INSERT INTO pmnl_migration (refresh_token, token)SELECT refresh_token, token FROM account;")
            // The drop must come after the copy, because the INSERT reads from account. Once this
            // runs, every account column except the two copied ones is gone.
            db.execute("DROP TABLE account")
        }
    }
}
