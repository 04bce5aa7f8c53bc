// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Reflection.AssemblyConfigurationAttribute.
package system.Reflection;

public class AssemblyConfigurationAttribute extends system.Object
{
	private final String m_configuration;

	public AssemblyConfigurationAttribute(String configuration)
	{
		m_configuration = configuration;
	}
}
