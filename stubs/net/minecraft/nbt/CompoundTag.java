package net.minecraft.nbt;

import java.util.HashMap;

// Minecraft stand-in, holding doubles.
public class CompoundTag {
	private final HashMap<String, Double> values = new HashMap<>();

	public double m_128459_(String key) { return values.getOrDefault(key, 0.0); }

	public void m_128347_(String key, double value) { values.put(key, value); }
}
