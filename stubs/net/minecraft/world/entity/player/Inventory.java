package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

// Minecraft stand-in: 36 slots, four of armour and the offhand.
public class Inventory extends SimpleContainer {
	public final Player f_35978_;

	public Inventory(Player player) {
		super(41);
		f_35978_ = player;
	}
}
