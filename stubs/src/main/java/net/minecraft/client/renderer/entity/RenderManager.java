// Stand-in for the game's RenderManager: the camera's position and view angles; entity drawing makes no output.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class RenderManager {
    public double field_78730_l;
    public double field_78731_m;
    public double field_78728_n;
    public float field_78735_i;
    public float field_78732_j;

    public void func_178631_a(float yaw) {
        this.field_78735_i = yaw;
    }

    /**
     * The flag is ignored; the game stores it to decide whether shadows are drawn.
     */
    public void func_178633_a(boolean shadow) {
    }

    public boolean func_147940_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        return false;
    }
}
