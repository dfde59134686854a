/*
 * Holds one SQLiteStatement, fixed at construction, and binding and execution happen on that
 * statement directly.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled statement that an InsertionAdapter binds an item's values to.
 */
public class BoundStatement {
   public final SQLiteStatement statement;

   public BoundStatement(SQLiteStatement statement) {
      this.statement = statement;
   }
}
