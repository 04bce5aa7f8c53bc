// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Diagnostics.DebuggableAttribute.
package system.Diagnostics;

public class DebuggableAttribute extends system.Object
{
	/**
	 * Keeps both flags but, unlike .NET, gives no property to read them.
	 */
	private final boolean m_isJITTrackingEnabled;
	private final boolean m_isJITOptimizerDisabled;

	public DebuggableAttribute(boolean isJITTrackingEnabled, boolean isJITOptimizerDisabled)
	{
		m_isJITTrackingEnabled = isJITTrackingEnabled;
		m_isJITOptimizerDisabled = isJITOptimizerDisabled;
	}
}
