// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// throws a checked Java exception without declaring it, as .NET code does.
package clr.runtime;

public class Unchecked
{
	public static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		throw (T)t;
	}
}
