// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.IDisposable.
package system;

public interface IDisposable
{
	void Dispose();
}
