/*
 * Declares no members, so an instance carries nothing beyond its identity.
 */
package CacheHost.model.list;

public class Element {
}
