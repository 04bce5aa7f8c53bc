// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Threading.Thread.
package system.Threading;

import clr.runtime.Unchecked;

public class Thread extends system.Object
{
	public static void Sleep(int millisecondsTimeout)
	{
		try
		{
			java.lang.Thread.sleep(millisecondsTimeout);
		}
		catch (InterruptedException e)
		{
			throw Unchecked.rethrow(e);
		}
	}
}
