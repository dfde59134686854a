/*
 * Declares insertion, lookup of dependent work ids, and a test that all prerequisites are
 * complete.
 */
package unnamed;

import java.util.List;

/**
 * Stores the links between work and the work it waits for.
 */
public interface DependencyStore {
   void insertDependency(Dependency dependency);

   List<String> getDependentWorkIds(String id);

   boolean hasCompletedAllPrerequisites(String id);
}
