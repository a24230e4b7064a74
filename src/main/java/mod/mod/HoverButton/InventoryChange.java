/*
 * A named count with a creation timestamp: the name is fixed, while the count can be raised,
 * lowered or replaced.
 */
package mod.mod.HoverButton;

public class InventoryChange
{
    private final String name;
    /**
     * This can go negative. HudTest expects entries such as "arrow -1".
     */
    private int count;
    // creation time in milliseconds
    public long createdMillis;
    /**
     * The timestamp is taken once here, and addCount never refreshes it.
     */
    public InventoryChange(String name, int count)
    {
        this.name = name;
        this.count = count;
        this.createdMillis = System.currentTimeMillis();
    }

    /**
     * Negative values are accepted and lower the count.
     */
    public void addCount(int add)
    {
        this.count += add;
    }

    /**
     * Replaces the count outright, unlike addCount, which adds to it.
     */
    public void setCount(int count)
    {
        this.count = count;
    }

    public String getName()
    {
        return this.name;
    }

    public int getCount()
    {
        return this.count;
    }
}
