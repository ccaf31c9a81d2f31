/*
 * The ATM menu on both server and client. It reads the block position, adds one card slot and the
 * player's 36 inventory slots, and keeps the shared text state. When it closes, it gives the card
 * back to the player.
 */
package com.syvivio.rich.world.inventory;

import com.syvivio.rich.init.RichModMenus;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;

public class ATMGuiMenu extends AbstractContainerMenu implements RichModMenus.MenuAccessor {
	public final Level world;

	public final Player entity;

	public final int x, y, z;

	private final Map<String, Object> menuState = new HashMap<>();

	private final Map<Integer, Slot> customSlots = new HashMap<>();

	// The ATM has no block entity, so the card slot has a container of its own.
	public ATMGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(RichModMenus.ATM_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Reads the three coordinates that ATMMachineBlock or the open packet wrote.
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		// Added first, so the card is both menu slot 0 and key 0 of customSlots, which getSlots
		// returns.
		this.customSlots.put(0, this.m_38897_(new Slot(new SimpleContainer(1), 0, 133, 27)));
		// Main inventory indices 9 to 35 in three rows: row 1, column 4 is index 4 + 2 × 9 = 22 at
		// x 8 + 72 = 80, y 102.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Hotbar indices 0 to 8 in the bottom row at y 142.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// The card goes back to the player, so none is lost.
		Slot card = customSlots.get(0);
		// The stack is read before the slot is emptied, and emptying it afterwards keeps the card
		// from sitting in the slot's container as well as in the inventory.
		ItemHandlerHelper.giveItemToPlayer(playerIn, card.m_7993_());
		card.m_5852_(ItemStack.f_41583_);
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return customSlots;
	}
}
