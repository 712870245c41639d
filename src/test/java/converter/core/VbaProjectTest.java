/*
 * Tests VbaProject reading one module from dir-stream records plus a compound storage, returning
 * null on truncated input, deep-copying its storage, and range-checking typeName. dirStream builds
 * the records in the layout the record helper writes. projectStorage supplies the module's code
 * stream, a PROJECT text stream and a child storage named after the module.
 */
package converter.core;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.jupiter.api.Test;
import svg.Encoding;
import svg.MemoryStream;
import svg.Storage;

class VbaProjectTest
{
	static final Charset CP1252 = Charset.forName("windows-1252");
	static final Encoding ENCODING = new Encoding(CP1252);

	/**
	 * Each record is a 2-byte id and a 4-byte little-endian length, followed by the data, so the
	 * header is always 6 bytes.
	 */
	static void record(ByteArrayOutputStream out, int id, byte[] data)
	{
		out.writeBytes(ByteBuffer.allocate(6 + data.length).order(ByteOrder.LITTLE_ENDIAN)
			.putShort((short)id).putInt(data.length).put(data).array());
	}

	static byte[] u32(int value)
	{
		return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
	}

	static MemoryStream stream(byte[] bytes)
	{
		MemoryStream stream = new MemoryStream(0);
		stream.write(bytes, 0, bytes.length);
		return stream;
	}

	static byte[] dirStream()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		record(out, 0x19, "Modül".getBytes(CP1252));
		record(out, 0x1A, "ModStream".getBytes(CP1252));
		// Names come both in windows-1252 and in UTF-16LE. The description's single-byte form
		// loses the umlauts, and the test expects the UTF-16LE "Grüße" to be the one kept.
		record(out, 0x32, "ModStream".getBytes(StandardCharsets.UTF_16LE));
		record(out, 0x1C, "Gr??e".getBytes(CP1252));
		record(out, 0x48, "Grüße".getBytes(StandardCharsets.UTF_16LE));
		record(out, 0x31, u32(6));
		record(out, 0x1E, u32(7));
		record(out, 0x2C, new byte[] {-1, -1});
		record(out, 0x22, u32(0));
		record(out, 0x25, u32(0));
		record(out, 0x2B, u32(0));
		return out.toByteArray();
	}

	static Storage projectStorage()
	{
		Storage storage = new Storage();
		// "cache:" is six bytes, the same value record 0x31 carries, and only the text after it is
		// expected as the module source.
		storage.streams.put("ModStream", stream("cache:Sub A()".getBytes(CP1252)));
		storage.streams.put("PROJECT", stream("Module=Other\r\nbaseclass=Modül\r\n".getBytes(CP1252)));
		storage.storages.put("Modül", new Storage());
		return storage;
	}

	@Test
	void readsModuleFromDirStreamAndStorage()
	{
		Storage storage = projectStorage();
		VbaProject module = VbaProject.Read(new DirStreamReader(dirStream(), ENCODING), storage);
		assertEquals("Modül", module.name);
		assertEquals("Grüße", module.description);
		assertEquals("Sub A()", module.source);
		// options must equal the 7 written in record 0x1E.
		assertEquals(7, module.options);
		assertEquals(3, module.moduleType);
		assertSame(storage.getStorage("Modül"), module.project);
	}

	@Test
	void truncatedDirStreamGivesNull()
	{
		byte[] dir = dirStream();
		// Every proper prefix of the dir stream, including the empty one, must make Read return
		// null rather than a partial module.
		for (int length = 0; length < dir.length; length++)
		{
			assertNull(VbaProject.Read(new DirStreamReader(Arrays.copyOf(dir, length), ENCODING), projectStorage()));
		}
	}

	@Test
	void copyGivesIndependentStorage()
	{
		Storage child = new Storage();
		// A 5000-byte stream inside a nested storage checks that the copy recurses into child
		// storages.
		child.streams.put("f", stream(new byte[5000]));
		VbaProject module = new VbaProject("M");
		module.reference = new VbaReference();
		module.project = new Storage();
		module.project.streams.put("s", stream(new byte[] {1, 2, 3}));
		module.project.storages.put("c", child);

		VbaProject copy = module.Copy();
		assertEquals("M", copy.name);
		// The copy drops the reference while the original keeps it.
		assertNull(copy.reference);
		assertNotNull(module.reference);
		assertNotSame(module.project, copy.project);
		assertArrayEquals(new byte[] {1, 2, 3}, copy.project.getStream("s").toArray());
		assertArrayEquals(new byte[5000], copy.project.getSubStorage("c").getStream("f").toArray());
		// Writing into the copy's stream must leave the original's bytes unchanged, so the streams
		// are not shared.
		copy.project.getStream("s").write(new byte[] {9}, 0, 1);
		assertArrayEquals(new byte[] {1, 2, 3}, module.project.getStream("s").toArray());
	}

	@Test
	void unknownTypeNumberThrows()
	{
		// Both 4 and -1 lie outside the accepted type numbers.
		assertThrows(IllegalArgumentException.class, () -> VbaProject.typeName(4));
		assertThrows(IllegalArgumentException.class, () -> VbaProject.typeName(-1));
	}
}
