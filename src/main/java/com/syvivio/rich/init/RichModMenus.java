/*
 * Registers the ATM menu type and defines MenuAccessor, the state store that menus expose. A value
 * set on the client is copied to the server's menu by packet and can also be pushed into the open
 * screen.
 */
package com.syvivio.rich.init;

import com.syvivio.rich.RichMod;
import com.syvivio.rich.network.MenuStateUpdateMessage;
import com.syvivio.rich.world.inventory.ATMGuiMenu;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RichModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "rich");
	/**
	 * IForgeMenuType hands the open packet's extra data to ATMGuiMenu's buffer constructor.
	 */
	public static final RegistryObject<MenuType<ATMGuiMenu>> ATM_GUI = REGISTRY.register("atm_gui", () -> IForgeMenuType.create(ATMGuiMenu::new));

	// Implemented by ATMGuiMenu. State is keyed by element type and name, e.g. "0:value".
	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		Map<Integer, Slot> getSlots();

		// On the client the state also goes to the server's menu, where the procedures read it.
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			getMenuState().put(elementType + ":" + name, elementState);
			// Only the client side sends. MenuStateUpdateMessage calls this on the server with
			// needClientUpdate false, so nothing echoes back.
			if (player.m_9236_().m_5776_()) {
				// The value travels as text, so the server stores a String: an Integer 5 arrives
				// as "5".
				RichMod.PACKET_HANDLER.sendToServer(new MenuStateUpdateMessage(elementType, name, String.valueOf(elementState)));
				if (needClientUpdate && Minecraft.m_91087_().f_91080_ instanceof RichModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(elementType, name, elementState);
			}
		}

		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			// The cast is unchecked, so asking for another type than the one stored fails with
			// ClassCastException at the caller.
			return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
		}
	}
}
