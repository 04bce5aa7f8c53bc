// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// System.Collections.ArrayList.
package system.Collections;

import clr.compiler.ITypeable;

public class ArrayList extends system.Object
{
	private final java.util.ArrayList<Object> m_items = new java.util.ArrayList<Object>();

	public ArrayList()
	{
	}

	public ArrayList(ITypeable typeable)
	{
		super(typeable);
	}

	public int Add(Object value)
	{
		m_items.add(value);
		return m_items.size() - 1;
	}

	public void Insert(int index, Object value)
	{
		m_items.add(index, value);
	}

	public int get_Count()
	{
		return m_items.size();
	}

	public Object get_Item(int index)
	{
		return m_items.get(index);
	}

	public IEnumerator GetEnumerator()
	{
		// Unlike .NET, whose ArrayList enumerator throws once the list is changed, this one has no
		// version check.
		return new IEnumerator()
		{
			private int m_index = -1;

			public boolean MoveNext()
			{
				return ++m_index < m_items.size();
			}

			public Object get_Current()
			{
				return m_items.get(m_index);
			}
		};
	}

	// Copies the items to the start of array.
	public void CopyTo(Object[] array)
	{
		System.arraycopy(m_items.toArray(), 0, array, 0, m_items.size());
	}
}
