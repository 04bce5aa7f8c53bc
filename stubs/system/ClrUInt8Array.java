// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// a .NET byte[].
package system;

public class ClrUInt8Array extends Object
{
	private final byte[] m_values;

	public ClrUInt8Array(int length)
	{
		m_values = new byte[length];
	}

	public void setValue(int index, byte value)
	{
		m_values[index] = value;
	}
}
