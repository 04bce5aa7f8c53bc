/*
 * Checks what SGDiffAttrib.SGDiff gives for a requested attribute type. An eleven-slot array holds
 * the match in its own slot, a true second argument gives a boxed true in slot zero, and a type
 * that no attribute is gives only nulls.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import system.Reflection.AssemblyProductAttribute;
import system.Type;

public class SGDiffAttribTest
{
	private static final Type PRODUCT = Type.GetTypeFromHandle(AssemblyProductAttribute.class);

	@Test
	public void givesTheAttributesOfTheAskedType()
	{
		Object[] found = new SGDiffAttrib().SGDiff(PRODUCT, false);
		// The product attribute is expected at index 5 and every other slot is null.
		assertEquals(11, found.length);
		for (int i = 0; i < found.length; i++)
		{
			if (i == 5)
				assertTrue(found[i] instanceof AssemblyProductAttribute);
			else
				assertNull(found[i]);
		}
	}

	@Test
	public void isDefinedGivesABoxedTrueInSlotZero()
	{
		Object[] found = new SGDiffAttrib().SGDiff(PRODUCT, true);
		assertEquals(Boolean.TRUE, found[0]);
		for (int i = 1; i < found.length; i++)
			assertNull(found[i]);
	}

	@Test
	public void aTypeThatNoAttributeIsGivesNothing()
	{
		for (Object attribute : new SGDiffAttrib().SGDiff(Type.GetTypeFromHandle(String.class), false))
			assertNull(attribute);
	}
}
