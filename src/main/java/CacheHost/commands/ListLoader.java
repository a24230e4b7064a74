package CacheHost.commands;

/** The owner of the list-loading task; the code shows no more of it. */
class ListLoader {
}
