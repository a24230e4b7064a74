package CacheHost.commands;

class StringTable {

    private static String status;

    static String FishingCounterHud() {
        return status;
    }
}
