// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Reflection.ParameterInfo.
package system.Reflection;

public class ParameterInfo extends system.Object
{
	private final String m_name;
	private final String m_typeName;
	private final int m_position;
	private final int m_attributes;

	public ParameterInfo(String name, String typeName, int position, int attributes)
	{
		m_name = name;
		m_typeName = typeName;
		m_position = position;
		m_attributes = attributes;
	}
}
