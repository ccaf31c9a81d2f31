package net.minecraft.client.gui.screens;

import java.util.HashMap;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

// Minecraft stand-in.
public class MenuScreens {
	public static final HashMap<MenuType<?>, ScreenConstructor<AbstractContainerMenu, ?>> SCREENS = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
		// A duplicate menu type quietly replaces the earlier constructor here, while Minecraft
		// throws on it.
		SCREENS.put(type, (ScreenConstructor<AbstractContainerMenu, ?>) constructor);
	}

	public interface ScreenConstructor<M extends AbstractContainerMenu, U extends Screen> { U create(M menu, Inventory inventory, Component title); }
}
