/*
 * Carries one menu state entry from client to server as type, name and text value, and stores it
 * in the sender's open menu.
 */
package com.syvivio.rich.network;

import com.syvivio.rich.init.RichModMenus;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public record MenuStateUpdateMessage(int elementType, String name, String elementState) {
	public MenuStateUpdateMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.m_130277_(), buffer.m_130277_());
	}

	public static void buffer(MenuStateUpdateMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.elementType);
		buffer.m_130070_(message.name);
		buffer.m_130070_(message.elementState);
	}

	public static void handler(MenuStateUpdateMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// If the sender has no MenuAccessor menu open, for example because it was closed
			// before the packet arrived, the update is dropped.
			if (context.getSender().f_36096_ instanceof RichModMenus.MenuAccessor menu)
				menu.sendMenuStateUpdate(context.getSender(), message.elementType, message.name, message.elementState, false);
		});
		context.setPacketHandled(true);
	}
}
