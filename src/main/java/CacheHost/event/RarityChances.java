/*
 * Declares an empty package-private class with no fields, methods or supertype beyond Object.
 */
package CacheHost.event;

class RarityChances {
}
