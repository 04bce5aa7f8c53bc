// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// creates .NET arrays.
package clr.compiler;

import system.ClrUInt8Array;

public class ArraysOps
{
	public static ClrUInt8Array CreateUInt8Array(int length)
	{
		return new ClrUInt8Array(length);
	}
}
