/*
 * Tests the flag suppliers backed by Registry, and ListFieldMerger, which works on an object's
 * List field addressed by a raw field offset. Holder supplies a public list field. Its offset is
 * taken once through the stub z's Unsafe and passed to makeImmutable and mergeList. Freezable is a
 * list that records being frozen in place instead of being wrapped.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.android.gms.internal.measurement.z;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class FlagsAndListFieldsTest {
    public static class Holder {
        public List<String> list;

        Holder(List<String> list) {
            this.list = list;
        }
    }

    /**
     * Stays modifiable until makeImmutable is called; mutableCopyWithCapacity throws, so any path
     * that asks this list for a copy fails the test.
     */
    static class Freezable extends ArrayList<String> implements CopyableList, ModifiableList<String> {
        boolean modifiable = true;
        public boolean isModifiable() { return modifiable; }
        public void makeImmutable() { modifiable = false; }
        public ModifiableList<String> mutableCopyWithCapacity(int capacity) { throw new UnsupportedOperationException(); }
    }

    final ListFieldMerger merger = new ListFieldMerger();
    final long offset;

    public FlagsAndListFieldsTest() throws Exception {
        // objectFieldOffset needs a Field, and getField finds only public members, so Holder and
        // its list field must stay public.
        offset = z.c.unsafe.objectFieldOffset(Holder.class.getField("list"));
    }

    @Test
    public void flagSuppliersGiveTheLongFlagsValue() {
        // With nothing in Registry, both suppliers give the flag's default. Putting 42 then shows
        // that FlagSupplier reads Registry again on each get.
        assertEquals(FlagDefinitions.longFlag.defaultValue, FlagSupplier.INSTANCE.get());
        assertEquals(FlagDefinitions.longFlag.defaultValue, FlagValueProvider.instance.getFlagValue());
        Registry.INSTANCE.flags.put(FlagDefinitions.longFlag, 42L);
        assertEquals(42L, FlagSupplier.INSTANCE.get());
        // Removed so that later tests see the default value again.
        Registry.INSTANCE.flags.remove(FlagDefinitions.longFlag);
    }

    @Test
    public void singletonSupplierBuildsItsValuesOnce() {
        SingletonSupplier supplier = new SingletonSupplier();
        assertSame(supplier.get(), supplier.get());
    }

    @Test
    public void makeImmutableFreezesTheField() {
        Holder plain = new Holder(new ArrayList<>(List.of("a")));
        // A plain ArrayList can't freeze itself, so the field is expected to be replaced by an
        // unmodifiable list with the same contents.
        merger.makeImmutable(plain, offset);
        assertThrows(UnsupportedOperationException.class, () -> plain.list.add("b"));
        assertEquals(List.of("a"), plain.list);

        Freezable freezable = new Freezable();
        Holder holder = new Holder(freezable);
        // A CopyableList is frozen in place: the field keeps the same object and its modifiable
        // flag turns off.
        merger.makeImmutable(holder, offset);
        assertSame(freezable, holder.list);
        assertFalse(freezable.modifiable);
    }

    @Test
    public void mergeListAppendsAndCopiesAnUnmodifiableTarget() {
        List<String> kept = new ArrayList<>(List.of("a"));
        Holder target = new Holder(kept);
        // The target's list is modifiable, so the source elements are appended to that same list
        // object.
        merger.mergeList(target, new Holder(List.of("b")), offset);
        assertSame(kept, target.list);
        assertEquals(List.of("a", "b"), kept);

        // An unmodifiable target is replaced by a new list holding both sets of elements, which
        // leaves kept at its two elements.
        Holder frozen = new Holder(Collections.unmodifiableList(kept));
        merger.mergeList(frozen, new Holder(List.of("c")), offset);
        assertEquals(List.of("a", "b", "c"), frozen.list);
        assertEquals(2, kept.size());

        // Freezing the viewable list wraps it in an UnmodifiableViewableList. Merging into that
        // view then builds a new list and leaves the underlying list at one element.
        ViewableArrayList<String> viewable = new ViewableArrayList<>(1);
        viewable.add("a");
        Holder view = new Holder(viewable);
        merger.makeImmutable(view, offset);
        assertTrue(view.list instanceof UnmodifiableViewableList);
        merger.mergeList(view, new Holder(List.of("b")), offset);
        assertEquals(List.of("a", "b"), view.list);
        assertEquals(1, viewable.size());
    }

    @Test
    public void mergeListLeavesTheSourceInAnEmptyTarget() {
        List<String> source = List.of("a");
        Holder target = new Holder(new ArrayList<>());
        // With an empty target, the source list object itself is installed in the field rather
        // than copied.
        merger.mergeList(target, new Holder(source), offset);
        assertSame(source, target.list);
    }
}
