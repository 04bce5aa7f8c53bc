// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Type, here the Java class behind a .NET type.
package system;

import clr.compiler.ITypeable;

public class Type extends Object
{
	private Class<?> m_class;

	protected Type()
	{
	}

	protected Type(ITypeable typeable)
	{
		super(typeable);
	}

	private Type(Class<?> handle)
	{
		m_class = handle;
	}

	public static Type GetTypeFromHandle(Class<?> handle)
	{
		return new Type(handle);
	}

	// True when c is this type or derives from it.
	public boolean IsAssignableFrom(Type c)
	{
		return c != null && m_class.isAssignableFrom(c.m_class);
	}
}
