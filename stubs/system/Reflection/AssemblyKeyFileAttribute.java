// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Reflection.AssemblyKeyFileAttribute.
package system.Reflection;

public class AssemblyKeyFileAttribute extends system.Object
{
	private final String m_keyFile;

	public AssemblyKeyFileAttribute(String keyFile)
	{
		m_keyFile = keyFile;
	}
}
