package app.libraries;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Library registry intended to gather library versions.
 */
public class LibraryRegistry {

  public final Set<Library> libraries = new HashSet<>();

  public volatile static LibraryRegistry instance;

  /**
   * Lazy creation with a volatile field and a second null check inside the lock, so concurrent
   * first calls get one instance.
   */
  public static LibraryRegistry getInstance() {
    if (instance == null) {
      synchronized (LibraryRegistry.class) {
        if (instance == null) {
          instance = new LibraryRegistry();
        }
      }
    }

    return instance;
  }

  /**
   * Returns an unmodifiable view of the registered set.
   *
   * @return An unmodifiable view of the registered set
   */
  public Set<Library> getLibraries() {
    synchronized (libraries) {
      return Collections.unmodifiableSet(libraries);
    }
  }
}
