/*
 * Checks the LibraryInfo that LibraryInfoFactory builds inside a ComponentRuntime from a set of
 * Library components, and checks LibraryVersion equality. The build helper appends the LibraryInfo
 * component after the libraries it is given. LibraryRegistry is a process-wide singleton, so every
 * test ends by emptying it and no entry leaks into the next test.
 */
package app.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/** LibraryInfo as a firebase-components container builds it. */
public class LibraryInfoFactoryTest {

    static LibraryInfo build(Component<?>... libraries) {
        // The copy has one spare slot at the end for LibraryInfo; with no arguments the array
        // holds only that component.
        Component<?>[] components = Arrays.copyOf(libraries, libraries.length + 1);
        components[libraries.length] = Component.builder(LibraryInfo.class)
                .add(Dependency.setOf(Library.class)).factory(LibraryInfoFactory.INSTANCE).build();
        return new ComponentRuntime(Runnable::run, Collections.emptyList(), components).get(LibraryInfo.class);
    }

    @After
    public void emptyRegistry() {
        LibraryRegistry.getInstance().libraries.clear();
    }

    @Test
    public void identifierListsTheContainersLibrariesThenTheRegistrysAsTheyAreNow() {
        LibraryInfo info = build(
                Component.intoSet(new LibraryVersion("a", "1.0"), Library.class),
                Component.intoSet(new LibraryVersion("b", "2"), Library.class));
        // A limit of -1 keeps trailing empty strings, so a stray separator would fail the
        // comparison; sets are compared because the order of a set dependency is not fixed.
        String[] entries = info.getIdentifier().split(" ", -1);
        assertEquals(new HashSet<>(Arrays.asList("a/1.0", "b/2")), new HashSet<>(Arrays.asList(entries)));
        LibraryRegistry.getInstance().libraries.add(new LibraryVersion("c", "3"));
        // The stored identifier holds only the container's libraries, while getIdentifier appends
        // each registry entry present at the time of the call.
        assertEquals(info.identifier + " c/3", info.getIdentifier());
    }

    @Test
    public void anEmptySetAndRegistryGiveAnEmptyIdentifier() {
        assertEquals("", build().getIdentifier());
    }

    @Test
    public void versionsAreEqualByNameAndVersion() {
        LibraryVersion version = new LibraryVersion("a", "1.0");
        assertEquals(new LibraryVersion("a", "1.0"), version);
        assertEquals(new LibraryVersion("a", "1.0").hashCode(), version.hashCode());
        assertNotEquals(new LibraryVersion("a", "1.1"), version);
        assertNotEquals(new LibraryVersion("b", "1.0"), version);
        assertFalse(version.equals("a/1.0"));
    }
}
