// Stand-in for authlib's MinecraftProfileTexture: only its texture types are used.
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {

    public enum Type {
        SKIN, CAPE
    }
}
