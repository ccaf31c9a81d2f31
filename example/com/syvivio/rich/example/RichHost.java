/*
 * Loads the rich mod into the stub classes and then drives its ATM as a player would, from the
 * command line or from tests. The static block builds RichMod, posts the registry and client setup
 * events on the mod bus and loads the English names. startGame opens the ATM for a linked server
 * and client player. run turns words into typing and clicks on the open screen, and inventory, ids
 * and tooltip read the results back as strings and counts.
 */
package com.syvivio.rich.example;

import com.syvivio.rich.RichMod;
import com.syvivio.rich.init.RichModBlocks;
import com.syvivio.rich.init.RichModItems;
import com.syvivio.rich.init.RichModScreens;
import com.syvivio.rich.init.RichModTabs;
import com.syvivio.rich.world.inventory.ATMGuiMenu;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

// Plays the host's part through stubs/. Arguments: give ITEM COUNT, type TEXT, press 0|1, escape.
public class RichHost {
	private static final IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

	static {
		// This must come before the registry events, because its constructor attaches the mod's
		// deferred registers to the bus and registers both packet types.
		new RichMod();
		bus.register(RichModTabs.class);
		bus.register(RichModScreens.class);
		// Blocks register before items, as in the game.
		for (Object registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MENU_TYPES, Registries.f_279569_))
			bus.post(new RegisterEvent(registry));
		bus.post(new FMLClientSetupEvent());
		// Without these names, translatable components print their keys, since Component.getString
		// falls back to the key.
		Component.loadLanguage(new InputStreamReader(RichHost.class.getResourceAsStream("/assets/rich/lang/en_us.json")));
	}

	/**
	 * Posts a build event with an empty entry list for a vanilla tab, lets the listeners fill it,
	 * and returns the rich ids they added.
	 */
	public static List<String> tabContents(ResourceKey<CreativeModeTab> tab) {
		BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab, new ArrayList<>());
		bus.post(event);
		return ids(event.entries());
	}

	// A server and a client player, each in its own level, at the ATM with a new card in slot 0.
	public static ServerPlayer startGame() {
		// Level(false) is the server side and Level(true) the client side, which is the test
		// sendMenuStateUpdate makes with m_5776_.
		ServerPlayer player = new ServerPlayer(new Level(false));
		Minecraft.m_91087_().f_91074_ = new LocalPlayer(new Level(true), player);
		// The block state and hit result are null because ATMMachineBlock's handler reads only the
		// level, the position and the player.
		RichModBlocks.ATM_MACHINE.get().m_6227_(null, player.m_9236_(), new BlockPos(0, 64, 0), player, InteractionHand.MAIN_HAND, null);
		((ATMGuiMenu) player.f_36096_).getSlots().get(0).m_5852_(new ItemStack(RichModItems.CARD.get()));
		return player;
	}

	/**
	 * The open screen is read again before each command, since escape closes it. Each command
	 * takes its own arguments with ++i, so "give coin_10 5 type 150 press 0" is three commands.
	 */
	public static void run(ServerPlayer player, String... args) {
		for (int i = 0; i < args.length; i++) {
			Screen screen = Minecraft.m_91087_().f_91080_;
			switch (args[i]) {
				// A count that is not a whole number throws NumberFormatException.
				case "give" -> ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("rich", args[++i])), Integer.parseInt(args[++i])));
				case "type" -> ((EditBox) screen.children.get(0)).m_94144_(args[++i]);
				// press N clicks children[N + 1], which skips the edit box at 0: press 0 is the
				// first button and press 1 the second.
				case "press" -> ((Button) screen.children.get(1 + Integer.parseInt(args[++i]))).m_5691_();
				// 256 is GLFW's escape key code.
				case "escape" -> screen.m_7933_(256, 0, 0);
				default -> throw new IllegalArgumentException(args[i]);
			}
		}
	}

	/**
	 * Gets the tooltip with a null level and flag and returns only the first line, so an item that
	 * adds no line throws.
	 */
	public static String tooltip(ItemStack stack) {
		List<Component> lines = new ArrayList<>();
		stack.m_41720_().m_7373_(stack, null, lines, null);
		return lines.get(0).getString();
	}

	public static List<String> ids(List<Item> items) {
		// Finds each item's key by instance over all ITEMS entries and keeps only the path, so
		// rich:coin_5 becomes coin_5. An unregistered item makes get() throw.
		return items.stream().map(item -> ForgeRegistries.ITEMS.entries.entrySet().stream().filter(entry -> entry.getValue() == item).findFirst().get().getKey().m_135815_()).toList();
	}

	/**
	 * Sums counts per id over the non-empty slots, in slot order: stacks of 3 and 2 coin_10 give
	 * coin_10=5. The card is counted too.
	 */
	public static Map<String, Integer> inventory(ServerPlayer player) {
		Map<String, Integer> held = new LinkedHashMap<>();
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (!stack.m_41619_())
				held.merge(ids(List.of(stack.m_41720_())).get(0), stack.m_41613_(), Integer::sum);
		}
		return held;
	}

	public static void main(String[] args) {
		System.out.println("Rich tab: " + ids(RichModTabs.RICH_INVENTORY_TAB.get().getDisplayItems()));
		System.out.println("Ingredients tab gets: " + tabContents(CreativeModeTabs.f_256968_));
		System.out.println("Functional blocks tab gets: " + tabContents(CreativeModeTabs.f_256791_));
		ServerPlayer player = startGame();
		// Taken before run, since closing the menu moves the card out of this slot.
		ItemStack card = ((ATMGuiMenu) player.f_36096_).getSlots().get(0).m_7993_();
		Minecraft.m_91087_().f_91080_.m_88315_(new GuiGraphics(), 0, 0, 0);
		run(player, args);
		Map<String, Integer> held = inventory(player);
		System.out.println("Server player's inventory: " + held);
		// The card's id has no digits, so parseInt would get an empty string and throw.
		held.remove("card");
		// The digits of each id give its face value: two banknote_100 and three coin_10 sum to
		// 230.
		System.out.println("Money in total: " + held.entrySet().stream().mapToInt(entry -> Integer.parseInt(entry.getKey().replaceAll("\\D", "")) * entry.getValue()).sum());
		// strip removes the newline that the card's tooltip starts with.
		System.out.println("Card balance: " + card.m_41784_().m_128459_("balance") + ", tooltip: " + tooltip(card).strip());
		System.out.println("Sounds on the server: " + player.m_9236_().sounds);
	}
}
