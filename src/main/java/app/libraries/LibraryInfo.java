/*
 * Builds a text identifier from a set of libraries, each written as "name/version" and joined by
 * single spaces. The constructor formats the given set once and keeps the registry. getIdentifier
 * then appends the registry's current entries on every call, so later registrations show up
 * without rebuilding the object.
 */
package app.libraries;

import java.util.Iterator;
import java.util.Set;

/**
 * Library information utility class to format libraries into a well-known form.
 */
public class LibraryInfo implements Identifiable {

  public final String identifier;
  public final LibraryRegistry registry;

  /**
   * Formats the libraries as space-separated "name/version" entries.
   */
  public static String formatLibraries(Set<Library> libraries) {
    // Every element is cast to LibraryVersion, so the set must hold only that subclass. Order
    // follows the set's iterator, and an empty set yields "". Example: {a 1.0, b 2} gives "a/1.0
    // b/2".
    StringBuilder sb = new StringBuilder();
    for (Iterator<Library> iter = libraries.iterator(); iter.hasNext();) {
      Library library = iter.next();
      sb.append(((LibraryVersion) library).libraryName);
      sb.append('/');
      sb.append(((LibraryVersion) library).version);
      // hasNext is checked after the entry is appended, so a space separates entries but none
      // trails the last one.
      if (iter.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  public LibraryInfo(
      Set<Library> libraries,
      LibraryRegistry registry) {
    this.identifier = formatLibraries(libraries);
    this.registry = registry;
  }

  public String getIdentifier() {
    // With an empty registry the stored identifier is returned unchanged. Otherwise a space and
    // the registry's entries follow, e.g. "a/1" plus registry {r 3} gives "a/1 r/3".
    if (registry.getLibraries().isEmpty()) {
      return identifier;
    } else {
      return identifier + " " + formatLibraries(registry.getLibraries());
    }
  }
}
