/*
 * An unchecked exception with no message or fields of its own.
 */
package CacheHost.CacheHost.exceptions;

public class UsageException extends RuntimeException {
}
