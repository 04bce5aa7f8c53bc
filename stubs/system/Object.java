// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Object, the root of every .NET class.
package system;

import clr.compiler.ITypeable;

public class Object
{
	public Object()
	{
	}

	public Object(ITypeable typeable)
	{
	}
}
