package CacheHost.render.screen;

import CacheHost.entity.screen.GolemLootOverlay;

class LootHolder extends GolemLootOverlay
{
    final CacheRefresher initFlag;

    LootHolder(CacheRefresher host)
    {
        this.initFlag = host;
    }

    /**
     * Float values are ignored; only the int overload stores anything.
     */
    @Override
    public void setValue(float value)
    {

    }

    @Override
    public void setValue(int value)
    {
        // Stores value as initFlag on getHost's result.
        CacheRefresher.getHost(this.initFlag).initFlag = value;
    }
}
