// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.IO.StreamReader, reading lines in the encoding that a byte-order mark names.
package system.IO;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import clr.runtime.Unchecked;
import system.Text.Encoding;

public class StreamReader extends system.Object
{
	private final BufferedReader m_reader;
	private final Encoding m_encoding;

	public StreamReader(Stream stream, Encoding encoding, boolean detectEncodingFromByteOrderMarks)
	{
		try
		{
			BufferedInputStream in = new BufferedInputStream(stream.m_input);
			in.mark(3);
			byte[] head = in.readNBytes(3);
			in.reset();
			if (detectEncodingFromByteOrderMarks)
			{
				for (Encoding marked : new Encoding[] {Encoding.UTF8, Encoding.Unicode, Encoding.BigEndianUnicode})
				{
					int n = marked.m_preamble.length;
					if (head.length >= n && Arrays.equals(head, 0, n, marked.m_preamble, 0, n))
					{
						in.skip(n);
						encoding = marked;
						break;
					}
				}
			}
			m_encoding = encoding;
			m_reader = new BufferedReader(new InputStreamReader(in, encoding.m_charset));
		}
		catch (IOException e)
		{
			throw Unchecked.rethrow(e);
		}
	}

	public Encoding get_CurrentEncoding()
	{
		return m_encoding;
	}

	// The next line without its "\r\n", "\n" or "\r"; null at the end.
	public String ReadLine()
	{
		try
		{
			return m_reader.readLine();
		}
		catch (IOException e)
		{
			throw Unchecked.rethrow(e);
		}
	}

	public void Close()
	{
		try
		{
			m_reader.close();
		}
		catch (IOException e)
		{
			throw Unchecked.rethrow(e);
		}
	}
}
