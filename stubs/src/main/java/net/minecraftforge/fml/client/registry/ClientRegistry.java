// Stand-in for Forge's ClientRegistry: registers key bindings with the game.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {

    public static void registerKeyBinding(KeyBinding binding) {
        Minecraft.func_71410_x().keyBindings.add(binding);
    }
}
