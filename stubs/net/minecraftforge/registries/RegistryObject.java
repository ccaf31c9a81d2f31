package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

// Forge stand-in: empty until registration runs.
public class RegistryObject<T> {
	private final ResourceLocation id;
	private final Supplier<? extends T> supplier;
	private T value;

	RegistryObject(ResourceLocation id, Supplier<? extends T> supplier) {
		this.id = id;
		this.supplier = supplier;
	}

	/**
	 * This takes the value straight from the supplier, while Forge reads it back from the
	 * registry.
	 */
	T fill() { return value = supplier.get(); }

	public ResourceLocation getId() { return id; }

	public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }
}
