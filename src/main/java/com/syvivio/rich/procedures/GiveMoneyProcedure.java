/*
 * Withdraws a typed amount from the card in the open menu's first slot and hands it to the player
 * as coins and banknotes. The amount comes from the menu's "value" text, is floored to a whole
 * number, and must be positive and no larger than the card's "balance" tag; any failed check
 * returns before anything changes. The balance is lowered first, then a greedy pass from 1000 down
 * to 1 gives each value's pieces in stacks within the item's stack limit, and a bell sound plays
 * at the given position.
 */
package com.syvivio.rich.procedures;

import com.syvivio.rich.init.RichModItems;
import com.syvivio.rich.init.RichModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class GiveMoneyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(entity instanceof Player player))
			return;

		// The card is read from slot 0 of the player's open menu; with any other menu the empty
		// stack is used and the call stops below.
		ItemStack card = player.f_36096_ instanceof RichModMenus.MenuAccessor menu ? menu.getSlots().get(0).m_7993_()
				: ItemStack.f_41583_;

		if (card.m_41619_())
			return;
		String inputStr = "";
		if (player.f_36096_ instanceof RichModMenus.MenuAccessor menu) {
			inputStr = menu.getMenuState(0, "value", "");
		}

		long requested;
		try {
			// Parsing as a double then flooring accepts "12.9" (giving 12) or "1e3" (giving 1000);
			// anything unparsable ends the call silently.
			requested = (long) Math.floor(Double.parseDouble(inputStr.trim()));
		} catch (Exception e) {
			return; // невалидное число
		}

		if (requested <= 0)
			return;

		double currentBalance = card.m_41784_().m_128459_("balance");
		// The balance is a double, so a card without a "balance" tag reads as 0 and can pay
		// nothing.
		if (currentBalance < requested)
			return; // недостаточно средств на карте

		// списываем с карты
		card.m_41784_().m_128347_("balance", currentBalance - requested);

		// выдаём валюту игроку автоматическим подбором набора выпусков
		long amountLeft = requested;
		// Both arrays must keep the same order, index i pairing a value with its item.
		int[] denominations = { 1000, 500, 100, 50, 10, 5, 2, 1 };
		ItemStack[] itemTemplates = { new ItemStack(RichModItems.BANKNOTE_1000.get()),
				new ItemStack(RichModItems.BANKNOTE_500.get()), new ItemStack(RichModItems.BANKNOTE_100.get()),
				new ItemStack(RichModItems.BANKNOTE_50.get()), new ItemStack(RichModItems.COIN_10.get()),
				new ItemStack(RichModItems.COIN_5.get()), new ItemStack(RichModItems.COIN_2.get()),
				new ItemStack(RichModItems.COIN_1.get()) };

		for (int i = 0; i < denominations.length && amountLeft > 0; i++) {
			int value = denominations[i];
			ItemStack template = itemTemplates[i];
			// Greedy split: 1768 gives one 1000, one 500, two 100, and one each of 50, 10, 5, 2
			// and 1.
			long piecesNeeded = amountLeft / value;

			// Разбиваем полные набора на стаки с учётом лимита maxStackSize
			int maxPerStack = template.m_41741_();
			while (piecesNeeded > 0) {
				// With a stack limit of 64, 130 pieces go out as 64, 64 and 2.
				int countThisStack = (int) Math.min(piecesNeeded, maxPerStack);
				ItemStack toGive = template.m_41777_();
				toGive.m_41764_(countThisStack);
				ItemHandlerHelper.giveItemToPlayer(player, toGive);
				piecesNeeded -= countThisStack;
			}

			// Если это самый мелкий номинал (последняя итерация),
			// и остаток всё ещё > 0 — выдаём остаток в том же номинале
			long remainder = amountLeft % value;
			if (remainder > 0 && i == denominations.length - 1) {
				ItemStack last = template.m_41777_();
				last.m_41764_((int) remainder);
				ItemHandlerHelper.giveItemToPlayer(player, last);
			}

			// Leaves amountLeft % value, the part still to be paid in smaller values.
			amountLeft -= amountLeft / value * value; // вычитаем сумму, выданную этим номиналом
		}

		// дополнительная защита на случай, если amountLeft остался > 0
		// (не должно произойти, но на всякий случай)
		if (amountLeft > 0) {
			ItemStack leftover = new ItemStack(RichModItems.COIN_1.get());
			leftover.m_41764_((int) amountLeft);
			ItemHandlerHelper.giveItemToPlayer(player, leftover);
		}

		// звук колокольчика
		playBellSound(world, x, y, z);
	}

	/**
	 * On the server the sound is sent to nearby players; on the client it plays only locally.
	 */
	private static void playBellSound(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level level) {
			BlockPos pos = BlockPos.m_274561_(x, y, z);
			ResourceLocation soundId = new ResourceLocation("block.note_block.bell");
			if (!level.m_5776_()) {
				level.m_5594_(null, pos, ForgeRegistries.SOUND_EVENTS.getValue(soundId), SoundSource.NEUTRAL, 1, 1);
			} else {
				level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(soundId), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
