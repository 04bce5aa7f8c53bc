package NorlaLix.diff;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Collections.ArrayList;
import system.Reflection.ParameterInfo;
import system.Type;

/**
 * A class of equivalent lines, holding the member lines
 * of each of the two files.
 */
public class EquivClass
	extends system.Object
	implements Cloneable, ITypeableImplementable
{
	public static final long serialVersionUID= 13303790L;
	
	public static final long versionSignature= 1355918497L;
	
	
	private int m_equivNum;

	// One list of lines per file.
	private ArrayList[] m_lines;

	
	/**
	 * @param num
	 */
	public EquivClass(int num)
	{
		this.m_equivNum = num;
		
		// Both lists exist from the start, so add and count work for iFile 0 (left) or 1 (right).
		// Any other index throws ArrayIndexOutOfBoundsException.
		m_lines = new ArrayList[2];
		m_lines[0]= createList();
		m_lines[1]= createList();
	}
	
	
	/**
	 * Add the line to this class and set the class back
	 * reference to myself. iFile selects left/right.
	 * 
	 * @param line
	 * @param iFile
	 */
	public void add(Line line, int iFile)
	{
		// The back-reference is overwritten, not checked. A line added to a second class points
		// there but still stays in the first class's list.
		line.m_equivClass = this;
		m_lines[iFile].Add(line);
	}
	
	
	/**
	 * @param iFile
	 * @return the number of lines of the given file in this class
	 */
	public int count(int iFile) 
	{ 
		// The count includes every add call for that file, including repeats of the same line.
		return this.m_lines[iFile].get_Count();
	}
	

	/*
	 * These methods/fields expose the type information.
	 */
	private static Class thisClass;
	
	public Type _GetType()
		throws ClassNotFoundException
	{
		if(thisClass == null)
		{
			thisClass= Class.forName("NorlaLix.diff.EquivClass");
		}

		// Only instances of exactly this class get the type information.
		return (thisClass == this.getClass() ?
			EquivClassAttrib._INSTANCE:null);		
	}
	/**
	 * This constructor leaves m_lines null, so add and count throw NullPointerException on such an
	 * instance.
	 */
	public EquivClass(ITypeable typeable)
	{
		super(typeable);
	}


	/////////////////////////////////////
	// Type information for EquivClass.
	//
	public static class EquivClassAttrib
		extends TypeInfo
		implements Cloneable
	{
		public static final long serialVersionUID= 13303790L;
		
		public static final long versionSignature= 1355918497L;

		public static final EquivClassAttrib _INSTANCE= createInstance();
    
    	public EquivClassAttrib()
		{
			super();
		}
		public void createMethodData()
		{
			ParameterInfo[] pia= null;  

			// The null first entry is the void return. Parameters follow at positions 1 and 2.
			pia= new ParameterInfo[]{
				null,createParameterInfo("line","NorlaLix.diff.Line",1,0),
				createParameterInfo("iFile","System.Int32",2,0)};
			addMethodData("add",
				null,131,
				0,null,null,pia);

			// The first entry describes the Int32 return value of count.
			pia= new ParameterInfo[]{createParameterInfo(null,"System.Int32",0,0),
				createParameterInfo("iFile","System.Int32",1,0)};
			addMethodData("count",
				null,131,
				0,null,null,pia);			
		}
		
		
		public void createConstructorData()
		{			
			ParameterInfo[] pia= null;

			pia= new ParameterInfo[]{null,
				createParameterInfo("num","System.Int32",1,0)};
			addConstructorData(
				".ctor",
				6275,
				0,
				null,null,pia);
		}
		
		
		public void createPropertyData()
		{
		}
		
		
		public void createEventData()
		{

		}
		
		public void createFieldData()
		{
			addFieldData("m_equivNum",
				"System.Int32",1,null);

			addFieldData("m_lines",
				"System.Collections.ArrayList[]",1,null);
		}
		
		
		public void createTypeData()
		{
			addTypeData(EquivClass.class.getName(),
				"SGDiff",0x100000,
				null);
		}
		
		public EquivClassAttrib(ITypeable typeable)
		{			
			super(typeable);
		}
		
		// Creates the shared type information instance.
		public static EquivClassAttrib createInstance()
		{
			return new EquivClassAttrib();
		}
	}
	
	public static ArrayList createList()
	{
		return new ArrayList();
	}	
}
