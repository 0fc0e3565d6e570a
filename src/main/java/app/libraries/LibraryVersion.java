/*
 * Value object for one library's name and version. The constructor refuses null for either field,
 * which lets equals and hashCode call methods on both without null checks. Two instances are equal
 * when both strings match, and equal instances get the same hash.
 */
package app.libraries;

/**
 * A library that has a name and version.
 */
public final class LibraryVersion extends Library {

  /**
   * Name of the library.
   */
  public final String libraryName;

  /**
   * Version of the library.
   */
  public final String version;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof Library) {
      return libraryName.equals(((LibraryVersion)o).libraryName) &&
          version.equals(((LibraryVersion)o).version);
    }
    return false;
  }

  public LibraryVersion(
      String libraryName,
      String version) {
    // Each argument is checked before its field is assigned; a null throws NullPointerException
    // naming that argument.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Starting from 1, the hash is multiplied by 1000003 and XORed with each field's hash in turn,
    // so the order of name and version matters to the result.
    h *= 1000003;
    h ^= libraryName.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }
}
