// Stand-in for the .NET-on-Java runtime that SGDiff was compiled against:
// the type information of a class, described once by its subclass.
package clr.compiler;

import java.util.ArrayList;
import java.util.List;

import system.Reflection.ParameterInfo;
import system.Type;

public abstract class TypeInfo extends Type
{
	private final List<Object[]> m_typeData = new ArrayList<Object[]>();
	private final List<Object[]> m_methodData = new ArrayList<Object[]>();
	private final List<Object[]> m_constructorData = new ArrayList<Object[]>();
	private final List<Object[]> m_propertyData = new ArrayList<Object[]>();
	private final List<Object[]> m_fieldData = new ArrayList<Object[]>();

	protected TypeInfo()
	{
		createTypeData();
		createMethodData();
		createConstructorData();
		createPropertyData();
		createFieldData();
		createEventData();
	}

	protected TypeInfo(ITypeable typeable)
	{
		super(typeable);
	}

	public abstract void createTypeData();
	public abstract void createMethodData();
	public abstract void createConstructorData();
	public abstract void createPropertyData();
	public abstract void createFieldData();
	public abstract void createEventData();

	public static ParameterInfo createParameterInfo(String name, String typeName, int position, int attributes)
	{
		return new ParameterInfo(name, typeName, position, attributes);
	}

	protected void addTypeData(String name, String assembly, int attributes, Object customAttributes)
	{
		m_typeData.add(new Object[] {name, assembly, attributes, customAttributes});
	}

	protected void addMethodData(String name, Object genericArguments, int attributes, int callingConvention,
		Object customAttributes, Object exceptions, ParameterInfo[] parameters)
	{
		m_methodData.add(new Object[] {name, genericArguments, attributes, callingConvention, customAttributes, exceptions, parameters});
	}

	protected void addConstructorData(String name, int attributes, int callingConvention,
		Object customAttributes, Object exceptions, ParameterInfo[] parameters)
	{
		m_constructorData.add(new Object[] {name, attributes, callingConvention, customAttributes, exceptions, parameters});
	}

	protected void addPropertyData(String name, String typeName, int attributes, String getter, String setter,
		Object customAttributes, Object parameters)
	{
		m_propertyData.add(new Object[] {name, typeName, attributes, getter, setter, customAttributes, parameters});
	}

	protected void addFieldData(String name, String typeName, int attributes, Object customAttributes)
	{
		m_fieldData.add(new Object[] {name, typeName, attributes, customAttributes});
	}
}
