package net.minecraftforge.registries;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;

// Forge stand-in.
public class IForgeRegistry<T> {
	public final HashMap<ResourceLocation, T> entries = new HashMap<>();

	public T getValue(ResourceLocation id) { return entries.get(id); }
}
