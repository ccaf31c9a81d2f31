package net.minecraft.world.entity;

// Minecraft stand-in.
public abstract class Entity {
}
