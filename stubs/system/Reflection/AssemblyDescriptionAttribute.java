// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Reflection.AssemblyDescriptionAttribute.
package system.Reflection;

public class AssemblyDescriptionAttribute extends system.Object
{
	private final String m_description;

	public AssemblyDescriptionAttribute(String description)
	{
		m_description = description;
	}
}
