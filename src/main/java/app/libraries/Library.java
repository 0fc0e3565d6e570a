package app.libraries;

/**
 * Anything that can be called a library.
 */
public abstract class Library {

}
