package unnamed;

import java.util.Arrays;

/**
 * A query's SQL with its argCount string arguments; a null argument is bound as SQL NULL.
 * Bind indices start at 1.
 */
public class SqlQuery {
   public final String sql;

   public final String[] args;

   public SqlQuery(String sql, int argCount) {
      this.sql = sql;
      // Every argument starts as null, so an index that is never bound behaves as if bindNull had
      // been called.
      this.args = new String[argCount];
   }

   /**
    * Always builds a new instance; nothing is pooled or reused.
    */
   public static SqlQuery acquire(String sql, int argCount) {
      return new SqlQuery(sql, argCount);
   }

   public void bindNull(int index) {
      // Index 1 maps to args[0], so an index of 0 or above argCount throws
      // ArrayIndexOutOfBoundsException.
      this.args[index - 1] = null;
   }

   public void bindString(int index, String value) {
      this.args[index - 1] = value;
   }

   /**
    * Drops the bound values once the query has run.
    */
   public void release() {
      Arrays.fill(this.args, null);
   }
}
