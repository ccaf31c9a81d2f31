/*
 * Wires the mod up when it loads. It attaches the block, item, tab and menu registers to the mod
 * event bus and registers the two ATM packets on one channel.
 */
package com.syvivio.rich;

import com.syvivio.rich.init.RichModBlocks;
import com.syvivio.rich.init.RichModItems;
import com.syvivio.rich.init.RichModMenus;
import com.syvivio.rich.init.RichModTabs;
import com.syvivio.rich.network.ATMGuiButtonMessage;
import com.syvivio.rich.network.MenuStateUpdateMessage;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("rich")
public class RichMod {
	/**
	 * Sends version "1", and both sides accept only "1", so a peer with any other version is
	 * refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("rich", "rich"), () -> "1", "1"::equals, "1"::equals);

	public RichMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		RichModBlocks.REGISTRY.register(bus);
		RichModItems.REGISTRY.register(bus);
		RichModTabs.REGISTRY.register(bus);
		RichModMenus.REGISTRY.register(bus);
		// Discriminators 0 and 1 must differ and must match on both sides. Each message supplies
		// its encoder, its buffer constructor and its handler.
		PACKET_HANDLER.registerMessage(0, ATMGuiButtonMessage.class, ATMGuiButtonMessage::buffer, ATMGuiButtonMessage::new, ATMGuiButtonMessage::handler);
		PACKET_HANDLER.registerMessage(1, MenuStateUpdateMessage.class, MenuStateUpdateMessage::buffer, MenuStateUpdateMessage::new, MenuStateUpdateMessage::handler);
	}
}
