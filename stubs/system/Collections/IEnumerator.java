// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Collections.IEnumerator.
package system.Collections;

/**
 * Declares no Reset, unlike System.Collections.IEnumerator, which has one.
 */
public interface IEnumerator
{
	boolean MoveNext();

	Object get_Current();
}
