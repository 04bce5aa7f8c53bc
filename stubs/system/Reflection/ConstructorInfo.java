// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Reflection.ConstructorInfo: a constructor's signature on its type.
package system.Reflection;

import system.Type;

public class ConstructorInfo extends system.Object
{
	private final String m_signature;
	private final Type m_type;

	private ConstructorInfo(String signature, Type type)
	{
		m_signature = signature;
		m_type = type;
	}

	public static ConstructorInfo CreateConstructorInfo(String signature, Type type)
	{
		return new ConstructorInfo(signature, type);
	}
}
