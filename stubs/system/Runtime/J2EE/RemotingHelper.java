// Stand-in for the .NET-on-Java runtime's remoting: no type is set up for
// proxy activation here, so the library makes its objects directly.
package system.Runtime.J2EE;

import system.Reflection.ConstructorInfo;
import system.Type;

public class RemotingHelper extends system.Object
{
	public static boolean IsProxyActivationEnabled(Type type)
	{
		return false;
	}

	public static Object CreateTransparentProxy(ConstructorInfo constructor, Object[] args)
	{
		throw new UnsupportedOperationException("proxy activation is not enabled for any type");
	}
}
