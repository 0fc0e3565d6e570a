package app.libraries;

/**
 * Marker for classes that supply an identifier.
 */
public interface Identifiable {

}
