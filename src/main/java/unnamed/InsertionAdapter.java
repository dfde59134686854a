/*
 * Base class for inserters: the subclass supplies the SQL and binds one item, and insert runs it
 * against the database's db.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * Inserts items with the statement from createQuery(), each bound by bind().
 */
public abstract class InsertionAdapter<T> {
   public final Database database;

   public InsertionAdapter(Database database) {
      this.database = database;
   }

   public abstract String createQuery();

   public abstract void bind(BoundStatement statement, T item);

   public final void insert(T item) {
      // A new statement is compiled for every item.
      SQLiteStatement statement = this.database.db.compileStatement(createQuery());
      try {
         bind(new BoundStatement(statement), item);
         statement.executeInsert();
      } finally {
         // The statement is closed even when bind or the insert throws, so no statement is left
         // open.
         statement.close();
      }
   }
}
