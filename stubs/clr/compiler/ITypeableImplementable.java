// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// implemented by each class that exposes its type information.
package clr.compiler;

import system.Type;

public interface ITypeableImplementable
{
	Type _GetType() throws ClassNotFoundException;
}
