/*
 * Tests DependencyDao on a Database built over the Robolectric application. One test inserts
 * dependency rows and reads back the dependents of a prerequisite. The other seeds WorkSpec rows
 * with raw SQL and asks whether all of a work id's prerequisites are done. JUnit builds a new test
 * instance, and so a new dao, for each test, and close() shuts that dao's database afterwards.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DependencyDaoTest {
    final DependencyDao dao = new DependencyDao(new Database(RuntimeEnvironment.getApplication()));

    @After
    public void close() {
        dao.database.db.close();
    }

    void workSpec(String id, int state) {
        // INSERT OR REPLACE lets a later call overwrite an id's state in place instead of failing
        // on the existing row.
        dao.database.db.execSQL("INSERT OR REPLACE INTO WorkSpec (id, state) VALUES (?, ?)", new Object[] {id, state});
    }

    @Test
    public void insertedDependenciesAreListedOnce() {
        dao.insertDependency(new Dependency("b", "a"));
        // The repeated pair is expected to produce no duplicate entry in the listing below.
        dao.insertDependency(new Dependency("b", "a"));
        dao.insertDependency(new Dependency("c", "a"));
        dao.insertDependency(new Dependency("c", "b"));
        // The two dependents are sorted before comparing, so the test doesn't depend on the order
        // the rows come back in.
        assertEquals(List.of("b", "c"), dao.getDependentWorkIds("a").stream().sorted().toList());
        assertEquals(List.of("c"), dao.getDependentWorkIds("b"));
        assertEquals(List.of(), dao.getDependentWorkIds("c"));
    }

    @Test
    public void completedOnlyWhenEveryPrerequisiteHasState2() {
        // Here 2 counts as completed: "a" is done and "b" is at 1, so "c" (needs a) passes and "d"
        // (needs a and b) does not.
        workSpec("a", 2);
        workSpec("b", 1);
        dao.insertDependency(new Dependency("c", "a"));
        dao.insertDependency(new Dependency("d", "a"));
        dao.insertDependency(new Dependency("d", "b"));
        assertTrue(dao.hasCompletedAllPrerequisites("c"));
        assertFalse(dao.hasCompletedAllPrerequisites("d"));
        // An id with no dependency rows at all counts as having completed its prerequisites.
        assertTrue(dao.hasCompletedAllPrerequisites("none"));
        workSpec("b", 2);
        assertTrue(dao.hasCompletedAllPrerequisites("d"));
    }
}
