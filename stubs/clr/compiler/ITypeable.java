// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// the marker that the placeholder constructors take.
package clr.compiler;

public interface ITypeable
{
}
