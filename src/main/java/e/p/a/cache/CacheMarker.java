package e.p.a.cache;

/**
 * Empty class with no fields or methods; it holds no state.
 */
public class CacheMarker {
}
