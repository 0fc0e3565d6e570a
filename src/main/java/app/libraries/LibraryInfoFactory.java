package app.libraries;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Factory that creates {@link LibraryInfo} from the container's libraries and the registry.
 */
public final class LibraryInfoFactory implements ComponentFactory {

  public static final LibraryInfoFactory INSTANCE = new LibraryInfoFactory();

  /**
   * Each call builds a new LibraryInfo from the container's Library set and the shared registry.
   */
  @Override
  public Object create(ComponentContainer container) {
    return new LibraryInfo(
        container.setOf(Library.class),
        LibraryRegistry.getInstance());
  }
}
