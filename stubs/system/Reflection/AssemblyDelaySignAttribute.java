// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Reflection.AssemblyDelaySignAttribute.
package system.Reflection;

public class AssemblyDelaySignAttribute extends system.Object
{
	private final boolean m_delaySign;

	public AssemblyDelaySignAttribute(boolean delaySign)
	{
		m_delaySign = delaySign;
	}
}
