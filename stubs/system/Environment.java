// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Environment.
package system;

public class Environment extends Object
{
	public static String get_NewLine()
	{
		return System.lineSeparator();
	}
}
