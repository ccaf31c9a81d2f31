package net.minecraftforge.common.extensions;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

// Forge stand-in.
public interface IForgeMenuType {
	/**
	 * This hands back the factory itself as the menu type, while Forge wraps it in a new MenuType.
	 */
	static <T extends AbstractContainerMenu> MenuType<T> create(MenuType<T> factory) { return factory; }
}
