package net.minecraftforge.items;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// Forge stand-in; what the 36 slots can't hold would drop.
public class ItemHandlerHelper {
	/**
	 * No pickup sound plays and leftovers vanish, where Forge plays one and drops them.
	 */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		Inventory inventory = player.m_150109_();
		for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
			ItemStack held = inventory.m_8020_(i);
			int moved = Math.min(stack.m_41613_(), stack.m_41741_() - held.m_41613_());
			if (held.m_150930_(stack.m_41720_()) && moved > 0) {
				held.m_41764_(held.m_41613_() + moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < 36 && !stack.m_41619_(); i++)
			if (inventory.m_8020_(i).m_41619_()) {
				inventory.m_6836_(i, stack);
				return;
			}
	}
}
