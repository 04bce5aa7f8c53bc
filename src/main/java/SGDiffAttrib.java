/*
 * Answers assembly-attribute queries for an assembly running on a .NET-style runtime bridged into
 * Java, and exposes fixed assembly identity data. SGDiff walks eleven attribute kinds in a fixed
 * order. For each kind it resolves the runtime Type once into a static field and tests whether the
 * requested type is that kind or a base of it. On a match it either builds the attribute through
 * its static factory into a fixed slot or marks slot 0 with a boxed true. The static getters
 * return constant reference, version, culture, hash algorithm and key data.
 */
import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.runtime.TypeUtils;

import system.ClrUInt8Array;
import system.Diagnostics.DebuggableAttribute;
import system.Reflection.AssemblyCompanyAttribute;
import system.Reflection.AssemblyConfigurationAttribute;
import system.Reflection.AssemblyCopyrightAttribute;
import system.Reflection.AssemblyDelaySignAttribute;
import system.Reflection.AssemblyDescriptionAttribute;
import system.Reflection.AssemblyKeyFileAttribute;
import system.Reflection.AssemblyKeyNameAttribute;
import system.Reflection.AssemblyProductAttribute;
import system.Reflection.AssemblyTitleAttribute;
import system.Reflection.AssemblyTrademarkAttribute;
import system.Type;

/**
 * Extends the runtime's base object so instances can be passed wherever runtime objects are
 * expected.
 */
public class SGDiffAttrib extends system.Object implements Cloneable
{
	/**
	 * Java serialization uses this to check that streamed instances are compatible.
	 */
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature=1355918497L;
	
	public SGDiffAttrib()
	{
	}

	/**
	 * Returns a fresh one-element array on each call, so a caller that modifies it does not affect
	 * later calls.
	 */
	public static String[] getRefAssemblies()
	{
		return new String[] {
				"mscorlib"};
	}

	// Builds the assembly attributes matching attribType; with isDefined set,
	// slot 0 instead holds a boxed true when any attribute matches.
	public Object[] SGDiff(Type attribType, boolean isDefined)
	{
		try {
			// Each attribute kind owns a fixed index from 0 to 10, and kinds that don't match
			// leave their slot null. In isDefined mode only slot 0 is ever written, so a null slot
			// 0 there means nothing matched.
			final Object[] result = new Object[11];

			// The Type is resolved from the mapped Java class name on the first call and then kept
			// in the static field. A missing class throws ClassNotFoundException, which falls
			// through to the catch below.
			if (SGDiffAttrib.KeyNameAttributeType == null)
				SGDiffAttrib.KeyNameAttributeType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.Reflection.AssemblyKeyNameAttribute")));
			// IsAssignableFrom is true when attribType is this attribute's type or a base of it.
			// Asking for AssemblyCopyrightAttribute fills only slot 4, while asking for a common
			// base such as System.Attribute fills all eleven slots.
			if (attribType.IsAssignableFrom(SGDiffAttrib.KeyNameAttributeType)) {
				// When isDefined is set, every matching kind writes the same boxed true into slot
				// 0, so repeated matches just overwrite it with an equal value.
				if (!isDefined)
					result[0] = SGDiffAttrib.createKeyNameAttribute("");
				else if (attribType != null)
					result[0] = Boxer.Box(true);
			}

			if (SGDiffAttrib.KeyFileAttributeType == null)
				SGDiffAttrib.KeyFileAttributeType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.Reflection.AssemblyKeyFileAttribute")));
			if (attribType.IsAssignableFrom(SGDiffAttrib.KeyFileAttributeType)) {
				// The key file path is stored as a relative string exactly as written; nothing
				// here checks that the file exists.
				if (!isDefined)
					result[1] = SGDiffAttrib.createKeyFileAttribute("..\\..\\..\\SGDiff.snk");
				else if (attribType != null)
					result[0] = Boxer.Box(true);
			}

			if (SGDiffAttrib.DelaySignAttributeType == null)
				SGDiffAttrib.DelaySignAttributeType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.Reflection.AssemblyDelaySignAttribute")));
			if (attribType.IsAssignableFrom(SGDiffAttrib.DelaySignAttributeType)) {
				if (!isDefined)
					result[2] = SGDiffAttrib.createDelaySignAttribute(false);
				else if (attribType != null)
					result[0] = Boxer.Box(true);
			}

			if (SGDiffAttrib.TrademarkAttributeType == null)
				SGDiffAttrib.TrademarkAttributeType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.Reflection.AssemblyTrademarkAttribute")));
			if (attribType.IsAssignableFrom(SGDiffAttrib.TrademarkAttributeType)) {
				if (!isDefined)
					result[3] = SGDiffAttrib.createTrademarkAttribute("");
				else if (attribType != null)
					result[0] = Boxer.Box(true);
			}

			if (SGDiffAttrib.CopyrightAttributeType == null)
				SGDiffAttrib.CopyrightAttributeType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.Reflection.AssemblyCopyrightAttribute")));
			if (attribType.IsAssignableFrom(SGDiffAttrib.CopyrightAttributeType)) {
				if (!isDefined)
					result[4] = SGDiffAttrib.createCopyrightAttribute("Copyright \u00a9 COPYRIGHTDATE Examplesoft LLC. All Rights Reserved.");
				else if (attribType != null)
					result[0] = Boxer.Box(true);
			}

			if (SGDiffAttrib.ProductAttributeType == null)
				SGDiffAttrib.ProductAttributeType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.Reflection.AssemblyProductAttribute")));
			if (attribType.IsAssignableFrom(SGDiffAttrib.ProductAttributeType)) {
				if (!isDefined)
					result[5] = SGDiffAttrib.createProductAttribute("Examplesoft Vault Diff Library BUILDDESC");
				else if (attribType != null)
					result[0] = Boxer.Box(true);
			}

			if (SGDiffAttrib.CompanyAttributeType == null)
				SGDiffAttrib.CompanyAttributeType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.Reflection.AssemblyCompanyAttribute")));
			if (attribType.IsAssignableFrom(SGDiffAttrib.CompanyAttributeType)) {
				if (!isDefined)
					result[6] = SGDiffAttrib.createCompanyAttribute("Examplesoft LLC");
				else if (attribType != null)
					result[0] = Boxer.Box(true);
			}

			if (SGDiffAttrib.ConfigurationAttributeType == null)
				SGDiffAttrib.ConfigurationAttributeType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.Reflection.AssemblyConfigurationAttribute")));
			if (attribType.IsAssignableFrom(SGDiffAttrib.ConfigurationAttributeType)) {
				if (!isDefined)
					result[7] = SGDiffAttrib.createConfigurationAttribute("");
				else if (attribType != null)
					result[0] = Boxer.Box(true);
			}

			if (SGDiffAttrib.DescriptionAttributeType == null)
				SGDiffAttrib.DescriptionAttributeType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.Reflection.AssemblyDescriptionAttribute")));
			if (attribType.IsAssignableFrom(SGDiffAttrib.DescriptionAttributeType)) {
				if (!isDefined)
					result[8] = SGDiffAttrib.createDescriptionAttribute("Examplesoft Vault Diff Library");
				else if (attribType != null)
					result[0] = Boxer.Box(true);
			}

			if (SGDiffAttrib.TitleAttributeType == null)
				SGDiffAttrib.TitleAttributeType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.Reflection.AssemblyTitleAttribute")));
			if (attribType.IsAssignableFrom(SGDiffAttrib.TitleAttributeType)) {
				if (!isDefined)
					result[9] = SGDiffAttrib.createTitleAttribute("");
				else if (attribType != null)
					result[0] = Boxer.Box(true);
			}

			if (SGDiffAttrib.DebuggableAttributeType == null)
				SGDiffAttrib.DebuggableAttributeType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.Diagnostics.DebuggableAttribute")));
			if (attribType.IsAssignableFrom(SGDiffAttrib.DebuggableAttributeType)) {
				// Passing true for both flags turns JIT tracking on and the optimizer off for the
				// assembly.
				if (!isDefined)
					result[10] = SGDiffAttrib.createDebuggableAttribute(true, true);
				else if (attribType != null)
					result[0] = Boxer.Box(true);
			}

			// The caller receives nulls mixed with attribute objects and must skip the null slots.
			return result;
		}
		catch (Throwable t) {
			// Rethrows any failure unchanged, including checked reflection exceptions, instead of
			// wrapping it.
			throw SGDiffAttrib.<RuntimeException>sneakyThrow(t);
		}
	}
	public static String getVersion()
	{
		return "1.1.2775.16064";
	}

	public static String getCulture()
	{
		return "";
	}

	public static int getHashAlgorithm()
	{
		// Returns the same fixed algorithm identifier on every call.
		return 32772;
	}

	public static ClrUInt8Array getPublicKey()
	{
		// Allocates a new 80-byte array on each call, so callers can't alter the key that later
		// callers see; every index is then set explicitly.
		final ClrUInt8Array result = ArraysOps.CreateUInt8Array(80);
		// Placeholder for the 80-byte strong-name public key.
		for (int i = 0; i < 80; i++)
			result.setValue(i, (byte)0);

		return result;
	}

	/**
	 * Passes the typeable through to the runtime base class, unlike the no-argument constructor,
	 * which relies on the base default.
	 */
	public SGDiffAttrib(ITypeable typeable)
	{
		super(typeable);
	}

	/**
	 * Each factory builds a new attribute on every call, so SGDiff never hands out shared
	 * instances.
	 */
	public static AssemblyKeyNameAttribute createKeyNameAttribute(String keyName)
	{
		return new AssemblyKeyNameAttribute(keyName);
	}

	public static AssemblyKeyFileAttribute createKeyFileAttribute(String keyFile)
	{
		return new AssemblyKeyFileAttribute(keyFile);
	}
	public static AssemblyDelaySignAttribute createDelaySignAttribute(boolean delaySign)
	{
		return new AssemblyDelaySignAttribute(delaySign);
	}

	public static AssemblyTrademarkAttribute createTrademarkAttribute(String trademark)
	{
		return new AssemblyTrademarkAttribute(trademark);
	}

	public static AssemblyCopyrightAttribute createCopyrightAttribute(String copyright)
	{
		return new AssemblyCopyrightAttribute(copyright);
	}

	public static AssemblyProductAttribute createProductAttribute(String product)
	{
		return new AssemblyProductAttribute(product);
	}

	public static AssemblyCompanyAttribute createCompanyAttribute(String company)
	{
		return new AssemblyCompanyAttribute(company);
	}

	public static AssemblyConfigurationAttribute createConfigurationAttribute(String configuration)
	{
		return new AssemblyConfigurationAttribute(configuration);
	}

	public static AssemblyDescriptionAttribute createDescriptionAttribute(String description)
	{
		return new AssemblyDescriptionAttribute(description);
	}

	public static AssemblyTitleAttribute createTitleAttribute(String title)
	{
		return new AssemblyTitleAttribute(title);
	}

	public static DebuggableAttribute createDebuggableAttribute(boolean isJITTrackingEnabled, boolean isJITOptimizerDisabled)
	{
		return new DebuggableAttribute(isJITTrackingEnabled, isJITOptimizerDisabled);
	}

	/**
	 * Because generics are erased, the cast to T is not checked at runtime and x is thrown as it
	 * is. The call site fixes T to RuntimeException, so the compiler requires no throws clause.
	 * The RuntimeException return type lets callers write throw before the call.
	 */
	private static <T extends Throwable>RuntimeException sneakyThrow(Throwable x) throws T
	{
		throw (T)x;
	}

	// Resolved lazily on first use in SGDiff.
	private static Type KeyNameAttributeType;
	/**
	 * Each field pairs with one block in SGDiff and one result slot, from key name at slot 0
	 * through debuggable at slot 10.
	 */
	private static Type KeyFileAttributeType;
	private static Type DelaySignAttributeType;
	private static Type TrademarkAttributeType;
	private static Type CopyrightAttributeType;
	private static Type ProductAttributeType;
	private static Type CompanyAttributeType;
	private static Type ConfigurationAttributeType;
	private static Type DescriptionAttributeType;
	private static Type TitleAttributeType;
	private static Type DebuggableAttributeType;

}
