// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.IO.StreamWriter, writing a file in an encoding.
package system.IO;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import clr.runtime.Unchecked;
import system.Text.Encoding;

public class StreamWriter extends TextWriter
{
	public StreamWriter(String path, boolean append, Encoding encoding)
	{
		super(open(path, append, encoding), false);
	}

	// The encoding's byte-order mark comes first, unless text is appended to a file that has some.
	private static Writer open(String path, boolean append, Encoding encoding)
	{
		try
		{
			boolean empty = !append || new java.io.File(path).length() == 0;
			FileOutputStream out = new FileOutputStream(path, append);
			if (empty)
				out.write(encoding.m_preamble);
			return new BufferedWriter(new OutputStreamWriter(out, encoding.m_charset));
		}
		catch (IOException e)
		{
			throw Unchecked.rethrow(e);
		}
	}
}
