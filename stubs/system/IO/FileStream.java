// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.IO.FileStream, opened for reading by File.OpenRead.
package system.IO;

import java.io.FileInputStream;
import java.io.IOException;

import clr.runtime.Unchecked;

public class FileStream extends Stream
{
	FileStream(String path)
	{
		super(open(path));
	}

	private static FileInputStream open(String path)
	{
		try
		{
			return new FileInputStream(path);
		}
		catch (IOException e)
		{
			throw Unchecked.rethrow(e);
		}
	}
}
