// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Reflection.AssemblyTrademarkAttribute.
package system.Reflection;

public class AssemblyTrademarkAttribute extends system.Object
{
	private final String m_trademark;

	public AssemblyTrademarkAttribute(String trademark)
	{
		m_trademark = trademark;
	}
}
