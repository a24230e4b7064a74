// Stand-in for the game's NetworkManager: the connection that reads packets (a mixin target only).
package net.minecraft.network;

public class NetworkManager {
}
