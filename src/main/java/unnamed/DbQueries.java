/*
 * Runs a SqlQuery through a custom cursor factory, which receives the compiled program and binds
 * each argument itself. This keeps nulls as SQL NULL, since rawQuery's own string arguments cannot
 * carry null.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.os.CancellationSignal;

public final class DbQueries {
   /**
    * Runs query on database with its arguments bound, null ones as NULL; signal may cancel it.
    * Every caller passes false for the flag, and the code gives it no other meaning: it is unused.
    */
   public static Cursor query(Database database, SqlQuery query, boolean flag, CancellationSignal signal) {
      return database.db.rawQueryWithFactory((db, driver, editTable, program) -> {
         for (int i = 0; i < query.args.length; i++) {
            if (query.args[i] == null) {
               // SQLite parameters are numbered from 1, so args[0] binds to the first placeholder.
               program.bindNull(i + 1);
            } else {
               program.bindString(i + 1, query.args[i]);
            }
         }

         return new SQLiteCursor(driver, editTable, program);
      }, query.sql, null, null, signal);
   }
}
