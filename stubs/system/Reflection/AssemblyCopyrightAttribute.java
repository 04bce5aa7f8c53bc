// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Reflection.AssemblyCopyrightAttribute.
package system.Reflection;

public class AssemblyCopyrightAttribute extends system.Object
{
	private final String m_copyright;

	public AssemblyCopyrightAttribute(String copyright)
	{
		m_copyright = copyright;
	}
}
