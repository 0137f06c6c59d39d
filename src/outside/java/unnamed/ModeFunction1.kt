/*
 * Function object whose behaviour is picked by mode. Each mode expects a specific argument type
 * and throws ClassCastException for any other.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper

class ModeFunction1(val mode:Int):Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        when(mode) {
            // Mode 0 halves a Float, so 3.0f gives 1.5f.
            0 ->  return (argument as Float) * 0.5f

            1 ->  {
                argument as Long
                return Unit
            }

            2 ->  {
                (argument as NavigationOptions).launchSingleTop = true
                return Unit
            }

            // Returns the base context of a ContextWrapper, or null for any other context.
            3 ->  return (argument as Context).let { context ->
                let {
                    if (context is ContextWrapper) {
                        context.baseContext
                    } else {
                        null
                    }
                }
            }

            4 ->  return IntValue((argument as Int))

            else ->  return (argument as SqlConnection)
                .let {
                    // Any mode other than 0 to 4 runs this update on the connection and returns
                    // the changed row count; the statement is closed even if stepping fails.
                    val statement = it.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)")
                    try {
                        statement.step()
                        SqliteChanges.getChangedRowCount(it)
                    } finally {
                        statement.close()
                    }
                }

        }
    }

}
