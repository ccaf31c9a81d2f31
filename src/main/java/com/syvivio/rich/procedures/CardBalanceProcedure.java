/*
 * Builds a tooltip line: newline, a colour code, the translated card description, then the card's
 * "balance" tag rounded to a whole number.
 */
package com.syvivio.rich.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class CardBalanceProcedure {
	public static String execute(ItemStack itemstack) {
		return "\n§2" + Component.m_237115_("item.card.description").getString()
				+ Math.round(itemstack.m_41784_().m_128459_("balance"));
	}
}
