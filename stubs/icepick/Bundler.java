// Stand-in for Icepick's Bundler: the generated $$Icepick classes only name it in their bundler maps.
package icepick;

/**
 * Declares neither put nor get, which Icepick's Bundler has its implementors provide.
 */
public interface Bundler<T> {
}
