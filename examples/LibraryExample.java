/*
 * Starts a firebase-components container whose Library set holds two versions, adds a third
 * version straight to the shared LibraryRegistry, then asks the container for LibraryInfo and
 * prints its identifier.
 */
import app.libraries.Library;
import app.libraries.LibraryInfo;
import app.libraries.LibraryInfoFactory;
import app.libraries.LibraryRegistry;
import app.libraries.LibraryVersion;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;

import java.util.Collections;

/** Builds a LibraryInfo through firebase-components and prints its identifier. */
public class LibraryExample {

    public static void main(String[] args) {
        // Runnable::run runs the container's work on the calling thread, and the empty list means
        // no registrars, so only the three components listed here exist.
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.intoSet(new LibraryVersion("a", "1.0"), Library.class),
                Component.intoSet(new LibraryVersion("b", "2"), Library.class),
                Component.builder(LibraryInfo.class).add(Dependency.setOf(Library.class))
                        .factory(LibraryInfoFactory.INSTANCE).build());
        // This entry is added after the container exists, but getIdentifier reads the registry on
        // each call, so the printed line ends with c/3.
        LibraryRegistry.getInstance().libraries.add(new LibraryVersion("c", "3"));
        System.out.println(runtime.get(LibraryInfo.class).getIdentifier());
    }
}
