package unnamed;

import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConnectionOpenLambda implements Function0 {

    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object extra;

    public ConnectionOpenLambda(Object target, Object callback, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                androidx.room.i database = (androidx.room.i) target;
                androidx.room.b.a openHelper = (androidx.room.b.a) callback;
                String name = (String) extra;

                // b_3 is set only while androidx.room.b.a runs below, so finding it set here means
                // this callback was reentered during that call.
                if (database.b_3) {
                    throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                }

                SqlConnection connection = openHelper.a.a(name);
                if (!database.a) {
                    try {
                        database.b_3 = true;
                        androidx.room.b.a(database, connection);
                    } finally {
                        database.b_3 = false;
                    }
                } else {
                    androidx.room.b.b(connection);

                    // Write-ahead logging gets synchronous NORMAL; every other journal mode gets
                    // FULL.
                    if (database.d().g == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                        SqliteUtils.executeSql(connection, "PRAGMA synchronous = NORMAL");
                    } else {
                        SqliteUtils.executeSql(connection, "PRAGMA synchronous = FULL");
                    }

                    database.d.d(connection);
                }

                return connection;
            }

            default: {
                PaymentMethodEditState source = (PaymentMethodEditState) target;
                Function1 callbackFn = (Function1) callback;
                Function0 actionFn = (Function0) extra;

                // A null state or a null id does nothing; otherwise the id reaches callbackFn
                // before actionFn runs.
                if (source != null) {
                    String paymentId = source.editPaymentMethodId;
                    if (paymentId != null) {
                        callbackFn.invoke(paymentId);
                        actionFn.invoke();
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
