// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Reflection.AssemblyCompanyAttribute.
package system.Reflection;

public class AssemblyCompanyAttribute extends system.Object
{
	private final String m_company;

	public AssemblyCompanyAttribute(String company)
	{
		m_company = company;
	}
}
