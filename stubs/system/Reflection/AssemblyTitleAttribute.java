// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Reflection.AssemblyTitleAttribute.
package system.Reflection;

public class AssemblyTitleAttribute extends system.Object
{
	private final String m_title;

	public AssemblyTitleAttribute(String title)
	{
		m_title = title;
	}
}
