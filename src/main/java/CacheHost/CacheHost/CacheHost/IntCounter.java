/*
 * Wraps a public mutable int that callers read with getValue and increase with addValue.
 */
package CacheHost.CacheHost.CacheHost;

public class IntCounter {

    public int value;

    public IntCounter(int value){
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }
    public void addValue(int amount){
        this.value += amount;
    }
}
