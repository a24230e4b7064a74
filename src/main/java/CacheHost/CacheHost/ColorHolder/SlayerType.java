/*
 * Four slayer kinds; SVEN and ENDERMAN share one level table in SlayerReport.
 */
package CacheHost.CacheHost.ColorHolder;

public enum SlayerType {
    REVENANT, TARANTULA, SVEN, ENDERMAN
}
