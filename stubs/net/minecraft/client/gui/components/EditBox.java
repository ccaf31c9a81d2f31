package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

// Minecraft stand-in: draws nothing, and nothing focuses it.
public class EditBox {
	private String value = "";
	private int maxLength = 32;
	private Consumer<String> responder;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {}

	public String m_94155_() { return value; }

	/**
	 * No filter is checked here, while the game's box runs its filter first and may reject the
	 * text.
	 */
	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		if (responder != null)
			responder.accept(value);
	}

	public void m_94199_(int maxLength) { this.maxLength = maxLength; }

	public void m_94151_(Consumer<String> responder) { this.responder = responder; }

	public void m_257771_(Component hint) {}

	public void m_94120_() {}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {}

	public boolean m_7933_(int key, int scan, int modifiers) { return false; }

	public boolean m_93696_() { return false; }
}
