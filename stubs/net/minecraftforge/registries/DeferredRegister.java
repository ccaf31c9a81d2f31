package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// Forge stand-in.
public record DeferredRegister<T>(Object registry, String namespace, List<RegistryObject<? extends T>> entries) {
	// For a Forge registry, or the key of one of the game's.
	public static <T> DeferredRegister<T> create(Object registry, String namespace) {
		return new DeferredRegister<>(registry, namespace, new ArrayList<>());
	}

	/**
	 * Duplicate names are accepted here, where Forge throws.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(namespace, name), supplier);
		entries.add(object);
		return object;
	}

	public void register(IEventBus bus) { bus.register(this); }

	@SuppressWarnings("unchecked")
	@SubscribeEvent
	public void fill(RegisterEvent event) {
		if (event.registry() == registry)
			for (RegistryObject<? extends T> object : entries) {
				T value = object.fill();
				// Values for a game registry key are made but stored nowhere here.
				if (registry instanceof IForgeRegistry)
					((IForgeRegistry<T>) registry).entries.put(object.getId(), value);
			}
	}
}
