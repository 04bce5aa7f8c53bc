// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// maps .NET type names to Java class names.
package clr.runtime;

public class TypeUtils
{
	// "System.IO.StreamWriter" gives "system.IO.StreamWriter"; other names stay as they are.
	public static String getJavaClassName(String typeName)
	{
		return typeName.startsWith("System.") ? "system" + typeName.substring(6) : typeName;
	}
}
