// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// boxes .NET value types as Java objects.
package clr.compiler;

public class Boxer
{
	public static Object Box(int value)
	{
		return Integer.valueOf(value);
	}

	public static Object Box(boolean value)
	{
		return Boolean.valueOf(value);
	}
}
