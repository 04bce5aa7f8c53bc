// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Reflection.AssemblyKeyNameAttribute.
package system.Reflection;

public class AssemblyKeyNameAttribute extends system.Object
{
	private final String m_keyName;

	public AssemblyKeyNameAttribute(String keyName)
	{
		m_keyName = keyName;
	}
}
