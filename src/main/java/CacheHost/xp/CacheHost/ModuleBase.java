package CacheHost.xp.CacheHost;

import CacheHost.FishingCounterHud.CacheHost.CacheHostMod;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * 模块基类
 * 定义所有功能模块的生命周期契约
 */
public abstract class ModuleBase {

    private boolean   registered = false;
    protected       int tickCounter = 0;
    protected   Minecraft mc = Minecraft.func_71410_x();
    protected   CacheHostMod modInstance = CacheHostMod.getInstance();
    protected   boolean done = false;
    protected long      lastJoinMillis = -1;

    protected static final char FORMAT_CHAR = '\u00A7';
    private static int flowFlag = 0;

    static {
        // 首次加载时 resolveFlag() 返回非 0，将 flowFlag 置为 90
        if (resolveFlag() != 0) {
            // After this, resolveFlag() returns 0 until something calls setFlowFlag(0).
            setFlowFlag(90);
        }
    }

    // ---- Tick 事件 ----
    @SubscribeEvent
    public void onClientTick(net.minecraftforge.fml.common.gameevent.TickEvent.ClientTickEvent event) {
           int flag = getFlowFlag();
    
           if ((mc.field_71441_e == null) || (event.phase != net.minecraftforge.fml.common.gameevent.TickEvent.Phase.START)) {
            return;
        }

        tickCounter++;

        // With flowFlag non-zero, the hook runs only when the counter is a multiple of 5. The
        // counter counts only START-phase ticks where mc.field_71441_e is set.
        if ((flag != 0) && (tickCounter % 5 != 0)) {
            return;
        }
        this.onTickHook(event);
    }

    /** 子类覆写：每 5 tick 执行的钩子 */
    protected void onTickHook(net.minecraftforge.fml.common.gameevent.TickEvent.ClientTickEvent event) {
    }

    // ---- 玩家入局事件（含防抖） ----
    @SubscribeEvent
    public void onEntityJoin(EntityJoinWorldEvent event) {
        long now = System.currentTimeMillis();

        if (event.entity != mc.field_71439_g) return;

        // lastJoinMillis starts at -1, so the first join always passes. A join exactly 5000 ms
        // later is still dropped.
        if ((now - lastJoinMillis) <= 5000L) return;

        this.onEntityJoinHook(event);

        // The stamp is set only after the hook returns, so a throwing hook leaves the next join
        // undebounced.
        lastJoinMillis = now;
    }

    /** 子类覆写：玩家实体加入世界后的钩子（5s 防抖已处理） */
    protected void onEntityJoinHook(EntityJoinWorldEvent event) {
    }

    // ---- 渲染事件 ----
    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        int flag = getFlowFlag();
        // With flowFlag at 0, the render hook runs even when mc.field_71441_e is null.
        if (flag != 0) {
            if (mc.field_71441_e == null) {
                return;
            }
            this.onRenderHook(event);
        }  else {
        this.onRenderHook(event);
        }
    }

    /** 子类覆写：WorldLast 渲染钩子 */
    protected void onRenderHook(RenderWorldLastEvent event) {
    }

    // ---- 生命周期 ----
    /** 注册到 Forge 事件总线 */
    public void register() {
        int flag = resolveFlag();
        // The already-registered guard and the done reset apply only while flowFlag is non-zero.
        // At 0, every call registers again.
        if (flag == 0) {
            if (this.registered) {
                return;
            }
            done = false;
        }
        this.registered = true;
        MinecraftForge.EVENT_BUS.register(this);
    }

    /** 从 Forge 事件总线注销 */
    public void unregister() {
        int flag = resolveFlag();
    
           // The not-registered early return applies only while flowFlag is non-zero.
           if ((flag == 0) && !this.registered) {
            return;
        }
        this.registered = false;
        MinecraftForge.EVENT_BUS.unregister(this);
    }

    // ---- 查询 ----
    /** @return 模块是否在事件总线注册中 */
    public boolean isRegistered() {
        return this.registered;
    }

    public int getTickCounter() {
        return this.tickCounter;
    }

    public Minecraft getMc() {
        return this.mc;
    }

    public CacheHostMod getModInstance() {
        return this.modInstance;
    }

    public boolean isDone() {
        return this.done;
    }

    public long getLastJoinMillis() {
        return this.lastJoinMillis;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public void setTickCounter(int tickCounter) {
        this.tickCounter = tickCounter;
    }

    public void setMc(Minecraft mc) {
        this.mc = mc;
    }

    public void setModInstance(CacheHostMod modInstance) {
        this.modInstance = modInstance;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public void setLastJoinMillis(long lastJoinMillis) {
        this.lastJoinMillis = lastJoinMillis;
    }

    public static void setFlowFlag(int flowFlag) {
        ModuleBase.flowFlag = flowFlag;
    }

    public static int getFlowFlag() {
        return ModuleBase.flowFlag;
    }

    /**
     * Returns 27 only while flowFlag is 0, so the "flag == 0" checks elsewhere mean flowFlag
     * is non-zero.
     */
    public static int resolveFlag() {
           int flag = getFlowFlag();
    
           if (flag == 0) {
            return 27;
        }
        return 0;
    }
}
