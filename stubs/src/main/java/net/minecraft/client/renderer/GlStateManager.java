// Stand-in for the game's GlStateManager: GL state calls; there is no GL here, so they do nothing but keep the colour.
package net.minecraft.client.renderer;

/**
 * The game's class caches GL state and calls OpenGL only when a value changes; here the bodies are
 * empty, and func_179131_c replaces the array on every call.
 */
public class GlStateManager {
    /** The colour set last: red, green, blue, alpha. */
    public static float[] color = {1, 1, 1, 1};

    public static void func_179094_E() {
    }

    public static void func_179121_F() {
    }

    public static void func_179109_b(float x, float y, float z) {
    }

    public static void func_179137_b(double x, double y, double z) {
    }

    public static void func_179152_a(float x, float y, float z) {
    }

    public static void func_179139_a(double x, double y, double z) {
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
        color = new float[] {red, green, blue, alpha};
    }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    public static void func_179112_b(int src, int dst) {
    }

    public static void func_179120_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {
    }

    public static void func_179098_w() {
    }

    public static void func_179090_x() {
    }

    public static void func_179126_j() {
    }

    public static void func_179097_i() {
    }

    public static void func_179132_a(boolean flag) {
    }

    public static void func_179141_d() {
    }

    public static void func_179118_c() {
    }

    public static void func_179145_e() {
    }

    public static void func_179140_f() {
    }

    public static void func_179142_g() {
    }

    public static void func_179091_B() {
    }

    public static void func_179101_C() {
    }

    public static void func_179129_p() {
    }

    public static void func_179089_o() {
    }

    public static void func_179115_u() {
    }

    public static void func_179134_v() {
    }

    public static void func_179116_f(int opcode) {
    }

    public static void func_179138_g(int texture) {
    }
}
