/*
 * Registers the mod's single block, atm_machine, in the rich namespace through a deferred
 * register, which builds an ATMMachineBlock only when Forge fills the block registry.
 */
package com.syvivio.rich.init;

import com.syvivio.rich.block.ATMMachineBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RichModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "rich");

	public static final RegistryObject<Block> ATM_MACHINE = REGISTRY.register("atm_machine", () -> new ATMMachineBlock());
}
