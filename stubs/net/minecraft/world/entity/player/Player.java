package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

// Minecraft stand-in.
public abstract class Player extends Entity {
	public AbstractContainerMenu f_36096_;
	private final Inventory inventory = new Inventory(this);
	private final Level level;

	protected Player(Level level) { this.level = level; }

	public Level m_9236_() { return level; }

	public Inventory m_150109_() { return inventory; }

	public void m_6915_() {
		if (f_36096_ != null)
			f_36096_.m_6877_(this);
		// Leaves no menu open, where the game falls back to the player's inventory menu.
		f_36096_ = null;
	}
}
