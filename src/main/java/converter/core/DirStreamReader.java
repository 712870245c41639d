package converter.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import svg.Encoding;

/**
 * Reads the records of a VBA project's dir stream (MS-OVBA): each an id (u16), a size (u32) and its data,
 * little-endian; running past the end throws.
 */
public class DirStreamReader
{
	private final ByteBuffer data;
	private final Encoding encoding;

	public DirStreamReader(byte[] data, Encoding encoding)
	{
		this.data = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
		this.encoding = encoding;
	}

	public Encoding getEncoding()
	{
		return encoding;
	}

	public short readRecordId()
	{
		return data.getShort();
	}

	/**
	 * Reads the size of the current record and skips its data.
	 */
	public void skipRecordData()
	{
		int size = data.getInt();
		data.position(data.position() + size);
	}

	/**
	 * Skips a whole record.
	 */
	public void skipValue()
	{
		readRecordId();
		skipRecordData();
	}

	/**
	 * Reads a whole record holding a u32 and returns that value.
	 */
	public int readRecordInt()
	{
		readRecordId();
		data.getInt();
		return data.getInt();
	}

	/**
	 * Reads a string record in the code page; when the next record has the id unicodeId, reads that
	 * UTF-16LE form too and returns it instead.
	 */
	public String readRecordString(int unicodeId)
	{
		readRecordId();
		String value = encoding.getString(readRecordData());
		if (data.getShort(data.position()) == unicodeId)
		{
			readRecordId();
			value = new String(readRecordData(), StandardCharsets.UTF_16LE);
		}
		return value;
	}

	private byte[] readRecordData()
	{
		byte[] bytes = new byte[data.getInt()];
		data.get(bytes);
		return bytes;
	}
}
