/*
 * Data access for Dependency rows, each pairing a work_spec_id with a prerequisite_id. Inserts go
 * through an insertion adapter whose statement binds both ids, binding null for a missing one.
 * Each read acquires a one-argument SqlQuery, binds the id or null, runs it with DbQueries.query
 * and, in a finally block, closes the cursor and releases the query, so both are freed even when
 * reading throws. database.checkQueryAllowed is called before each database access.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class DependencyDao implements DependencyStore {
   public final Database database;

   public final InsertionAdapter<Dependency> insertionAdapter;

   public DependencyDao(Database database) {
      this.database = database;
      this.insertionAdapter = new InsertionAdapter<Dependency>(database) {
         @Override
         public String createQuery() {
            // OR IGNORE makes a row that breaks a table constraint be skipped instead of raising
            // an error.
            return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
         }

         @Override
         public void bind(BoundStatement statement, Dependency dependency) {
            String workSpecId = dependency.workSpecId;
            if (workSpecId == null) {
               statement.statement.bindNull(1);
            } else {
               statement.statement.bindString(1, workSpecId);
            }

            String prerequisiteId = dependency.prerequisiteId;
            if (prerequisiteId == null) {
               statement.statement.bindNull(2);
            } else {
               statement.statement.bindString(2, prerequisiteId);
            }

         }
      };
   }

   public void insertDependency(Dependency dependency) {
      this.database.checkQueryAllowed();
      this.insertionAdapter.insert(dependency);
   }

   /**
    * Reverse lookup: returns the ids of work specs that list the given id as a prerequisite, in
    * cursor order, or an empty list when none do.
    */
   public List<String> getDependentWorkIds(String id) {
      SqlQuery query = SqlQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
      if (id == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, id);
      }

      this.database.checkQueryAllowed();
      Cursor cursor = DbQueries.query(this.database, query, false, null);

      try {
         ArrayList<String> ids = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            ids.add(cursor.getString(0));
         }

         return ids;
      } finally {
         cursor.close();
         query.release();
      }
   }

   public boolean hasCompletedAllPrerequisites(String id) {
      // COUNT(*)=0 yields 1 when no prerequisite of this work spec points to a workspec whose
      // state is not 2, so prerequisites missing from workspec do not block. Example:
      // prerequisites in states 2 and 0 give count 1, the query yields 0 and the method returns
      // false.
      SqlQuery query = SqlQuery.acquire("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1);
      if (id == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, id);
      }

      this.database.checkQueryAllowed();
      boolean result = false;
      Cursor cursor = DbQueries.query(this.database, query, false, null);

      try {
         if (cursor.moveToFirst()) {
            result = cursor.getInt(0) != 0;
         }
      } finally {
         cursor.close();
         query.release();
      }

      return result;
   }
}
