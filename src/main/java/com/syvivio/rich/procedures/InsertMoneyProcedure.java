/*
 * Deposits coins and banknotes from the player's inventory onto the card in the open menu's first
 * slot. A positive number in the menu's "value" text asks for exactly that sum; otherwise every
 * held piece is taken. A plan of pieces per item is built first, from 1000 down to 1, and retried
 * with variations when an exact sum is missed. Only once the plan succeeds are items removed, the
 * card's "balance" raised by the planned total and a bell sound played.
 */
package com.syvivio.rich.procedures;

import com.syvivio.rich.init.RichModItems;
import com.syvivio.rich.init.RichModMenus;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class InsertMoneyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(entity instanceof Player player))
			return;

		// The card comes from slot 0 of the open menu; with any other menu the empty stack ends
		// the call.
		ItemStack card = player.f_36096_ instanceof RichModMenus.MenuAccessor menu ? menu.getSlots().get(0).m_7993_()
				: ItemStack.f_41583_;

		if (card.m_41619_())
			return;

		// Получаем сумму из поля ввода
		String inputStr = "";
		if (player.f_36096_ instanceof RichModMenus.MenuAccessor menu) {
			inputStr = menu.getMenuState(0, "value", "");
		}

		// Empty, unparsable, zero or negative input all leave this at 0, which means deposit
		// everything; "7.8" becomes 7.
		long requestedAmount = 0;
		try {
			double parsed = Double.parseDouble(inputStr.trim());
			if (parsed > 0)
				requestedAmount = (long) Math.floor(parsed);
		} catch (NumberFormatException e) {
			requestedAmount = 0; // невалидное или пустое значение
		}

		boolean exactAmountRequested = requestedAmount > 0;

		long deposited = 0;
		long change = 0;
		Map<Item, Integer> toRemove = new HashMap<>();

		// Each row pairs a value with its item, largest first, so plans prefer big pieces.
		Object[][] moneyOrder = {
				{ 1000, RichModItems.BANKNOTE_1000.get() },
				{ 500, RichModItems.BANKNOTE_500.get() },
				{ 100, RichModItems.BANKNOTE_100.get() },
				{ 50, RichModItems.BANKNOTE_50.get() },
				{ 10, RichModItems.COIN_10.get() },
				{ 5, RichModItems.COIN_5.get() },
				{ 2, RichModItems.COIN_2.get() },
				{ 1, RichModItems.COIN_1.get() }
		};

		// Если указана сумма — пробуем взять ровно её
		// Если не указана — берём максимум
		long amountToDeposit = exactAmountRequested ? requestedAmount : Long.MAX_VALUE;

		// A pass that misses an exact amount is tried again with one piece fewer of some values.
		for (int pass = 0; pass == 0 || exactAmountRequested && deposited < requestedAmount && pass < 256; pass++) {
			// Each pass builds a fresh plan; only the last pass's plan is used afterwards.
			deposited = 0;
			toRemove.clear();
			// Bit k of the pass number, low bit first, takes one piece fewer of the k-th value the
			// player holds any of; pass 0 is the plain greedy plan, and 256 passes cover every
			// on/off mix over eight values.
			int bits = pass;
			for (Object[] entry : moneyOrder) {
				if (deposited >= amountToDeposit)
					break;

				int value = (Integer) entry[0];
				Item item = (Item) entry[1];

				// Values the player holds none of are skipped before the bits shift, so they use
				// up no bit.
				int available = getItemCount(player, item);
				if (available == 0)
					continue;

				long stillNeed = amountToDeposit - deposited;
				long canTakeFull = stillNeed / value;
				// Capping at stillNeed / value keeps the plan from going over the requested sum.
				// Example: asking 6 while holding one 5 and three 2s, pass 0 takes the 5 and no
				// 2s, reaching 5; pass 1 drops the 5 and takes three 2s, reaching 6.
				long take = Math.min(canTakeFull, available) - (bits & 1);
				bits >>= 1;

				// A take of zero or below, such as -1 when nothing fit and the bit was set, adds
				// nothing to the plan.
				if (take > 0) {
					toRemove.put(item, (int) take);
					deposited += take * value;
				}
			}
		}

		if (exactAmountRequested) {
			// No combination matched within the passes, so nothing is removed and the balance
			// stays as it was.
			if (deposited < requestedAmount) {
				return;
			}
		}

		// Удаляем предметы
		for (Map.Entry<Item, Integer> entry : toRemove.entrySet()) {
			// Counts were taken in this same call just before, so each planned amount is present
			// to remove.
			removeItems(player, entry.getKey(), entry.getValue());
		}

		// Если требовалось ровно — возвращаем сдачу игроку
		if (exactAmountRequested) {
			change = deposited - requestedAmount;
			if (change > 0) {
				giveChange(player, change);
			}
		}

		// Обновляем баланс
		double current = card.m_41784_().m_128459_("balance");
		// In deposit-all mode this adds the value of every piece held; a card without a "balance"
		// tag starts from 0.
		card.m_41784_().m_128347_("balance", current + deposited);

		playBellSound(world, x, y, z);
	}

	/**
	 * Sums the sizes of every inventory stack holding this item, across all slots.
	 */
	private static int getItemCount(Player player, Item item) {
		int count = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_150930_(item)) {
				count += stack.m_41613_();
			}
		}
		return count;
	}

	/**
	 * Shrinks matching stacks in slot order until count pieces are gone or the slots run out.
	 */
	private static void removeItems(Player player, Item item, int count) {
		for (int i = 0; i < player.m_150109_().m_6643_() && count > 0; i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_150930_(item)) {
				int remove = Math.min(count, stack.m_41613_());
				stack.m_41774_(remove);
				count -= remove;
			}
		}
	}

	/**
	 * Pays changeAmount back greedily from 1000 down to 1, splitting each value's pieces into
	 * stacks within the item's stack limit.
	 */
	private static void giveChange(Player player, long changeAmount) {
		if (changeAmount <= 0)
			return;

		int[] denoms = { 1000, 500, 100, 50, 10, 5, 2, 1 };
		ItemStack[] items = {
				new ItemStack(RichModItems.BANKNOTE_1000.get()),
				new ItemStack(RichModItems.BANKNOTE_500.get()),
				new ItemStack(RichModItems.BANKNOTE_100.get()),
				new ItemStack(RichModItems.BANKNOTE_50.get()),
				new ItemStack(RichModItems.COIN_10.get()),
				new ItemStack(RichModItems.COIN_5.get()),
				new ItemStack(RichModItems.COIN_2.get()),
				new ItemStack(RichModItems.COIN_1.get())
		};

		for (int i = 0; i < denoms.length && changeAmount > 0; i++) {
			long cnt = changeAmount / denoms[i];
			if (cnt > 0) {
				int perStack = items[i].m_41741_();
				while (cnt > 0) {
					int thisStack = (int) Math.min(cnt, perStack);
					ItemStack give = items[i].m_41777_();
					give.m_41764_(thisStack);
					ItemHandlerHelper.giveItemToPlayer(player, give);
					cnt -= thisStack;
				}
				// After a value is paid only the remainder below it is left, so 37 becomes 7 after
				// three 10s.
				changeAmount %= denoms[i];
			}
		}
		if (changeAmount > 0) {
			ItemStack ones = new ItemStack(RichModItems.COIN_1.get());
			ones.m_41764_((int) changeAmount);
			ItemHandlerHelper.giveItemToPlayer(player, ones);
		}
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
