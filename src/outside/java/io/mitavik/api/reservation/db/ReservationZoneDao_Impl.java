/*
 * Persists reservation zones in the `reservation_zone` SQLite table through the Room library and
 * reads them back in two shapes: flat ReservationZoneFull rows, and ReservationInfo objects that
 * pair each zone with its redemption instructions, GPS points and price lines from three child
 * tables keyed by zoneId. Writes go through three adapters built once in the constructor, and each
 * public write method wraps its adapter call in a transaction. The two ReservationInfo queries
 * walk their cursor twice: the first pass collects zone ids into three maps, the private fetch
 * helpers fill those maps with child rows, and the second pass builds the results from the filled
 * maps. Three of the four row queries keep only rows whose cacheDate is later than SQLite's
 * current time minus 30 minutes; selectAll applies no filter.
 */
package io.mitavik.api.reservation.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.mitavik.api.utils.DateTypeConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements ReservationZoneDao against one RoomDatabase. The only per-instance state is the
 * database handle, the converter and the three adapters, all final and set when the object is
 * built, so every query method works from fresh local variables and a cursor it closes itself.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReservationZoneDao_Impl implements ReservationZoneDao {
    // Database that every method queries and whose transactions the write methods open and close;
    // the three adapters are created against this same instance, so their statements run inside
    // those transactions.
    private final RoomDatabase __db;

    // Writes a whole ReservationZoneFull row with INSERT OR REPLACE; both insert overloads share
    // it, one for many entities at once and one that also returns the new row id.
    private final EntityInsertionAdapter<ReservationZoneFull> __insertionAdapterOfReservationZoneFull;

    // Converts cacheDate in both directions: dateToTimestamp gives the String bound at index 11 by
    // the insert and update adapters, and fromTimestamp turns the stored String back into a Date
    // in selectAllInCache and selectAll. The ReservationInfo queries never read cacheDate into an
    // object, so they do not use it.
    private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

    // Deletes by primary key only; of the whole entity passed in, only its zoneId is bound.
    private final EntityDeletionOrUpdateAdapter<ReservationZoneFull> __deletionAdapterOfReservationZoneFull;

    // Rewrites every column of the row whose zoneId matches the entity's zoneId, using UPDATE OR
    // ABORT.
    private final EntityDeletionOrUpdateAdapter<ReservationZoneFull> __updateAdapterOfReservationZoneFull;

    // Only builds the three adapters; no SQL runs here. Each adapter pairs the SQL text returned
    // by its createQuery with a bind method that fills that statement's `?` slots from one entity,
    // and the write methods below just hand entities to them.
    public ReservationZoneDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The insertion adapter's bind and the update adapter's bind fill slots 1 to 24 in the
        // same order and with the same null rules, so a column change has to be made in both, and
        // in the column lists of both SQL strings, in step.
        this.__insertionAdapterOfReservationZoneFull = new EntityInsertionAdapter<ReservationZoneFull>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a new row that clashes with an existing row on the
                // primary key or a unique constraint deletes that row and takes its place instead
                // of failing, so re-inserting a zone with a known zoneId refreshes it. The 24 `?`
                // slots map by position to the 24 named columns, and bind below fills them in
                // exactly this order.
                return "INSERT OR REPLACE INTO `reservation_zone` (`zoneId`,`internalZoneCode`,`locationName`,`zoneServices`,`endDate`,`startDate`,`distanceMiles`,`latitude`,`longitude`,`geoHash`,`cacheDate`,`identifierId`,`identityType`,`number`,`reservation_info_id`,`street`,`city`,`state`,`country`,`zipCode`,`hoursOfOperation`,`description`,`zoneEntranceImageUrl`,`totalCost`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReservationZoneFull value) {
                // zoneId comes from a primitive getter, so slot 1 is never NULL; reads later take
                // it back with getInt.
                stmt.bindLong(1, value.getZoneId());
                // Every nullable String field follows this pattern: null binds SQL NULL, anything
                // else binds the text. The check is needed because the Android statement's
                // bindString rejects a null argument instead of storing NULL.
                if (value.getInternalZoneCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInternalZoneCode());
                }
                if (value.getLocationName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLocationName());
                }
                if (value.getZoneServices() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getZoneServices());
                }
                // endDate and startDate are bound as plain strings, not passed through the date
                // converter, so they are stored and read back exactly as the entity holds them.
                if (value.getEndDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEndDate());
                }
                if (value.getStartDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStartDate());
                }
                // distanceMiles is a String field, so the column holds text, not a number; any
                // numeric comparison on it in SQL would see text.
                if (value.getDistanceMiles() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDistanceMiles());
                }
                // Latitude and longitude are primitive doubles, so they are always bound as REAL
                // values; a zone with no known position is stored as whatever doubles the entity
                // carries, never as NULL.
                stmt.bindDouble(8, value.getLatitude());
                stmt.bindDouble(9, value.getLongitude());
                if (value.getGeoHash() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getGeoHash());
                }
                // cacheDate is the only field passed through the converter before binding. When
                // the converter returns null the column gets SQL NULL, and the 30-minute freshness
                // filters in the queries then never match that row, because a comparison with NULL
                // is never true in SQLite.
                final String _tmp;
                _tmp = __dateTypeConverter.dateToTimestamp(value.getCacheDate());
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp);
                }
                // The Identifier object is stored flattened into columns 12 to 14 of this same row
                // rather than in its own table. When it is present its id is always bound, because
                // getIdentifierId is primitive; when it is absent all three columns become NULL,
                // which the read paths turn back into a null Identifier.
                final Identifier _tmpIdentifier = value.getIdentifier();
                if (_tmpIdentifier != null) {
                    // Because this id is never NULL for a present Identifier, an Identifier with
                    // id 0 and null type and number is stored as 0, NULL, NULL and read back as a
                    // non-null Identifier, not as null.
                    stmt.bindLong(12, _tmpIdentifier.getIdentifierId());
                    if (_tmpIdentifier.getIdentityType() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpIdentifier.getIdentityType());
                    }
                    if (_tmpIdentifier.getNumber() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpIdentifier.getNumber());
                    }
                } else {
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                }
                // ReservationZoneInfo is flattened the same way into columns 15 to 24. Its
                // reservation_info_id is primitive, so a present object always writes at least one
                // non-null column there, which keeps it distinguishable from an absent one when
                // read.
                final ReservationZoneInfo _tmpZoneInfo = value.getZoneInfo();
                if (_tmpZoneInfo != null) {
                    stmt.bindLong(15, _tmpZoneInfo.getReservationInfoId());
                    if (_tmpZoneInfo.getStreet() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpZoneInfo.getStreet());
                    }
                    if (_tmpZoneInfo.getCity() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmpZoneInfo.getCity());
                    }
                    if (_tmpZoneInfo.getState() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpZoneInfo.getState());
                    }
                    if (_tmpZoneInfo.getCountry() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmpZoneInfo.getCountry());
                    }
                    if (_tmpZoneInfo.getZipCode() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmpZoneInfo.getZipCode());
                    }
                    if (_tmpZoneInfo.getHoursOfOperation() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmpZoneInfo.getHoursOfOperation());
                    }
                    if (_tmpZoneInfo.getDescription() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpZoneInfo.getDescription());
                    }
                    if (_tmpZoneInfo.getZoneEntranceImageUrl() == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmpZoneInfo.getZoneEntranceImageUrl());
                    }
                    if (_tmpZoneInfo.getTotalCost() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpZoneInfo.getTotalCost());
                    }
                } else {
                    // With no ReservationZoneInfo every one of the ten columns is NULL; the read
                    // paths check exactly these ten columns and rebuild the object as null only
                    // when all of them are NULL.
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                }
            }
        };
        // The delete adapter binds only zoneId, so the other fields of the entity passed to delete
        // may be stale or empty; for example an entity with zoneId 7 removes row 7 whatever else
        // it holds. When no row has that id the statement changes nothing and raises no error.
        this.__deletionAdapterOfReservationZoneFull = new EntityDeletionOrUpdateAdapter<ReservationZoneFull>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `reservation_zone` WHERE `zoneId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReservationZoneFull value) {
                stmt.bindLong(1, value.getZoneId());
            }
        };
        // UPDATE OR ABORT makes a constraint violation fail the statement and throw; since update
        // then never reaches setTransactionSuccessful, its whole transaction is rolled back. An
        // entity whose zoneId has no row updates nothing and inserts nothing.
        this.__updateAdapterOfReservationZoneFull = new EntityDeletionOrUpdateAdapter<ReservationZoneFull>(__db) {
            @Override
            public String createQuery() {
                // Twenty-five placeholders: slots 1 to 24 are the SET values in the same column
                // order as the insert, and slot 25 is the zoneId in the WHERE clause.
                return "UPDATE OR ABORT `reservation_zone` SET `zoneId` = ?,`internalZoneCode` = ?,`locationName` = ?,`zoneServices` = ?,`endDate` = ?,`startDate` = ?,`distanceMiles` = ?,`latitude` = ?,`longitude` = ?,`geoHash` = ?,`cacheDate` = ?,`identifierId` = ?,`identityType` = ?,`number` = ?,`reservation_info_id` = ?,`street` = ?,`city` = ?,`state` = ?,`country` = ?,`zipCode` = ?,`hoursOfOperation` = ?,`description` = ?,`zoneEntranceImageUrl` = ?,`totalCost` = ? WHERE `zoneId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReservationZoneFull value) {
                // Slots 1 to 24 repeat the insert adapter's binding rules exactly, including the
                // NULL fill for a missing Identifier or ReservationZoneInfo.
                stmt.bindLong(1, value.getZoneId());
                if (value.getInternalZoneCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInternalZoneCode());
                }
                if (value.getLocationName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLocationName());
                }
                if (value.getZoneServices() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getZoneServices());
                }
                if (value.getEndDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEndDate());
                }
                if (value.getStartDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStartDate());
                }
                if (value.getDistanceMiles() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDistanceMiles());
                }
                stmt.bindDouble(8, value.getLatitude());
                stmt.bindDouble(9, value.getLongitude());
                if (value.getGeoHash() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getGeoHash());
                }
                final String _tmp;
                _tmp = __dateTypeConverter.dateToTimestamp(value.getCacheDate());
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp);
                }
                final Identifier _tmpIdentifier = value.getIdentifier();
                if (_tmpIdentifier != null) {
                    stmt.bindLong(12, _tmpIdentifier.getIdentifierId());
                    if (_tmpIdentifier.getIdentityType() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpIdentifier.getIdentityType());
                    }
                    if (_tmpIdentifier.getNumber() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpIdentifier.getNumber());
                    }
                } else {
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                }
                final ReservationZoneInfo _tmpZoneInfo = value.getZoneInfo();
                if (_tmpZoneInfo != null) {
                    stmt.bindLong(15, _tmpZoneInfo.getReservationInfoId());
                    if (_tmpZoneInfo.getStreet() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpZoneInfo.getStreet());
                    }
                    if (_tmpZoneInfo.getCity() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmpZoneInfo.getCity());
                    }
                    if (_tmpZoneInfo.getState() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpZoneInfo.getState());
                    }
                    if (_tmpZoneInfo.getCountry() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmpZoneInfo.getCountry());
                    }
                    if (_tmpZoneInfo.getZipCode() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmpZoneInfo.getZipCode());
                    }
                    if (_tmpZoneInfo.getHoursOfOperation() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmpZoneInfo.getHoursOfOperation());
                    }
                    if (_tmpZoneInfo.getDescription() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpZoneInfo.getDescription());
                    }
                    if (_tmpZoneInfo.getZoneEntranceImageUrl() == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmpZoneInfo.getZoneEntranceImageUrl());
                    }
                    if (_tmpZoneInfo.getTotalCost() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpZoneInfo.getTotalCost());
                    }
                } else {
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                }
                // The WHERE slot takes the same zoneId as slot 1, so the row is found by its own
                // id and its key stays unchanged. For zoneId 7 both slot 1 and slot 25 get 7;
                // changing a zone's id therefore needs a delete and a new insert rather than an
                // update.
                stmt.bindLong(25, value.getZoneId());
            }
        };
    }

    // Inserts all given entities inside one transaction, so either every row is written or, when
    // any insert throws, none is. An empty array commits a transaction with no writes.
    @Override
    public void insert(final ReservationZoneFull... location) {
        // Room's guard that throws if this blocking call runs while a suspending transaction is
        // active, instead of letting it run outside that transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfReservationZoneFull.insert(location);
            // Marks the transaction for commit only after the adapter call has returned; an
            // exception skips this line, so endTransaction in the finally block rolls everything
            // back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure, so the transaction is never left open on the
            // database.
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final ReservationZoneFull obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfReservationZoneFull.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // The adapter's handle reports how many rows it deleted, but this method discards that count,
    // so a caller cannot tell a deleted row from a missing one.
    @Override
    public void delete(final ReservationZoneFull obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfReservationZoneFull.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // As with delete, the affected-row count from handle is dropped; an update of a zoneId with no
    // row returns normally.
    @Override
    public void update(final ReservationZoneFull obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfReservationZoneFull.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ReservationInfo> findByGeohash(final String geohash) {
        // `? || '%'` turns the argument into a prefix pattern, and LOWER is applied to the stored
        // value only. For example argument "9q8y" matches a stored "9Q8YYK", because LOWER yields
        // "9q8yyk". Any `%` or `_` inside the argument also acts as a wildcard. A null argument
        // makes the pattern NULL, so LIKE never matches and the result is empty.
        final String _sql = "SELECT * FROM reservation_zone WHERE cacheDate > datetime('now','-30 minutes') AND LOWER(geoHash) LIKE ? || '%'";
        // Takes a query object from Room's shared pool, sized for one argument; it must go back
        // through release in the finally block after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (geohash == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, geohash);
        }
        __db.assertNotSuspendingTransaction();
        // Passes true so the library may copy the result into memory, because this cursor is
        // walked twice: once to collect zone ids and again to build the results.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            // getColumnIndexOrThrow throws if any expected column is missing from the result, so a
            // schema that has drifted from this code fails here before any row is read.
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
            final int _cursorIndexOfInternalZoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internalZoneCode");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
            final int _cursorIndexOfZoneServices = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneServices");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfDistanceMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceMiles");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfGeoHash = CursorUtil.getColumnIndexOrThrow(_cursor, "geoHash");
            final int _cursorIndexOfIdentifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "identifierId");
            final int _cursorIndexOfIdentityType = CursorUtil.getColumnIndexOrThrow(_cursor, "identityType");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfReservationInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_info_id");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
            final int _cursorIndexOfHoursOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursOfOperation");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfZoneEntranceImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneEntranceImageUrl");
            final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
            // Three maps from zone id to the list of child rows for that zone. They start with an
            // empty list per zone and are filled in place by the fetch helpers, so the same list
            // objects later go into the returned ReservationInfo items.
            final LongSparseArray<ArrayList<ZoneRedemptionInstructions>> _collectionZoneRedemptions = new LongSparseArray<ArrayList<ZoneRedemptionInstructions>>();
            final LongSparseArray<ArrayList<GpsPoints>> _collectionGpsPoints = new LongSparseArray<ArrayList<GpsPoints>>();
            final LongSparseArray<ArrayList<PriceLine>> _collectionPriceLines = new LongSparseArray<ArrayList<PriceLine>>();
            // First pass: registers one empty list per distinct zone id in each map. Duplicate ids
            // share one list; for cursor rows with zoneIds 4, 9 and 4 each map ends up holding
            // exactly the keys 4 and 9.
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfZoneId);
                ArrayList<ZoneRedemptionInstructions> _tmpZoneRedemptionsCollection = _collectionZoneRedemptions.get(_tmpKey);
                if (_tmpZoneRedemptionsCollection == null) {
                    _tmpZoneRedemptionsCollection = new ArrayList<ZoneRedemptionInstructions>();
                    _collectionZoneRedemptions.put(_tmpKey, _tmpZoneRedemptionsCollection);
                }
                // The same zoneId column is read three times, once per map, so all three maps end
                // up with the same key set.
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfZoneId);
                ArrayList<GpsPoints> _tmpGpsPointsCollection = _collectionGpsPoints.get(_tmpKey_1);
                if (_tmpGpsPointsCollection == null) {
                    _tmpGpsPointsCollection = new ArrayList<GpsPoints>();
                    _collectionGpsPoints.put(_tmpKey_1, _tmpGpsPointsCollection);
                }
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfZoneId);
                ArrayList<PriceLine> _tmpPriceLinesCollection = _collectionPriceLines.get(_tmpKey_2);
                if (_tmpPriceLinesCollection == null) {
                    _tmpPriceLinesCollection = new ArrayList<PriceLine>();
                    _collectionPriceLines.put(_tmpKey_2, _tmpPriceLinesCollection);
                }
            }
            // Rewinds to before the first row, so the next moveToNext lands on row 0; without this
            // the second pass would find the cursor already exhausted and return an empty list.
            _cursor.moveToPosition(-1);
            // The helpers must run between the two passes: they need the complete key set from
            // pass 1, and pass 2 reads the lists they fill. Each helper issues its own query, in
            // batches when the key count is large.
            __fetchRelationshipzoneRedemptionInstructionsAsioMitavikApiReservationDbZoneRedemptionInstructions(_collectionZoneRedemptions);
            __fetchRelationshipgpsPointsAsioMitavikApiReservationDbGpsPoints(_collectionGpsPoints);
            __fetchRelationshippriceLineAsioMitavikApiReservationDbPriceLine(_collectionPriceLines);
            // Presizes the result to the cursor's row count, since pass 2 adds exactly one item
            // per row.
            final List<ReservationInfo> _result = new ArrayList<ReservationInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ReservationZone _tmpZone;
                // A ReservationZone is built unless every one of the 23 columns read here is NULL;
                // a row with even one non-null column, such as only a zoneId, yields a zone
                // object. The item for a fully NULL row still gets a ReservationInfo, just with a
                // null zone.
                if (!(_cursor.isNull(_cursorIndexOfZoneId) && _cursor.isNull(_cursorIndexOfInternalZoneCode) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfZoneServices) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfDistanceMiles) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfGeoHash) && _cursor.isNull(_cursorIndexOfIdentifierId) && _cursor.isNull(_cursorIndexOfIdentityType) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfReservationInfoId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfHoursOfOperation) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfZoneEntranceImageUrl) && _cursor.isNull(_cursorIndexOfTotalCost))) {
                    final int _tmpZoneId;
                    // The entity takes zoneId through getInt while the map keys were read with
                    // getLong; the two agree for every id that fits in an int.
                    _tmpZoneId = _cursor.getInt(_cursorIndexOfZoneId);
                    final String _tmpInternalZoneCode;
                    _tmpInternalZoneCode = _cursor.getString(_cursorIndexOfInternalZoneCode);
                    final String _tmpLocationName;
                    _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                    final String _tmpZoneServices;
                    _tmpZoneServices = _cursor.getString(_cursorIndexOfZoneServices);
                    final String _tmpEndDate;
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                    final String _tmpStartDate;
                    _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                    final String _tmpDistanceMiles;
                    _tmpDistanceMiles = _cursor.getString(_cursorIndexOfDistanceMiles);
                    final double _tmpLatitude;
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                    final double _tmpLongitude;
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                    final String _tmpGeoHash;
                    _tmpGeoHash = _cursor.getString(_cursorIndexOfGeoHash);
                    final Identifier _tmpIdentifier;
                    // The Identifier is rebuilt unless all three of its columns are NULL,
                    // mirroring how the adapters store a missing Identifier. For example 0, NULL,
                    // NULL yields Identifier(0, null, null), while NULL, NULL, NULL yields null.
                    if (!(_cursor.isNull(_cursorIndexOfIdentifierId) && _cursor.isNull(_cursorIndexOfIdentityType) && _cursor.isNull(_cursorIndexOfNumber))) {
                        final long _tmpIdentifierId;
                        _tmpIdentifierId = _cursor.getLong(_cursorIndexOfIdentifierId);
                        final String _tmpIdentityType;
                        _tmpIdentityType = _cursor.getString(_cursorIndexOfIdentityType);
                        final String _tmpNumber;
                        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                        _tmpIdentifier = new Identifier(_tmpIdentifierId,_tmpIdentityType,_tmpNumber);
                    }  else  {
                        _tmpIdentifier = null;
                    }
                    final ReservationZoneInfo _tmpZoneInfo;
                    // Same rule for ReservationZoneInfo over its ten columns: one non-null column,
                    // such as reservation_info_id, is enough to build the object, and any of its
                    // other fields may then be null.
                    if (!(_cursor.isNull(_cursorIndexOfReservationInfoId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfHoursOfOperation) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfZoneEntranceImageUrl) && _cursor.isNull(_cursorIndexOfTotalCost))) {
                        final long _tmpReservationInfoId;
                        _tmpReservationInfoId = _cursor.getLong(_cursorIndexOfReservationInfoId);
                        final String _tmpStreet;
                        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        final String _tmpState;
                        _tmpState = _cursor.getString(_cursorIndexOfState);
                        final String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        final String _tmpZipCode;
                        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
                        final String _tmpHoursOfOperation;
                        _tmpHoursOfOperation = _cursor.getString(_cursorIndexOfHoursOfOperation);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpZoneEntranceImageUrl;
                        _tmpZoneEntranceImageUrl = _cursor.getString(_cursorIndexOfZoneEntranceImageUrl);
                        final String _tmpTotalCost;
                        _tmpTotalCost = _cursor.getString(_cursorIndexOfTotalCost);
                        _tmpZoneInfo = new ReservationZoneInfo(_tmpReservationInfoId,_tmpStreet,_tmpCity,_tmpState,_tmpCountry,_tmpZipCode,_tmpHoursOfOperation,_tmpDescription,_tmpZoneEntranceImageUrl,_tmpTotalCost);
                    }  else  {
                        _tmpZoneInfo = null;
                    }
                    // ReservationZone takes twelve values and no cache date, so the cacheDate
                    // column selected by `*` filters the rows but is not carried into the returned
                    // objects.
                    _tmpZone = new ReservationZone(_tmpZoneId,_tmpInternalZoneCode,_tmpLocationName,_tmpZoneServices,_tmpEndDate,_tmpStartDate,_tmpDistanceMiles,_tmpLatitude,_tmpLongitude,_tmpGeoHash,_tmpIdentifier,_tmpZoneInfo);
                }  else  {
                    _tmpZone = null;
                }
                // Pass 1 registered a list for every zoneId it read, so this normally finds the
                // list the helper filled; the empty fallback keeps the lists handed to
                // ReservationInfo non-null regardless.
                ArrayList<ZoneRedemptionInstructions> _tmpZoneRedemptionsCollection_1 = _collectionZoneRedemptions.get(_cursor.getLong(_cursorIndexOfZoneId));
                if (_tmpZoneRedemptionsCollection_1 == null) {
                    _tmpZoneRedemptionsCollection_1 = new ArrayList<ZoneRedemptionInstructions>();
                }
                ArrayList<GpsPoints> _tmpGpsPointsCollection_1 = _collectionGpsPoints.get(_cursor.getLong(_cursorIndexOfZoneId));
                if (_tmpGpsPointsCollection_1 == null) {
                    _tmpGpsPointsCollection_1 = new ArrayList<GpsPoints>();
                }
                ArrayList<PriceLine> _tmpPriceLinesCollection_1 = _collectionPriceLines.get(_cursor.getLong(_cursorIndexOfZoneId));
                if (_tmpPriceLinesCollection_1 == null) {
                    _tmpPriceLinesCollection_1 = new ArrayList<PriceLine>();
                }
                // Rows sharing a zoneId receive the very same list objects, so changing one item's
                // child list also changes the other item's.
                final ReservationInfo _item = new ReservationInfo(_tmpZone,_tmpZoneRedemptionsCollection_1,_tmpGpsPointsCollection_1,_tmpPriceLinesCollection_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor before the query object goes back to the pool, and does both even
            // when building the result throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ReservationInfo> findAllById(final List<Integer> idList) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        // Same 30-minute freshness filter as findByGeohash, combined with an IN list whose
        // placeholders are appended next.
        _stringBuilder.append(" FROM reservation_zone WHERE cacheDate > datetime('now','-30 minutes') AND zoneId in (");
        final int _inputSize = idList.size();
        // Appends one `?` per id, comma-separated: three ids give `zoneId in (?,?,?)`. An empty
        // list gives `in ()`, which SQLite accepts and which matches no row, so the result is
        // empty.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bind argument per list element and no others, so the argument count equals the list
        // size.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds ids in list order to slots 1 to n. A null element binds NULL, which never equals
        // anything in an IN test, so it matches no row; duplicate ids just repeat a value and do
        // not duplicate rows.
        for (Integer _item : idList) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        // Copy-capable query for the same reason as in findByGeohash: the cursor is read in two
        // passes.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
            final int _cursorIndexOfInternalZoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internalZoneCode");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
            final int _cursorIndexOfZoneServices = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneServices");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfDistanceMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceMiles");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfGeoHash = CursorUtil.getColumnIndexOrThrow(_cursor, "geoHash");
            final int _cursorIndexOfIdentifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "identifierId");
            final int _cursorIndexOfIdentityType = CursorUtil.getColumnIndexOrThrow(_cursor, "identityType");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfReservationInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_info_id");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
            final int _cursorIndexOfHoursOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursOfOperation");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfZoneEntranceImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneEntranceImageUrl");
            final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
            // Same three id-keyed maps as in findByGeohash, shared between pass 1, the fetch
            // helpers and pass 2.
            final LongSparseArray<ArrayList<ZoneRedemptionInstructions>> _collectionZoneRedemptions = new LongSparseArray<ArrayList<ZoneRedemptionInstructions>>();
            final LongSparseArray<ArrayList<GpsPoints>> _collectionGpsPoints = new LongSparseArray<ArrayList<GpsPoints>>();
            final LongSparseArray<ArrayList<PriceLine>> _collectionPriceLines = new LongSparseArray<ArrayList<PriceLine>>();
            // Pass 1 again: one empty list per distinct zone id in each map, before any child rows
            // are loaded.
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfZoneId);
                ArrayList<ZoneRedemptionInstructions> _tmpZoneRedemptionsCollection = _collectionZoneRedemptions.get(_tmpKey);
                if (_tmpZoneRedemptionsCollection == null) {
                    _tmpZoneRedemptionsCollection = new ArrayList<ZoneRedemptionInstructions>();
                    _collectionZoneRedemptions.put(_tmpKey, _tmpZoneRedemptionsCollection);
                }
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfZoneId);
                ArrayList<GpsPoints> _tmpGpsPointsCollection = _collectionGpsPoints.get(_tmpKey_1);
                if (_tmpGpsPointsCollection == null) {
                    _tmpGpsPointsCollection = new ArrayList<GpsPoints>();
                    _collectionGpsPoints.put(_tmpKey_1, _tmpGpsPointsCollection);
                }
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfZoneId);
                ArrayList<PriceLine> _tmpPriceLinesCollection = _collectionPriceLines.get(_tmpKey_2);
                if (_tmpPriceLinesCollection == null) {
                    _tmpPriceLinesCollection = new ArrayList<PriceLine>();
                    _collectionPriceLines.put(_tmpKey_2, _tmpPriceLinesCollection);
                }
            }
            // Rewind so pass 2 starts from row 0 after pass 1 reached the end.
            _cursor.moveToPosition(-1);
            // Fills the lists from the three child tables; must stay between the passes.
            __fetchRelationshipzoneRedemptionInstructionsAsioMitavikApiReservationDbZoneRedemptionInstructions(_collectionZoneRedemptions);
            __fetchRelationshipgpsPointsAsioMitavikApiReservationDbGpsPoints(_collectionGpsPoints);
            __fetchRelationshippriceLineAsioMitavikApiReservationDbPriceLine(_collectionPriceLines);
            final List<ReservationInfo> _result = new ArrayList<ReservationInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ReservationZone _tmpZone;
                // Zone is null only when all 23 columns are NULL, with the same rule as in
                // findByGeohash.
                if (!(_cursor.isNull(_cursorIndexOfZoneId) && _cursor.isNull(_cursorIndexOfInternalZoneCode) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfZoneServices) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfDistanceMiles) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfGeoHash) && _cursor.isNull(_cursorIndexOfIdentifierId) && _cursor.isNull(_cursorIndexOfIdentityType) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfReservationInfoId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfHoursOfOperation) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfZoneEntranceImageUrl) && _cursor.isNull(_cursorIndexOfTotalCost))) {
                    final int _tmpZoneId;
                    _tmpZoneId = _cursor.getInt(_cursorIndexOfZoneId);
                    final String _tmpInternalZoneCode;
                    _tmpInternalZoneCode = _cursor.getString(_cursorIndexOfInternalZoneCode);
                    final String _tmpLocationName;
                    _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                    final String _tmpZoneServices;
                    _tmpZoneServices = _cursor.getString(_cursorIndexOfZoneServices);
                    final String _tmpEndDate;
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                    final String _tmpStartDate;
                    _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                    final String _tmpDistanceMiles;
                    _tmpDistanceMiles = _cursor.getString(_cursorIndexOfDistanceMiles);
                    final double _tmpLatitude;
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                    final double _tmpLongitude;
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                    final String _tmpGeoHash;
                    _tmpGeoHash = _cursor.getString(_cursorIndexOfGeoHash);
                    final Identifier _tmpIdentifier;
                    // Identifier becomes null only when its three columns are all NULL.
                    if (!(_cursor.isNull(_cursorIndexOfIdentifierId) && _cursor.isNull(_cursorIndexOfIdentityType) && _cursor.isNull(_cursorIndexOfNumber))) {
                        final long _tmpIdentifierId;
                        _tmpIdentifierId = _cursor.getLong(_cursorIndexOfIdentifierId);
                        final String _tmpIdentityType;
                        _tmpIdentityType = _cursor.getString(_cursorIndexOfIdentityType);
                        final String _tmpNumber;
                        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                        _tmpIdentifier = new Identifier(_tmpIdentifierId,_tmpIdentityType,_tmpNumber);
                    }  else  {
                        _tmpIdentifier = null;
                    }
                    final ReservationZoneInfo _tmpZoneInfo;
                    // ReservationZoneInfo becomes null only when its ten columns are all NULL.
                    if (!(_cursor.isNull(_cursorIndexOfReservationInfoId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfHoursOfOperation) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfZoneEntranceImageUrl) && _cursor.isNull(_cursorIndexOfTotalCost))) {
                        final long _tmpReservationInfoId;
                        _tmpReservationInfoId = _cursor.getLong(_cursorIndexOfReservationInfoId);
                        final String _tmpStreet;
                        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        final String _tmpState;
                        _tmpState = _cursor.getString(_cursorIndexOfState);
                        final String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        final String _tmpZipCode;
                        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
                        final String _tmpHoursOfOperation;
                        _tmpHoursOfOperation = _cursor.getString(_cursorIndexOfHoursOfOperation);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpZoneEntranceImageUrl;
                        _tmpZoneEntranceImageUrl = _cursor.getString(_cursorIndexOfZoneEntranceImageUrl);
                        final String _tmpTotalCost;
                        _tmpTotalCost = _cursor.getString(_cursorIndexOfTotalCost);
                        _tmpZoneInfo = new ReservationZoneInfo(_tmpReservationInfoId,_tmpStreet,_tmpCity,_tmpState,_tmpCountry,_tmpZipCode,_tmpHoursOfOperation,_tmpDescription,_tmpZoneEntranceImageUrl,_tmpTotalCost);
                    }  else  {
                        _tmpZoneInfo = null;
                    }
                    _tmpZone = new ReservationZone(_tmpZoneId,_tmpInternalZoneCode,_tmpLocationName,_tmpZoneServices,_tmpEndDate,_tmpStartDate,_tmpDistanceMiles,_tmpLatitude,_tmpLongitude,_tmpGeoHash,_tmpIdentifier,_tmpZoneInfo);
                }  else  {
                    _tmpZone = null;
                }
                // Normally the filled list from the helper; an empty list otherwise, so no
                // ReservationInfo gets a null child list.
                ArrayList<ZoneRedemptionInstructions> _tmpZoneRedemptionsCollection_1 = _collectionZoneRedemptions.get(_cursor.getLong(_cursorIndexOfZoneId));
                if (_tmpZoneRedemptionsCollection_1 == null) {
                    _tmpZoneRedemptionsCollection_1 = new ArrayList<ZoneRedemptionInstructions>();
                }
                ArrayList<GpsPoints> _tmpGpsPointsCollection_1 = _collectionGpsPoints.get(_cursor.getLong(_cursorIndexOfZoneId));
                if (_tmpGpsPointsCollection_1 == null) {
                    _tmpGpsPointsCollection_1 = new ArrayList<GpsPoints>();
                }
                ArrayList<PriceLine> _tmpPriceLinesCollection_1 = _collectionPriceLines.get(_cursor.getLong(_cursorIndexOfZoneId));
                if (_tmpPriceLinesCollection_1 == null) {
                    _tmpPriceLinesCollection_1 = new ArrayList<PriceLine>();
                }
                final ReservationInfo _item_1 = new ReservationInfo(_tmpZone,_tmpZoneRedemptionsCollection_1,_tmpGpsPointsCollection_1,_tmpPriceLinesCollection_1);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Cursor closed first, then the pooled query released, on every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public String getState() {
        final String _sql = "SELECT DATETIME('now','-30 minutes')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // No copy is requested, since this single-row result is read once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            // The select has no FROM clause, so it yields exactly one row; the null branch only
            // guards against an empty cursor.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ReservationZoneFull> selectAllInCache() {
        // Unlike the two ReservationInfo queries, this wraps cacheDate in datetime(), which
        // re-parses the stored text; a value SQLite cannot parse becomes NULL and the row is
        // dropped. SQLite accepts '-30 minute' and '-30 minutes' alike, so the window is the same
        // 30 minutes.
        final String _sql = "SELECT * FROM reservation_zone WHERE datetime(cacheDate) > datetime('now','-30 minute')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Single pass over the rows, so no copy is requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
            final int _cursorIndexOfInternalZoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internalZoneCode");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
            final int _cursorIndexOfZoneServices = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneServices");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfDistanceMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceMiles");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfGeoHash = CursorUtil.getColumnIndexOrThrow(_cursor, "geoHash");
            // This query also reads the cacheDate column, unlike the two ReservationInfo queries,
            // because ReservationZoneFull carries it.
            final int _cursorIndexOfCacheDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheDate");
            final int _cursorIndexOfIdentifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "identifierId");
            final int _cursorIndexOfIdentityType = CursorUtil.getColumnIndexOrThrow(_cursor, "identityType");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfReservationInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_info_id");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
            final int _cursorIndexOfHoursOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursOfOperation");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfZoneEntranceImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneEntranceImageUrl");
            final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
            final List<ReservationZoneFull> _result = new ArrayList<ReservationZoneFull>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ReservationZoneFull _item;
                final int _tmpZoneId;
                _tmpZoneId = _cursor.getInt(_cursorIndexOfZoneId);
                final String _tmpInternalZoneCode;
                _tmpInternalZoneCode = _cursor.getString(_cursorIndexOfInternalZoneCode);
                final String _tmpLocationName;
                _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                final String _tmpZoneServices;
                _tmpZoneServices = _cursor.getString(_cursorIndexOfZoneServices);
                final String _tmpEndDate;
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                final String _tmpStartDate;
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                final String _tmpDistanceMiles;
                _tmpDistanceMiles = _cursor.getString(_cursorIndexOfDistanceMiles);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                final String _tmpGeoHash;
                _tmpGeoHash = _cursor.getString(_cursorIndexOfGeoHash);
                final Date _tmpCacheDate;
                final String _tmp;
                // The stored cacheDate text goes back through the same converter that wrote it,
                // producing the entity's Date.
                _tmp = _cursor.getString(_cursorIndexOfCacheDate);
                _tmpCacheDate = __dateTypeConverter.fromTimestamp(_tmp);
                final Identifier _tmpIdentifier;
                // Same all-three-NULL rule as the other reads decides whether the Identifier is
                // null.
                if (!(_cursor.isNull(_cursorIndexOfIdentifierId) && _cursor.isNull(_cursorIndexOfIdentityType) && _cursor.isNull(_cursorIndexOfNumber))) {
                    final long _tmpIdentifierId;
                    _tmpIdentifierId = _cursor.getLong(_cursorIndexOfIdentifierId);
                    final String _tmpIdentityType;
                    _tmpIdentityType = _cursor.getString(_cursorIndexOfIdentityType);
                    final String _tmpNumber;
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                    _tmpIdentifier = new Identifier(_tmpIdentifierId,_tmpIdentityType,_tmpNumber);
                }  else  {
                    _tmpIdentifier = null;
                }
                final ReservationZoneInfo _tmpZoneInfo;
                // ReservationZoneInfo is null only when all ten of its columns are NULL.
                if (!(_cursor.isNull(_cursorIndexOfReservationInfoId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfHoursOfOperation) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfZoneEntranceImageUrl) && _cursor.isNull(_cursorIndexOfTotalCost))) {
                    final long _tmpReservationInfoId;
                    _tmpReservationInfoId = _cursor.getLong(_cursorIndexOfReservationInfoId);
                    final String _tmpStreet;
                    _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                    final String _tmpCity;
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                    final String _tmpState;
                    _tmpState = _cursor.getString(_cursorIndexOfState);
                    final String _tmpCountry;
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                    final String _tmpZipCode;
                    _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
                    final String _tmpHoursOfOperation;
                    _tmpHoursOfOperation = _cursor.getString(_cursorIndexOfHoursOfOperation);
                    final String _tmpDescription;
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    final String _tmpZoneEntranceImageUrl;
                    _tmpZoneEntranceImageUrl = _cursor.getString(_cursorIndexOfZoneEntranceImageUrl);
                    final String _tmpTotalCost;
                    _tmpTotalCost = _cursor.getString(_cursorIndexOfTotalCost);
                    _tmpZoneInfo = new ReservationZoneInfo(_tmpReservationInfoId,_tmpStreet,_tmpCity,_tmpState,_tmpCountry,_tmpZipCode,_tmpHoursOfOperation,_tmpDescription,_tmpZoneEntranceImageUrl,_tmpTotalCost);
                }  else  {
                    _tmpZoneInfo = null;
                }
                // Unlike the ReservationInfo queries, the zone object here is always built, even
                // for a row whose columns are all NULL.
                _item = new ReservationZoneFull(_tmpZoneId,_tmpInternalZoneCode,_tmpLocationName,_tmpZoneServices,_tmpEndDate,_tmpStartDate,_tmpDistanceMiles,_tmpLatitude,_tmpLongitude,_tmpGeoHash,_tmpCacheDate,_tmpIdentifier,_tmpZoneInfo);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ReservationZoneFull> selectAll() {
        final String _sql = "SELECT * FROM reservation_zone";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // No copy requested: one pass, one object per row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
            final int _cursorIndexOfInternalZoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internalZoneCode");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
            final int _cursorIndexOfZoneServices = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneServices");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfDistanceMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceMiles");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfGeoHash = CursorUtil.getColumnIndexOrThrow(_cursor, "geoHash");
            final int _cursorIndexOfCacheDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheDate");
            final int _cursorIndexOfIdentifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "identifierId");
            final int _cursorIndexOfIdentityType = CursorUtil.getColumnIndexOrThrow(_cursor, "identityType");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfReservationInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_info_id");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
            final int _cursorIndexOfHoursOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursOfOperation");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfZoneEntranceImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneEntranceImageUrl");
            final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
            final List<ReservationZoneFull> _result = new ArrayList<ReservationZoneFull>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ReservationZoneFull _item;
                final int _tmpZoneId;
                _tmpZoneId = _cursor.getInt(_cursorIndexOfZoneId);
                final String _tmpInternalZoneCode;
                _tmpInternalZoneCode = _cursor.getString(_cursorIndexOfInternalZoneCode);
                final String _tmpLocationName;
                _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                final String _tmpZoneServices;
                _tmpZoneServices = _cursor.getString(_cursorIndexOfZoneServices);
                final String _tmpEndDate;
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                final String _tmpStartDate;
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                final String _tmpDistanceMiles;
                _tmpDistanceMiles = _cursor.getString(_cursorIndexOfDistanceMiles);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                final String _tmpGeoHash;
                _tmpGeoHash = _cursor.getString(_cursorIndexOfGeoHash);
                final Date _tmpCacheDate;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCacheDate);
                // Converted through the shared converter exactly as in selectAllInCache.
                _tmpCacheDate = __dateTypeConverter.fromTimestamp(_tmp);
                final Identifier _tmpIdentifier;
                // Identifier is rebuilt unless its three columns are all NULL.
                if (!(_cursor.isNull(_cursorIndexOfIdentifierId) && _cursor.isNull(_cursorIndexOfIdentityType) && _cursor.isNull(_cursorIndexOfNumber))) {
                    final long _tmpIdentifierId;
                    _tmpIdentifierId = _cursor.getLong(_cursorIndexOfIdentifierId);
                    final String _tmpIdentityType;
                    _tmpIdentityType = _cursor.getString(_cursorIndexOfIdentityType);
                    final String _tmpNumber;
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                    _tmpIdentifier = new Identifier(_tmpIdentifierId,_tmpIdentityType,_tmpNumber);
                }  else  {
                    _tmpIdentifier = null;
                }
                final ReservationZoneInfo _tmpZoneInfo;
                // ReservationZoneInfo is rebuilt unless its ten columns are all NULL.
                if (!(_cursor.isNull(_cursorIndexOfReservationInfoId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfHoursOfOperation) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfZoneEntranceImageUrl) && _cursor.isNull(_cursorIndexOfTotalCost))) {
                    final long _tmpReservationInfoId;
                    _tmpReservationInfoId = _cursor.getLong(_cursorIndexOfReservationInfoId);
                    final String _tmpStreet;
                    _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                    final String _tmpCity;
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                    final String _tmpState;
                    _tmpState = _cursor.getString(_cursorIndexOfState);
                    final String _tmpCountry;
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                    final String _tmpZipCode;
                    _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
                    final String _tmpHoursOfOperation;
                    _tmpHoursOfOperation = _cursor.getString(_cursorIndexOfHoursOfOperation);
                    final String _tmpDescription;
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    final String _tmpZoneEntranceImageUrl;
                    _tmpZoneEntranceImageUrl = _cursor.getString(_cursorIndexOfZoneEntranceImageUrl);
                    final String _tmpTotalCost;
                    _tmpTotalCost = _cursor.getString(_cursorIndexOfTotalCost);
                    _tmpZoneInfo = new ReservationZoneInfo(_tmpReservationInfoId,_tmpStreet,_tmpCity,_tmpState,_tmpCountry,_tmpZipCode,_tmpHoursOfOperation,_tmpDescription,_tmpZoneEntranceImageUrl,_tmpTotalCost);
                }  else  {
                    _tmpZoneInfo = null;
                }
                _item = new ReservationZoneFull(_tmpZoneId,_tmpInternalZoneCode,_tmpLocationName,_tmpZoneServices,_tmpEndDate,_tmpStartDate,_tmpDistanceMiles,_tmpLatitude,_tmpLongitude,_tmpGeoHash,_tmpCacheDate,_tmpIdentifier,_tmpZoneInfo);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Fills each list in the map with the zone_redemption_instructions rows whose zoneId equals
    // that list's key. It adds to the lists in place and returns nothing, so callers read the
    // results back from the same map.
    private void __fetchRelationshipzoneRedemptionInstructionsAsioMitavikApiReservationDbZoneRedemptionInstructions(
            final LongSparseArray<ArrayList<ZoneRedemptionInstructions>> _map) {
        // No ids, no query: returns before building an `IN ()` statement.
        if (_map.isEmpty()) {
            return;
        }
        // Splits a key set larger than the bind-parameter limit into chunks of at most that many
        // keys and recurses once per chunk, then returns without running the query at this level.
        // For example 2·MAX + 5 keys lead to three calls with MAX, MAX and 5 keys.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<ZoneRedemptionInstructions>> _tmpInnerMap = new LongSparseArray<ArrayList<ZoneRedemptionInstructions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The chunk holds the same ArrayList objects as the caller's map, so rows the
                // recursive call adds land in the caller's lists. Keys are taken in the map's
                // ascending key order.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full chunk is queried at once and replaced by a fresh map, so no chunk ever
                // exceeds the limit.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipzoneRedemptionInstructionsAsioMitavikApiReservationDbZoneRedemptionInstructions(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<ZoneRedemptionInstructions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial chunk; it is empty when the key count is an exact multiple
            // of the limit, and then no extra call is made.
            if (_tmpIndex > 0) {
                __fetchRelationshipzoneRedemptionInstructionsAsioMitavikApiReservationDbZoneRedemptionInstructions(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Loads the children of all keys in one query. There is no ORDER BY, so instructions land
        // in each list in whatever order SQLite returns them; sortOrder is only carried on each
        // item, not applied.
        _stringBuilder.append("SELECT `id`,`zoneId`,`sortOrder`,`instruction`,`imageUrl` FROM `zone_redemption_instructions` WHERE `zoneId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds the keys in ascending order to slots 1 to n; the count always equals the number of
        // `?` appended above.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // A single read of the rows, so no copy is requested.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // getColumnIndex returns -1 for a missing column instead of throwing; without the key
            // column the rows cannot be matched to zones, so the lists are left empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "zoneId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndex(_cursor, "zoneId");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(_cursor, "sortOrder");
            final int _cursorIndexOfInstruction = CursorUtil.getColumnIndex(_cursor, "instruction");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "imageUrl");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Finds the list for this row's zone; a row whose zoneId is not a key is skipped,
                // so rows are never attached to the wrong zone.
                final ArrayList<ZoneRedemptionInstructions> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final ZoneRedemptionInstructions _item_1;
                    final long _tmpId;
                    // Each field falls back to a default when its column is absent from the
                    // result: 0 for numbers and null for strings, rather than failing.
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final int _tmpZoneId;
                    if (_cursorIndexOfZoneId == -1) {
                        _tmpZoneId = 0;
                    } else {
                        _tmpZoneId = _cursor.getInt(_cursorIndexOfZoneId);
                    }
                    final int _tmpSortOrder;
                    if (_cursorIndexOfSortOrder == -1) {
                        _tmpSortOrder = 0;
                    } else {
                        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                    }
                    final String _tmpInstruction;
                    if (_cursorIndexOfInstruction == -1) {
                        _tmpInstruction = null;
                    } else {
                        _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
                    }
                    final String _tmpImageUrl;
                    if (_cursorIndexOfImageUrl == -1) {
                        _tmpImageUrl = null;
                    } else {
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                    }
                    _item_1 = new ZoneRedemptionInstructions(_tmpId,_tmpZoneId,_tmpSortOrder,_tmpInstruction,_tmpImageUrl);
                    // Appends to the shared list, so the ReservationInfo built later for this zone
                    // sees the item.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return when the key column
            // is missing.
            _cursor.close();
        }
    }

    // Fills each list in the map with the gps_points rows whose zoneId equals its key, in place
    // and in the same way as the redemption-instructions helper.
    private void __fetchRelationshipgpsPointsAsioMitavikApiReservationDbGpsPoints(
            final LongSparseArray<ArrayList<GpsPoints>> _map) {
        // Empty key set: nothing to query.
        if (_map.isEmpty()) {
            return;
        }
        // Same chunking as the redemption-instructions helper, so no single query binds more keys
        // than the limit allows.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<GpsPoints>> _tmpInnerMap = new LongSparseArray<ArrayList<GpsPoints>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The chunks share the caller's list objects, so results flow back without
                // copying.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipgpsPointsAsioMitavikApiReservationDbGpsPoints(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<GpsPoints>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Queries the leftover keys after the last full chunk.
            if (_tmpIndex > 0) {
                __fetchRelationshipgpsPointsAsioMitavikApiReservationDbGpsPoints(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // No ORDER BY, so the points of a zone come back in SQLite's row order; any polygon or
        // path order a caller relies on is not enforced here.
        _stringBuilder.append("SELECT `id`,`zoneId`,`longitude`,`latitude` FROM `gps_points` WHERE `zoneId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // One bound key per placeholder, in ascending key order.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "zoneId");
            // Without a zoneId column no point can be matched to a zone, so every list stays
            // empty.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndex(_cursor, "zoneId");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Rows for ids outside the map are ignored.
                final ArrayList<GpsPoints> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final GpsPoints _item_1;
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final int _tmpZoneId;
                    if (_cursorIndexOfZoneId == -1) {
                        _tmpZoneId = 0;
                    } else {
                        _tmpZoneId = _cursor.getInt(_cursorIndexOfZoneId);
                    }
                    final double _tmpLongitude;
                    // A missing coordinate column yields 0.0 rather than an error, so such a point
                    // reads as 0.0 instead of being absent.
                    if (_cursorIndexOfLongitude == -1) {
                        _tmpLongitude = 0;
                    } else {
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                    }
                    final double _tmpLatitude;
                    if (_cursorIndexOfLatitude == -1) {
                        _tmpLatitude = 0;
                    } else {
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                    }
                    // Each point is added to its zone's shared list.
                    _item_1 = new GpsPoints(_tmpId,_tmpZoneId,_tmpLongitude,_tmpLatitude);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fills each list in the map with the price_line rows whose zoneId equals its key, following
    // the same empty check, chunking and in-place filling as the other two helpers.
    private void __fetchRelationshippriceLineAsioMitavikApiReservationDbPriceLine(
            final LongSparseArray<ArrayList<PriceLine>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Key sets over the bind limit are split into chunks and handled by recursion, just as in
        // the other two helpers.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<PriceLine>> _tmpInnerMap = new LongSparseArray<ArrayList<PriceLine>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Chunk entries point at the caller's lists, so filled price lines are visible to
                // the caller.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshippriceLineAsioMitavikApiReservationDbPriceLine(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<PriceLine>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Runs the final partial chunk, if any.
            if (_tmpIndex > 0) {
                __fetchRelationshippriceLineAsioMitavikApiReservationDbPriceLine(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Price lines come back without an ORDER BY, so their order within a zone is SQLite's row
        // order.
        _stringBuilder.append("SELECT `id`,`zoneId`,`label`,`value`,`type` FROM `price_line` WHERE `zoneId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds every key once, matching the placeholder count.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Returns with empty lists when the result has no zoneId column.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "zoneId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndex(_cursor, "zoneId");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Only rows whose zone id is a key of the map are turned into PriceLine objects.
                final ArrayList<PriceLine> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final PriceLine _item_1;
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final int _tmpZoneId;
                    if (_cursorIndexOfZoneId == -1) {
                        _tmpZoneId = 0;
                    } else {
                        _tmpZoneId = _cursor.getInt(_cursorIndexOfZoneId);
                    }
                    final String _tmpLabel;
                    // label, value and type default to null when their column is absent; value is
                    // read as text, so any amount it holds stays a string.
                    if (_cursorIndexOfLabel == -1) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                    }
                    final String _tmpValue;
                    if (_cursorIndexOfValue == -1) {
                        _tmpValue = null;
                    } else {
                        _tmpValue = _cursor.getString(_cursorIndexOfValue);
                    }
                    final String _tmpType;
                    if (_cursorIndexOfType == -1) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                    }
                    // Adds the price line to the list that the ReservationInfo for this zone will
                    // receive.
                    _item_1 = new PriceLine(_tmpId,_tmpZoneId,_tmpLabel,_tmpValue,_tmpType);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closes the cursor on every exit, including the early return.
            _cursor.close();
        }
    }
}
