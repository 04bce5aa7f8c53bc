// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Text.Encoding: a Java charset and the byte-order mark written before its text.
package system.Text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Encoding extends system.Object
{
	public static final Encoding UTF8 = new Encoding(StandardCharsets.UTF_8, new byte[] {(byte)0xEF, (byte)0xBB, (byte)0xBF});
	public static final Encoding Unicode = new Encoding(StandardCharsets.UTF_16LE, new byte[] {(byte)0xFF, (byte)0xFE});
	public static final Encoding BigEndianUnicode = new Encoding(StandardCharsets.UTF_16BE, new byte[] {(byte)0xFE, (byte)0xFF});
	private static final Encoding s_default = new Encoding(StandardCharsets.UTF_8, new byte[0]);

	public final Charset m_charset;
	public final byte[] m_preamble;

	private Encoding(Charset charset, byte[] preamble)
	{
		m_charset = charset;
		m_preamble = preamble;
	}

	// UTF-8 without a byte-order mark.
	public static Encoding get_Default()
	{
		return s_default;
	}
}
