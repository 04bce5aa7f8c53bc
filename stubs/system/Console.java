// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Console, writing to standard output.
package system;

import java.io.OutputStreamWriter;

import system.IO.TextWriter;

public class Console extends Object
{
	private static final TextWriter s_out = new TextWriter(new OutputStreamWriter(System.out), true);

	public static TextWriter get_Out()
	{
		return s_out;
	}
}
