/*
 * Declares the mod's items in a deferred item register under the rich namespace: four coins, four
 * banknotes, a card, and an item form of the ATM block. Each entry is a supplier, so the objects
 * are built only when Forge fills the registry. The block-item helper looks up its block from
 * RichModBlocks at that time and reuses the block's registry path as its own id.
 */
package com.syvivio.rich.init;

import com.syvivio.rich.item.Banknote1000Item;
import com.syvivio.rich.item.Banknote100Item;
import com.syvivio.rich.item.Banknote500Item;
import com.syvivio.rich.item.Banknote50Item;
import com.syvivio.rich.item.CardItem;
import com.syvivio.rich.item.Coin10Item;
import com.syvivio.rich.item.Coin1Item;
import com.syvivio.rich.item.Coin2Item;
import com.syvivio.rich.item.Coin5Item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RichModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "rich");
    public static final RegistryObject<Item> COIN_1 = REGISTRY.register("coin_1", Coin1Item::new);
    public static final RegistryObject<Item> COIN_2 = REGISTRY.register("coin_2", Coin2Item::new);
    public static final RegistryObject<Item> COIN_5 = REGISTRY.register("coin_5", Coin5Item::new);
    public static final RegistryObject<Item> COIN_10 = REGISTRY.register("coin_10", Coin10Item::new);
    public static final RegistryObject<Item> BANKNOTE_50 = REGISTRY.register("banknote_50", Banknote50Item::new);
    public static final RegistryObject<Item> BANKNOTE_100 = REGISTRY.register("banknote_100", Banknote100Item::new);
    public static final RegistryObject<Item> BANKNOTE_500 = REGISTRY.register("banknote_500", Banknote500Item::new);
    public static final RegistryObject<Item> BANKNOTE_1000 = REGISTRY.register("banknote_1000", Banknote1000Item::new);
    public static final RegistryObject<Item> CARD = REGISTRY.register("card", CardItem::new);
    public static final RegistryObject<Item> ATM_MACHINE = block(RichModBlocks.ATM_MACHINE);

    /**
     * Same as the two-argument form, with default Item.Properties.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> block) {
        return block(block, new Item.Properties());
    }

    private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
        // block.get() sits inside the supplier, so the block is looked up at registration and not
        // when this class loads. The path of the block's id becomes the item id, for example
        // atm_machine.
        return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
    }
}
