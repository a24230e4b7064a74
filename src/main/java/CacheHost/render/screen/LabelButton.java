package CacheHost.render.screen;

import CacheHost.entity.screen.GolemLootOverlay;

class LabelButton extends GolemLootOverlay
{
    final CacheRefresher initFlag;

    LabelButton(CacheRefresher screen)
    {this.initFlag = screen;}

    /**
     * Float values are ignored; only the int overload stores anything.
     */
    @Override
    public void setValue(float value)
    {

    }

    @Override
    public void setValue(int val)
    {
        // Stores val as parentScreen on getHost's result.
        CacheRefresher.getHost(this.initFlag).parentScreen = val;
    }
}
