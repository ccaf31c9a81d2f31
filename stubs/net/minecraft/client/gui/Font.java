package net.minecraft.client.gui;

// Minecraft stand-in.
public class Font {}
