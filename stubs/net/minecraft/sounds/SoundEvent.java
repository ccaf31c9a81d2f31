package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

// Minecraft stand-in.
public record SoundEvent(ResourceLocation location) {}
