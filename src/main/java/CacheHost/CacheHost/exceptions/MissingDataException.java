package CacheHost.CacheHost.exceptions;

/** The server has no profile for the player, or no such player. */
public class MissingDataException extends RuntimeException {
}
