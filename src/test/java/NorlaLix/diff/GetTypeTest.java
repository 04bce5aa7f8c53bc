/*
 * Checks that _GetType on each of the seven diff classes gives that class's shared Attrib
 * instance, and that an anonymous subclass of each gives null because its runtime class is not
 * exactly the named one.
 */
package NorlaLix.diff;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import clr.compiler.ITypeable;

public class GetTypeTest
{
	@Test
	public void eachClassGivesItsOwnTypeInfoAndASubclassNone() throws Exception
	{
		// Typed as ITypeable so that null selects the typeable constructor rather than another
		// overload.
		ITypeable none = null;
		assertSame(DiffList.DiffListAttrib._INSTANCE, new DiffList()._GetType());
		assertSame(DiffNode.DiffNodeAttrib._INSTANCE, new DiffNode(none)._GetType());
		assertSame(EquivClass.EquivClassAttrib._INSTANCE, new EquivClass(0)._GetType());
		assertSame(FileCompare.FileCompareAttrib._INSTANCE, new FileCompare(none)._GetType());
		assertSame(FileOfLines.FileOfLinesAttrib._INSTANCE, new FileOfLines(none)._GetType());
		assertSame(Line.LineAttrib._INSTANCE, new Line("x")._GetType());
		assertSame(partition.partitionAttrib._INSTANCE, new partition()._GetType());

		assertNull(new DiffList() {}._GetType());
		assertNull(new DiffNode(none) {}._GetType());
		assertNull(new EquivClass(0) {}._GetType());
		assertNull(new FileCompare(none) {}._GetType());
		assertNull(new FileOfLines(none) {}._GetType());
		assertNull(new Line("x") {}._GetType());
		assertNull(new partition() {}._GetType());
	}
}
