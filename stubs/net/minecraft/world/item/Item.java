package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

// Minecraft stand-in.
public class Item {
	final int maxStackSize;

	public Item(Properties properties) { maxStackSize = properties.maxStackSize; }

	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

	public static class Properties {
		private int maxStackSize = 64;

		public Properties m_41487_(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		/**
		 * Drops the rarity, unlike the game.
		 */
		public Properties m_41497_(Rarity rarity) { return this; }
	}
}
