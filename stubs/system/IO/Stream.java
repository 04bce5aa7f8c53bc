// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.IO.Stream, here a Java input stream.
package system.IO;

import java.io.InputStream;

public class Stream extends system.Object
{
	final InputStream m_input;

	protected Stream(InputStream input)
	{
		m_input = input;
	}
}
