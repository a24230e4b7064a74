/*
 * One shared instance of mutable flags. Every field starts at the Java default, false or 0, until
 * something assigns it.
 */
package CacheHost.settings;

/**
 * Settings the render mixins read.
 */
public class Config {
    public static final Config instance = new Config();

    public boolean guardianFilter;
    public int playerArmorMode;
    public boolean hideDropTitles;
}
