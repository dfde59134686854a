/*
 * An immutable row value. Both ids are stored as given, with no null or format checks, matching
 * the table's two TEXT columns.
 */
package unnamed;

/**
 * One row of the Dependency table: the work spec workSpecId waits for prerequisiteId.
 */
public class Dependency {
   public final String workSpecId;

   public final String prerequisiteId;

   public Dependency(String workSpecId, String prerequisiteId) {
      this.workSpecId = workSpecId;
      this.prerequisiteId = prerequisiteId;
   }
}
