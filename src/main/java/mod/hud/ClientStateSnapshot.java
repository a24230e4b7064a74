/*
 * Takes a snapshot of client state when constructed: a sorted copy of the network player list, the
 * held item, the tab overlay, a yaw value and the creation time. The static getters take a
 * snapshot and return its fields, and compareTo orders snapshots by creation time. The values are
 * all read in the constructor and never refreshed, so a snapshot shows only the moment it was
 * made.
 */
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
class ClientStateSnapshot implements Comparable<ClientStateSnapshot> {
	private static final Set<ClientStateSnapshot> snapshots = new HashSet<>();
	private final ItemStack heldItem;
	private final float headYaw;
	private final GuiPlayerTabOverlay tabOverlay;
	private final long createdMillis;
	private final List<NetworkPlayerInfo> playerInfos;
	private boolean HighlightButton;

	ClientStateSnapshot() {
		HighlightButton = false;
		// Creation time in milliseconds; compareTo orders instances by it.
		createdMillis = System.currentTimeMillis();
		// The player collection is read once here and then sorted into playerInfos.
		final Collection<NetworkPlayerInfo> networkPlayerInfos = Minecraft.func_71410_x().func_147114_u()
				.func_175106_d();
		heldItem = Minecraft.func_71410_x().field_71439_g.func_70694_bm();
		// A sorted copy, so later changes to the player collection do not alter this list.
		playerInfos = GuiPlayerTabOverlay.field_175252_a.sortedCopy(networkPlayerInfos);
		tabOverlay = Minecraft.func_71410_x().field_71456_v.func_175181_h();
		headYaw = Minecraft.func_71410_x().field_71439_g.field_70759_as;
	}

	// Newer instances sort first
	@Override
	public int compareTo(@NotNull final ClientStateSnapshot other) {
		// For example, if this snapshot was made at 1000 ms and the other at 1500 ms, the result
		// is 500, so this one sorts after the newer one.
		return (int) (other.createdMillis - createdMillis);
	}

	/**
	 * Returns the stored sorted list itself, not a fresh copy.
	 */
	static List getPlayerInfos(final ClientStateSnapshot base) {
		return base.playerInfos;
	}

	static GuiPlayerTabOverlay getTabOverlay(final ClientStateSnapshot base) {
		return base.tabOverlay;
	}

	static ItemStack getHeldItem(final ClientStateSnapshot base) {
		return base.heldItem;
	}
}
