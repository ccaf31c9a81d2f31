/*
 * Client screen for the ATM menu: it draws a 176 by 166 background texture, holds one text box and
 * two buttons, and keeps the box in step with the menu. Typing in the box sends its text to the
 * menu through sendMenuStateUpdate. updateMenuState pushes text the other way, guarded by the
 * menuStateUpdateActive flag. Each button sends an ATMGuiButtonMessage with its id and the stored
 * block position to the server, and runs the same handler locally.
 */
package com.syvivio.rich.client.gui;

import com.syvivio.rich.RichMod;
import com.syvivio.rich.init.RichModScreens;
import com.syvivio.rich.network.ATMGuiButtonMessage;
import com.syvivio.rich.world.inventory.ATMGuiMenu;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ATMGuiScreen extends AbstractContainerScreen<ATMGuiMenu> implements RichModScreens.ScreenAccessor {
	private final Level world;

	/**
	 * Block position copied from the menu and sent with every button message.
	 */
	private final int x, y, z;

	private final Player entity;

	/**
	 * True only while updateMenuState writes into the text box, so the box's responder can tell a
	 * menu-driven change from typing.
	 */
	private boolean menuStateUpdateActive = false;

	EditBox value;

	Button button_deposit;

	Button button_withdraw;

	public ATMGuiScreen(ATMGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;

		this.x = container.x;
		this.y = container.y;
		this.z = container.z;

		this.entity = container.entity;

		// Background size in pixels. m_7286_ also uses it as the full size of the texture.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Both checks must pass; any other element type or name is ignored. The state is cast to
		// String, so for this element it must be one.
		if (elementType == 0 && name.equals("value"))
			value.m_94144_((String) elementState);
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("rich:textures/screens/atm_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		value.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole image from the texture origin, anchored at f_97735_, f_97736_.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scan, int modifiers) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While value reports m_93696_ true, it receives every key except Escape and its result is
		// returned directly, so the superclass never sees those keys.
		if (value.m_93696_())
			return value.m_7933_(key, scan, modifiers);
		return super.m_7933_(key, scan, modifiers);
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();
		value.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// m_7856_ assigns a fresh EditBox to value. The text read here, before the superclass
		// call, is written back afterwards into whatever box value then holds.
		String valueValue = value.m_94155_();
		super.m_6574_(minecraft, width, height);
		value.m_94144_(valueValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Box at 16, 26 from the background corner, 70 wide and 18 high, labelled with the same
		// translation key as its hint.
		value = new EditBox(this.f_96547_, this.f_97735_ + 16, this.f_97736_ + 26, 70, 18, Component.m_237115_("gui.rich.atm_gui.value"));
		value.m_257771_(Component.m_237115_("gui.rich.atm_gui.value"));
		value.m_94199_(8192);
		// Every text change reaches the menu as element type 0 named value, except changes made
		// inside updateMenuState.
		value.m_94151_(content -> {
			if (!menuStateUpdateActive)
				f_97732_.sendMenuStateUpdate(entity, 0, "value", content, false);
		});
		this.m_7787_(value);
		button_deposit = Button.m_253074_(Component.m_237115_("gui.rich.atm_gui.button_empty"), e -> {
			// Id 0 goes to the server and to the local handler with the same arguments, so both
			// sides run handleButtonAction.
			RichMod.PACKET_HANDLER.sendToServer(new ATMGuiButtonMessage(0, x, y, z));
			ATMGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 24, this.f_97736_ + 52, 18, 20).m_253136_();
		this.m_142416_(button_deposit);
		button_withdraw = Button.m_253074_(Component.m_237115_("gui.rich.atm_gui.button_empty1"), e -> {
			RichMod.PACKET_HANDLER.sendToServer(new ATMGuiButtonMessage(1, x, y, z));
			ATMGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 60, this.f_97736_ + 52, 18, 20).m_253136_();
		this.m_142416_(button_withdraw);
	}
}
