/*
 * The packet a client sends when an ATM button is pressed. It carries the button id and the block
 * position, and the server runs the deposit or withdraw procedure for the sender.
 */
package com.syvivio.rich.network;

import com.syvivio.rich.procedures.GiveMoneyProcedure;
import com.syvivio.rich.procedures.InsertMoneyProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public record ATMGuiButtonMessage(int buttonID, int x, int y, int z) {
	public ATMGuiButtonMessage(FriendlyByteBuf buffer) {
		// Reads the four ints in the order buffer writes them, so changing one order without the
		// other mixes up the fields.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public static void buffer(ATMGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ATMGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work runs later on the main thread, with the sending server player.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	// Button 0 deposits onto the card, button 1 withdraws from it.
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Any other id does nothing.
		if (buttonID == 0)
			InsertMoneyProcedure.execute(world, x, y, z, entity);
		if (buttonID == 1)
			GiveMoneyProcedure.execute(world, x, y, z, entity);
	}
}
