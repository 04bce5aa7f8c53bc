// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.IO.TextWriter, over a Java writer.
package system.IO;

import java.io.IOException;
import java.io.Writer;

import clr.runtime.Unchecked;
import system.Environment;

public class TextWriter extends system.Object
{
	private final Writer m_writer;
	private final boolean m_autoFlush;

	public TextWriter(Writer writer, boolean autoFlush)
	{
		m_writer = writer;
		m_autoFlush = autoFlush;
	}

	// Writes value as it is.
	public void Write(String value)
	{
		try
		{
			m_writer.write(value);
			if (m_autoFlush)
				m_writer.flush();
		}
		catch (IOException e)
		{
			throw Unchecked.rethrow(e);
		}
	}

	// Writes a .NET composite format: "{0}", "{1}" stand for the arguments, "{{" and "}}" for braces.
	public void Write(String format, Object... args)
	{
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < format.length(); i++)
		{
			char c = format.charAt(i);
			if ((c == '{' || c == '}') && i + 1 < format.length() && format.charAt(i + 1) == c)
			{
				text.append(c);
				i++;
			}
			else if (c == '{')
			{
				int end = format.indexOf('}', i);
				// Only a bare index is read; alignment or format parts such as "{0,5}" or "{0:X}"
				// make parseInt throw here, while .NET applies them.
				Object arg = args[Integer.parseInt(format.substring(i + 1, end).trim())];
				text.append(arg == null ? "" : arg.toString());
				i = end;
			}
			else
				text.append(c);
		}
		Write(text.toString());
	}

	public void WriteLine()
	{
		Write(Environment.get_NewLine());
	}

	public void WriteLine(String format, Object... args)
	{
		Write(format, args);
		WriteLine();
	}

	public void Flush()
	{
		try
		{
			m_writer.flush();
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
			m_writer.close();
		}
		catch (IOException e)
		{
			throw Unchecked.rethrow(e);
		}
	}
}
