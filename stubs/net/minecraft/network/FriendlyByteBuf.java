package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;

// Minecraft stand-in, around netty's ByteBuf.
public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) { this.source = source; }

	public void writeInt(int value) { source.writeInt(value); }

	public int readInt() { return source.readInt(); }

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }

	/**
	 * Writes the length as a plain int with no cap, where the game writes a capped VarInt.
	 */
	public void m_130070_(String text) {
		writeInt(text.getBytes(StandardCharsets.UTF_8).length);
		source.writeCharSequence(text, StandardCharsets.UTF_8);
	}

	public String m_130277_() { return source.readCharSequence(readInt(), StandardCharsets.UTF_8).toString(); }
}
