/*
 * Registers the mod's own creative tab and adds its items to two other tabs chosen by key. The
 * mod's tab uses a COIN_5 icon and lists all ten entries in a fixed order: coins, banknotes, the
 * card, then the ATM block's item. The event handler adds only the eight coins and banknotes to
 * the tab keyed f_256968_ and only the ATM item to f_256791_, so the card appears in neither of
 * those.
 */
package com.syvivio.rich.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RichModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "rich");
	public static final RegistryObject<CreativeModeTab> RICH_INVENTORY_TAB = REGISTRY.register("rich_inventory_tab",
		() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.rich.rich_inventory_tab")).m_257737_(() -> new ItemStack(RichModItems.COIN_5.get())).m_257501_((parameters, tabData) -> {
			tabData.m_246326_(RichModItems.COIN_1.get());
			tabData.m_246326_(RichModItems.COIN_2.get());
			tabData.m_246326_(RichModItems.COIN_5.get());
			tabData.m_246326_(RichModItems.COIN_10.get());
			tabData.m_246326_(RichModItems.BANKNOTE_50.get());
			tabData.m_246326_(RichModItems.BANKNOTE_100.get());
			tabData.m_246326_(RichModItems.BANKNOTE_500.get());
			tabData.m_246326_(RichModItems.BANKNOTE_1000.get());
			tabData.m_246326_(RichModItems.CARD.get());
			tabData.m_246326_(RichModBlocks.ATM_MACHINE.get().m_5456_());
		}).m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared by reference. Any tab other than these two gets nothing from this
		// handler.
		if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(RichModItems.COIN_1.get());
			tabData.m_246326_(RichModItems.COIN_2.get());
			tabData.m_246326_(RichModItems.COIN_5.get());
			tabData.m_246326_(RichModItems.COIN_10.get());
			tabData.m_246326_(RichModItems.BANKNOTE_50.get());
			tabData.m_246326_(RichModItems.BANKNOTE_100.get());
			tabData.m_246326_(RichModItems.BANKNOTE_500.get());
			tabData.m_246326_(RichModItems.BANKNOTE_1000.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256791_) {
			tabData.m_246326_(RichModBlocks.ATM_MACHINE.get().m_5456_());
		}
	}
}
