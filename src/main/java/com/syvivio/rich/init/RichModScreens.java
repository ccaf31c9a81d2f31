/*
 * Client-side only: during client setup it binds the ATM_GUI menu type to ATMGuiScreen's
 * constructor. It also defines the callback interface the screen implements, so menu state can be
 * pushed into it.
 */
package com.syvivio.rich.init;

import com.syvivio.rich.client.gui.ATMGuiScreen;
import com.syvivio.rich.world.inventory.ATMGuiMenu;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class RichModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the binding on the main thread instead of inside the parallel setup
		// phase.
		event.enqueueWork(() -> {
			MenuScreens.<ATMGuiMenu, ATMGuiScreen>m_96206_(RichModMenus.ATM_GUI.get(), ATMGuiScreen::new);
		});
	}

	// elementType and name select a widget. ATMGuiScreen acts only on type 0 named value, with a
	// String state.
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
