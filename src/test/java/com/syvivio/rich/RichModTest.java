/*
 * Tests the mod end to end through RichHost: registration, tab contents, the card tooltip, opening
 * the ATM, syncing typed text, deposits, withdrawals and closing. JUnit makes a new instance for
 * each test method, so each test gets its own game and a card with no balance.
 */
package com.syvivio.rich;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.syvivio.rich.client.gui.ATMGuiScreen;
import com.syvivio.rich.example.RichHost;
import com.syvivio.rich.init.RichModItems;
import com.syvivio.rich.init.RichModTabs;
import com.syvivio.rich.world.inventory.ATMGuiMenu;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class RichModTest {
	/**
	 * Ordered from lowest to highest value, the order in which both the rich tab and the
	 * ingredients tab list them.
	 */
	static final List<String> MONEY = List.of("coin_1", "coin_2", "coin_5", "coin_10", "banknote_50", "banknote_100", "banknote_500", "banknote_1000");

	final ServerPlayer player = RichHost.startGame();
	final ATMGuiMenu menu = (ATMGuiMenu) player.f_36096_;
	/**
	 * Kept from the start, so the tests can still read the card after it leaves the slot.
	 */
	final ItemStack card = menu.getSlots().get(0).m_7993_();

	double balance() {
		// A card with no balance key reads 0.
		return card.m_41784_().m_128459_("balance");
	}

	EditBox valueBox() {
		// Looked up on each call, since initialising the screen again replaces its widgets.
		return (EditBox) Minecraft.m_91087_().f_91080_.children.get(0);
	}

	@Test
	void loadingRegistersEverything() {
		for (String id : MONEY)
			assertEquals(64, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("rich", id))).m_41741_());
		assertEquals(1, card.m_41741_());
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("rich:atm_machine")), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("rich:atm_machine")).m_5456_());
		assertSame(menu.menuType, ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("rich:atm_gui")));
	}

	@Test
	void tabsListMoneyCardAndATM() {
		assertSame(RichModItems.COIN_5.get(), RichModTabs.RICH_INVENTORY_TAB.get().getIconItem().m_41720_());
		List<String> listed = RichHost.ids(RichModTabs.RICH_INVENTORY_TAB.get().getDisplayItems());
		assertEquals(MONEY, listed.subList(0, 8));
		assertEquals(List.of("card", "atm_machine"), listed.subList(8, listed.size()));
		assertEquals(MONEY, RichHost.tabContents(CreativeModeTabs.f_256968_));
		assertEquals(List.of("atm_machine"), RichHost.tabContents(CreativeModeTabs.f_256791_));
	}

	@Test
	void cardTooltipShowsBalanceRoundedWhole() {
		// A new card shows 0, and 12.6 rounds to 13.
		assertEquals("\n§2Balance: 0", RichHost.tooltip(card));
		card.m_41784_().m_128347_("balance", 12.6);
		assertEquals("\n§2Balance: 13", RichHost.tooltip(card));
	}

	@Test
	void usingTheATMOpensTheMenuAndTheScreen() {
		ATMGuiMenu clientMenu = assertInstanceOf(ATMGuiMenu.class, Minecraft.m_91087_().f_91074_.f_36096_);
		assertEquals(List.of(0, 64, 0, true), List.of(clientMenu.x, clientMenu.y, clientMenu.z, clientMenu.world.m_5776_()));
		ATMGuiScreen screen = assertInstanceOf(ATMGuiScreen.class, Minecraft.m_91087_().f_91080_);
		assertEquals(List.of(EditBox.class, Button.class, Button.class), screen.children.stream().map(Object::getClass).toList());
	}

	@Test
	void typedTextReachesTheServerAndPushedStateShows() {
		RichHost.run(player, "type", "150");
		assertEquals("150", menu.getMenuState(0, "value", ""));
		// After the widgets are rebuilt, the new box must still show 150.
		Minecraft.m_91087_().f_91080_.m_6574_(Minecraft.m_91087_(), 500, 300);
		assertEquals("150", valueBox().m_94155_());
		ATMGuiMenu clientMenu = (ATMGuiMenu) Minecraft.m_91087_().f_91074_.f_36096_;
		// A push from the client with needClientUpdate sets the box and also reaches the server
		// menu.
		clientMenu.sendMenuStateUpdate(clientMenu.entity, 0, "value", "42", true);
		assertEquals("42", valueBox().m_94155_());
		assertEquals("42", menu.getMenuState(0, "value", ""));
	}

	@Test
	void depositTakesTheTypedAmountOrAllTheMoney() {
		// 250 is held and 150 typed: one 100 and five 10s are taken, and one 100 stays.
		RichHost.run(player, "give banknote_100 2 give coin_10 5 type 150 press 0".split(" "));
		assertEquals(Map.of("banknote_100", 1), RichHost.inventory(player));
		assertEquals(150, balance());
		assertEquals(1, player.m_9236_().sounds.size());
		// Empty text deposits all that is left: 150 + 100 = 250.
		RichHost.run(player, "type", "", "press", "0");
		assertEquals(Map.of(), RichHost.inventory(player));
		assertEquals(250, balance());
		// 5 + 3 × 2 = 11 is held and 6 typed: the three 2s are taken and the 5 stays.
		RichHost.run(player, "give coin_5 1 give coin_2 3 type 6 press 0".split(" "));
		assertEquals(Map.of("coin_5", 1), RichHost.inventory(player));
		assertEquals(256, balance());
	}

	@Test
	void depositThatThePiecesCannotMakeOrWithoutACardChangesNothing() {
		// A single 500 cannot make 150, so that deposit is refused. Then the card is taken out,
		// and depositing everything finds no card.
		RichHost.run(player, "give banknote_500 1 type 150 press 0".split(" "));
		menu.getSlots().get(0).m_5852_(ItemStack.f_41583_);
		RichHost.run(player, "type", "", "press", "0");
		assertEquals(Map.of("banknote_500", 1), RichHost.inventory(player));
		// card still refers to the removed stack, whose balance stayed 0.
		assertEquals(0, balance());
		assertEquals(List.of(), player.m_9236_().sounds);
	}

	@Test
	void withdrawPaysLargestPiecesFirstAndRefusesWhatItCannotPay() {
		card.m_41784_().m_128347_("balance", 1234);
		// The empty token after the second type clears the text. Only one of the four requests
		// pays out, as the single sound shows, and 1234 is split greedily as 1000 + 2 × 100 + 3 ×
		// 10 + 2 × 2.
		RichHost.run(player, "type 1235 press 1 type  press 1 type ten press 1 type 1234 press 1".split(" "));
		assertEquals(Map.of("banknote_1000", 1, "banknote_100", 2, "coin_10", 3, "coin_2", 2), RichHost.inventory(player));
		assertEquals(0, balance());
		assertEquals(1, player.m_9236_().sounds.size());
	}

	@Test
	void escapeClosesTheScreenAndMenusAndReturnsTheCard() {
		card.m_41784_().m_128347_("balance", 80);
		// Closing puts the same card instance back in slot 0 with its balance kept.
		RichHost.run(player, "escape");
		assertNull(Minecraft.m_91087_().f_91080_);
		assertNull(player.f_36096_);
		assertSame(card, player.m_150109_().m_8020_(0));
		assertEquals(80, balance());
	}
}
