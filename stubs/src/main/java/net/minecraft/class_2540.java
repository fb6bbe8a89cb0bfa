// Stand-in for Minecraft's PacketByteBuf: the bytes of a packet, with VarInts as the game writes them.
package net.minecraft;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

public class class_2540 {
	private final ByteBuffer buffer;

	public class_2540() {
		this.buffer = ByteBuffer.allocate(256);
	}

	/** A buffer to read the given bytes from. */
	public class_2540(byte[] bytes) {
		this.buffer = ByteBuffer.wrap(bytes);
	}

	/** What was written so far. */
	public byte[] bytes() {
		return Arrays.copyOf(buffer.array(), buffer.position());
	}

	public class_2540 method_10797(UUID id) {
		buffer.putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits());
		return this;
	}

	public UUID method_10790() {
		return new UUID(buffer.getLong(), buffer.getLong());
	}

	/** Seven bits a byte, low bits first; the top bit says more follow. */
	public class_2540 method_10804(int value) {
		while ((value & ~0x7F) != 0) {
			buffer.put((byte) (value & 0x7F | 0x80));
			value >>>= 7;
		}
		buffer.put((byte) value);
		return this;
	}

	public int method_10816() {
		int value = 0;
		for (int shift = 0;; shift += 7) {
			byte next = buffer.get();
			value |= (next & 0x7F) << shift;
			if ((next & 0x80) == 0) {
				return value;
			}
		}
	}
}
