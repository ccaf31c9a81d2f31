/*
 * The game's versions change shader colour and blend state.
 */
package com.mojang.blaze3d.systems;

// Minecraft stand-in: renders nothing.
public class RenderSystem {
	public static void setShaderColor(float red, float green, float blue, float alpha) {}

	public static void enableBlend() {}

	public static void defaultBlendFunc() {}

	public static void disableBlend() {}
}
