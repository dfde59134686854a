/*
 * Opens or creates a private SQLite file in the app's storage and makes sure the Dependency and
 * WorkSpec tables exist, so queries can run right after construction. The composite primary key on
 * Dependency rejects a second identical work and prerequisite pair, and IF NOT EXISTS keeps a
 * reopened file's data.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The database "dependency.db" that DependencyDao reads and writes, opened with its tables.
 */
public class Database {
   public final SQLiteDatabase db;

   public Database(Context context) {
      this.db = context.openOrCreateDatabase("dependency.db", Context.MODE_PRIVATE, null);
      this.db.execSQL("CREATE TABLE IF NOT EXISTS Dependency (work_spec_id TEXT, prerequisite_id TEXT, PRIMARY KEY (work_spec_id, prerequisite_id))");
      this.db.execSQL("CREATE TABLE IF NOT EXISTS WorkSpec (id TEXT PRIMARY KEY, state INTEGER)");
   }

   /**
    * A query is allowed while the database is open.
    */
   public void checkQueryAllowed() {
      if (!this.db.isOpen()) {
         throw new IllegalStateException("The database is closed");
      }
   }
}
