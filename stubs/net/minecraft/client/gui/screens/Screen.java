package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

// Minecraft stand-in: its widgets in order; drawing does nothing.
public class Screen {
	public final List<Object> children = new ArrayList<>();
	protected Minecraft f_96541_;
	protected Font f_96547_;

	/**
	 * Width, height and font are not stored here, so f_96547_ stays null.
	 */
	public void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		children.clear();
		m_7856_();
	}

	public void m_6574_(Minecraft minecraft, int width, int height) { m_6575_(minecraft, width, height); }

	protected void m_7856_() {}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {}

	public void m_280273_(GuiGraphics graphics) {}

	/**
	 * Ignores escape, which makes the game's screen close.
	 */
	public boolean m_7933_(int key, int scan, int modifiers) { return false; }

	protected <T> T m_7787_(T widget) {
		children.add(widget);
		return widget;
	}

	protected <T> T m_142416_(T widget) { return m_7787_(widget); }
}
