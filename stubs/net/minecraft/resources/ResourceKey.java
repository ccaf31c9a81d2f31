package net.minecraft.resources;

// Minecraft stand-in.
public record ResourceKey<T>(ResourceLocation location) {}
