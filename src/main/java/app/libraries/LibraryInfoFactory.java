package app.libraries;

import c.b.b.g.i;

/**
 * Factory that creates {@link LibraryInfo} from the container's libraries and the registry.
 */
public final class LibraryInfoFactory implements i {

  public static final LibraryInfoFactory INSTANCE = new LibraryInfoFactory();

  /**
   * Each call builds a new LibraryInfo from the container's Library set and the shared registry.
   */
  @Override
  public Object a(c.b.b.g.e container) {
    return new LibraryInfo(
        container.d(Library.class),
        LibraryRegistry.getInstance());
  }
}
