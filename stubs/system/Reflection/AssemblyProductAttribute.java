// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Reflection.AssemblyProductAttribute.
package system.Reflection;

public class AssemblyProductAttribute extends system.Object
{
	private final String m_product;

	public AssemblyProductAttribute(String product)
	{
		m_product = product;
	}
}
