package mod.hud;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiPlayerTabOverlay;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.item.ItemStack;

import org.jetbrains.annotations.NotNull;

/**
 * The final fields hold a snapshot of client state taken at construction.
 */
class ButtonBase implements Comparable<ButtonBase> {
	private static final Set<ButtonBase> ScreenHost = new HashSet<>();
	private final ItemStack FishingCounterHud;
	private final float ChestBounds;
	private final GuiPlayerTabOverlay CacheHost;
	private final long HoverButton;
	private final List<NetworkPlayerInfo> LabelButton;
	private boolean HighlightButton;

	ButtonBase() {
		HighlightButton = false;
		// Creation time in milliseconds; compareTo orders instances by it.
		HoverButton = System.currentTimeMillis();
		final Collection<NetworkPlayerInfo> networkPlayerInfos = Minecraft.func_71410_x().func_147114_u()
				.func_175106_d();
		FishingCounterHud = Minecraft.func_71410_x().field_71439_g.func_70694_bm();
		// A sorted copy, so later changes to the player collection do not alter this list.
		LabelButton = GuiPlayerTabOverlay.field_175252_a.sortedCopy(networkPlayerInfos);
		CacheHost = Minecraft.func_71410_x().field_71456_v.func_175181_h();
		ChestBounds = Minecraft.func_71410_x().field_71439_g.field_70759_as;
	}

	// Newer instances sort first
	@Override
	public int compareTo(@NotNull final ButtonBase other) {
		return (int) (other.HoverButton - HoverButton);
	}

	static List getPlayerInfos(final ButtonBase base) {
		return base.LabelButton;
	}

	static GuiPlayerTabOverlay getTabOverlay(final ButtonBase base) {
		return base.CacheHost;
	}

	static ItemStack getHeldItem(final ButtonBase base) {
		return base.FishingCounterHud;
	}
}
