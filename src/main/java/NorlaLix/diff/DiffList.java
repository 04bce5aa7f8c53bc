package NorlaLix.diff;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.IDisposable;
import system.IO.TextWriter;
import system.Reflection.ParameterInfo;
import system.Type;

/**
 * This class represents a list of chunks of difference between two
 * files.  We store the left and right FileOfLines objects so that
 * we can repeat the lines when writing the differences.
 */
public class DiffList
	extends ArrayList
	implements Cloneable, ITypeableImplementable
{
	public static final long serialVersionUID= 13303790L;
	
	public static final long versionSignature= 1355918497L;

	/**
	 * Compares the two files and fills this list with their differences.
	 * @param left_filename
	 * @param right_filename
	 */
	public DiffList(String left_filename, String right_filename)
	{		
		// The comparer owns both files, with index 0 as the left file and index 1 as the right.
		// The fields are set before compare fills this list.
		FileCompare fc=
			DiffList.createFileCompare(left_filename, right_filename);
		
		this.m_left_file= fc.m_files[0];
		this.m_right_file= fc.m_files[1];
		fc.compare(this);
	}

	/**
	 * Add the node to the list of diffs, keeping the list ordered
	 * by the first line in the left file.
	 * 
	 * @param n
	 */
	public void AddNode(DiffNode n)
	{
		int i=0;
		boolean bFound=false;
		// The scan stops at the first node whose left first line is greater than n's. The break
		// skips ++i, so i is the insert position. Nodes with an equal first line keep n after
		// them. An empty list, or no larger node, appends n.
		for(i=0,bFound=false; (!bFound && i < this.get_Count());++i)
		{
			DiffNode node= (DiffNode)this.get_Item(i);
			if(n.m_left_firstLine < node.m_left_firstLine)
			{
				bFound= true;
				break;
			}
		}
		if(!bFound)
		{
			this.Add(n);
		}
		else
		{
			this.Insert(i, n);
		}
	}
	
	/**
	 * Write this list of diffs to a TextWriter.
	 * @param tw
	 */
	public void Write(TextWriter tw)
	{
		IEnumerator iter= null;
		IDisposable disposable= null;

		// Nodes are written in list order, which AddNode keeps sorted by left first line.
		iter= this.GetEnumerator();
		try
		{
			for(;iter.MoveNext();)
			{
				DiffNode nod= (DiffNode)iter.get_Current();
				nod.Write(tw);
			}
		}
		finally
		{
			// The enumerator is disposed even when a node's Write throws.
			disposable= (IDisposable)(iter instanceof IDisposable ? iter : null);
			if(disposable != null)
			{
				disposable.Dispose();
			}
		}
	}
	
    public FileOfLines m_left_file;
    public FileOfLines m_right_file;
    
	/*
	 * These methods/fields expose the type information.
	 */
	private static Class thisClass;
	
	public Type _GetType()
		throws ClassNotFoundException
	{
		// The class is looked up once and cached. Subclass instances get null.
		if(thisClass == null)
		{
			thisClass= Class.forName("NorlaLix.diff.DiffList");
		}

		// Only instances of exactly this class get the type information.
		return (thisClass == this.getClass() ?
			DiffListAttrib._INSTANCE:null);		
	}
	public DiffList(ITypeable typeable)
	{
		super(typeable);
	}


	/////////////////////////////////////
	// Type information for DiffList.
	//
	public static class DiffListAttrib
		extends TypeInfo
		implements Cloneable
	{
		public static final long serialVersionUID= 13303790L;
		
		public static final long versionSignature= 1355918497L;

		public static final DiffListAttrib _INSTANCE= createInstance();
    
    	public DiffListAttrib()
		{
			super();
		}
		public void createMethodData()
		{
			ParameterInfo[] pia= null;  
			// The first entry describes the return value, null for a void method. Parameters
			// follow at positions 1 and up.
			pia= new ParameterInfo[]{null,createParameterInfo("n","NorlaLix.diff.DiffNode",1,0)};
			addMethodData("AddNode",
				null,131,
				0,null,null,pia);
			pia= new ParameterInfo[]{null,createParameterInfo("tw","System.IO.TextWriter",1,0)};
			addMethodData("Write",
				null,134,
				0,null,null,pia);
		}
		
		public void createConstructorData()
		{			
			ParameterInfo[] pia= null;

			pia= new ParameterInfo[]{null,
				createParameterInfo("left_filename","System.String",1,0),
				createParameterInfo("right_filename","System.String",2,0)};
			addConstructorData(
				".ctor",
				6278,
				0,
				null,null,pia);

			pia= new ParameterInfo[]{null};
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
			addFieldData("m_left_file","NorlaLix.diff.FileOfLines",6,null);
			addFieldData("m_right_file","NorlaLix.diff.FileOfLines",6,null);
		}
		
		
		public void createTypeData()
		{
			addTypeData(DiffList.class.getName(),
				"SGDiff",0x100001,
				null);
		}
		
		public DiffListAttrib(ITypeable typeable)
		{			
			super(typeable);
		}
		
		// Creates the shared type information instance.
		public static DiffListAttrib createInstance()
		{
			return new DiffListAttrib();
		}
	}
	
	public static FileCompare createFileCompare(String left_filename, String right_filename)
	{
		return new FileCompare(left_filename,right_filename);
	}	
	/**
	 * This constructor, like the ITypeable one, leaves m_left_file and m_right_file null, so Write
	 * on their nodes may fail.
	 */
	public DiffList(){};
    
}
