package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

// Minecraft stand-in.
public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	/**
	 * The empty stack gives null here, where the game gives air.
	 */
	public Item m_41720_() { return item; }

	public boolean m_41619_() { return item == null || count <= 0; }

	public int m_41613_() { return count; }

	public void m_41764_(int count) { this.count = count; }

	public void m_41774_(int amount) { count -= amount; }

	public ItemStack m_41777_() { return new ItemStack(item, count); }

	public int m_41741_() { return item.maxStackSize; }

	public boolean m_150930_(Item item) { return !m_41619_() && this.item == item; }

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}
}
