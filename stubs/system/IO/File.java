// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.IO.File.
package system.IO;

public class File extends system.Object
{
	public static boolean Exists(String path)
	{
		return new java.io.File(path).isFile();
	}

	// Bit 1 of fileAttributes is ReadOnly; 128 (Normal) makes the file writable.
	public static void SetAttributes(String path, int fileAttributes)
	{
		new java.io.File(path).setWritable((fileAttributes & 1) == 0);
	}

	// Throws when the file can't be opened.
	public static FileStream OpenRead(String path)
	{
		return new FileStream(path);
	}
}
