package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

// Minecraft stand-in.
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T f_97732_;
	protected int f_97726_, f_97727_, f_97735_, f_97736_;

	/**
	 * Inventory and title are ignored, and f_97726_ and f_97727_ stay 0 where the game's sets 176
	 * and 166.
	 */
	protected AbstractContainerScreen(T menu, Inventory inventory, Component title) { f_97732_ = menu; }

	protected abstract void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY);

	protected abstract void m_280003_(GuiGraphics graphics, int mouseX, int mouseY);

	protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {}

	protected void m_181908_() {}
}
