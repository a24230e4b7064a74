// Stand-in for the game's Packet: a packet from the server.
package net.minecraft.network;

public interface Packet<T> {
}
