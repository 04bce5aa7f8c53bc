/*
 * DiffNode describes one contiguous difference as a zero-based start line and a line count in each
 * of two FileOfLines, and Write prints it as a header such as "5,7c10" followed by the affected
 * lines marked "<" and ">". DiffList.AddNode orders nodes by m_left_firstLine and DiffList.Write
 * calls Write on each node in turn. The nested DiffNodeAttrib registers the method, constructor,
 * property and field descriptions with TypeInfo, and _GetType hands out its single shared
 * instance.
 */
package NorlaLix.diff;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.IO.TextWriter;
import system.Reflection.ParameterInfo;
import system.Type;

/**
 * Each instance represents a contiguous difference
 * between two files.
 */
public class DiffNode
	extends system.Object
	implements Cloneable, ITypeableImplementable
{
	public static final long serialVersionUID= 13303790L;
	
	public static final long versionSignature= 1355918497L;
	
	
	/**
	 * @return the last line of this chunk in the right file
	 */
	public int get_m_right_lastLine()
	{
		// Zero-based and inclusive, e.g. first 4 with count 3 gives 6; a count of 0 yields
		// firstLine - 1, the line just before the chunk.
		return (this.m_right_firstLine + this.m_right_countLines) - 1;
	}
    
	
	/**
	 * @return the last line of this chunk in the left file
	 */
	public int get_m_left_lastLine()
	{
		// Same arithmetic as the right side, e.g. first 0 with count 2 gives 1.
		return (this.m_left_firstLine + this.m_left_countLines) - 1;
	}
	
	
	/**
	 * Define a new node which represents a chunk of difference.
	 * 
	 * line0 and line1 are zero-based.
	 * 
	 * @param left_file
	 * @param right_file
	 * @param line0
	 * @param line1
	 * @param deleted
	 * @param inserted
	 */
	public DiffNode(FileOfLines left_file, FileOfLines right_file, int line0,  int line1,  int deleted,  int inserted)
	{
		// Values are stored unchecked; Write later indexes m_lines with them, so first plus count
		// must stay within each file.
		this.m_left_firstLine = line0;
		this.m_right_firstLine = line1;
		this.m_left_countLines = deleted;
		this.m_right_countLines = inserted;
		this.m_left_file = left_file;
		this.m_right_file = right_file;
	}
	
	
	/**
	 * Write this node's chunk difference info to the
	 * TextWriter.
	 * @param tw
	 */
	public void Write(TextWriter tw)
	{
		int i=0;

		// When both counts are zero, nothing at all is written.
		if(this.m_left_countLines > 0 || this.m_right_countLines > 0)
		{

			// Change case: header numbers are one-based, so left first 4 count 3 and right first 9
			// count 1 print "5,7c10".
			if (this.m_left_countLines > 0 && this.m_right_countLines > 0)
			{
				if (this.m_left_countLines > 1)
				{
					tw.Write("{0},{1}", Boxer.Box(this.m_left_firstLine + 1), Boxer.Box(this.m_left_firstLine + this.m_left_countLines));
				}
				else
				{
					tw.Write("{0}", Boxer.Box(this.m_left_firstLine + 1));
				}
				tw.Write("c");
				if (this.m_right_countLines > 1)
				{
					tw.Write("{0},{1}", Boxer.Box(this.m_right_firstLine + 1), Boxer.Box(this.m_right_firstLine + this.m_right_countLines));
				}
				else
				{
					tw.Write("{0}", Boxer.Box(this.m_right_firstLine + 1));
				}
			}
			else if (this.m_left_countLines > 0)
			{
				// Delete case: the right position is printed without +1, so left first 2 count 1
				// with right first 5 prints "3d5", naming the right line the deletion follows.
				if (this.m_left_countLines > 1)
				{
					tw.Write("{0},{1}", Boxer.Box(this.m_left_firstLine + 1), Boxer.Box(this.m_left_firstLine + this.m_left_countLines));
				}
				else
				{
					tw.Write("{0}", Boxer.Box(this.m_left_firstLine + 1));
				}
				tw.Write("d");
				tw.Write("{0}", Boxer.Box(this.m_right_firstLine));
			}
			else if (this.m_right_countLines > 0)
			{
				// Add case: the left position is likewise unadjusted, so left first 7 with right
				// first 7 count 2 prints "7a8,9".
				tw.Write("{0}", Boxer.Box(this.m_left_firstLine));
				tw.Write("a");
				if (this.m_right_countLines > 1)
				{
					tw.Write("{0},{1}", Boxer.Box(this.m_right_firstLine + 1), Boxer.Box(this.m_right_firstLine + this.m_right_countLines));
				}
				else
				{
					tw.Write("{0}", Boxer.Box(this.m_right_firstLine + 1));
				}
			}

			// Ends the header line before any text lines.
			tw.WriteLine();

			if(this.m_left_countLines > 0)
			{
				// Walks the zero-based indexes of the left chunk, printing each line after "< ".
				for(i= this.m_left_firstLine;i < (this.m_left_firstLine + this.m_left_countLines);++i)
				{
					tw.WriteLine("< {0}", this.m_left_file.m_lines[i].m_text);
				}
				if(this.m_right_countLines > 0)
				{
					// The separator appears only when both sides contribute lines, i.e. in the
					// change case.
					tw.WriteLine("---");
				}
			}
			if(this.m_right_countLines > 0)
			{
				for (i= this.m_right_firstLine;i < (this.m_right_firstLine + this.m_right_countLines);++i)
				{
					// Right-side lines follow with a "> " prefix.
					tw.WriteLine("> {0}", this.m_right_file.m_lines[i].m_text);
				}
			}
		}
	}
	
	
	/**
	 * Public so DiffList can read m_left_firstLine when ordering nodes.
	 */
	public int m_left_firstLine;
	public int m_right_firstLine;
	public int m_left_countLines;
	public int m_right_countLines;
	public FileOfLines m_left_file;
	public FileOfLines m_right_file;
	
	
	/*
	 * These methods/fields expose the type information.
	 */
	private static Class thisClass;
	
	/**
	 * The Class lookup is cached in the static field; an instance of a subclass gets null instead
	 * of the DiffNode description.
	 */
	public Type _GetType()
		throws ClassNotFoundException
	{
		if(thisClass == null)
		{
			thisClass= Class.forName("NorlaLix.diff.DiffNode");
		}

		// Only instances of exactly this class get the type information.
		return (thisClass == this.getClass() ?
			DiffNodeAttrib._INSTANCE:null);		
	}
	public DiffNode(ITypeable typeable)
	{
		super(typeable);
	}


	/////////////////////////////////////
	// Type information for DiffNode.
	//
	public static class DiffNodeAttrib
		extends TypeInfo
		implements Cloneable
	{
		public static final long serialVersionUID= 13303790L;
		
		public static final long versionSignature= 1355918497L;

		/**
		 * Built once when the class initialises and returned by _GetType.
		 */
		public static final DiffNodeAttrib _INSTANCE= createInstance();
    
    	public DiffNodeAttrib()
		{
			super();
		}
		public void createMethodData()
		{
			ParameterInfo[] pia= null;  

			// Position 0 describes the return value; for Write it is null and the parameter takes
			// position 1.
			pia= new ParameterInfo[]{createParameterInfo(null,"System.Int32",0,0)};
			addMethodData("get_m_right_lastLine",
				null,2182,
				0,null,null,pia);
			
			pia= new ParameterInfo[]{createParameterInfo(null,"System.Int32",0,0)};
			addMethodData("get_m_left_lastLine",
				null,2182,
				0,null,null,pia);
			
			pia= new ParameterInfo[]{null,createParameterInfo("tw","System.IO.TextWriter",1,0)};
			addMethodData("Write",
				null,134,
				0,null,null,pia);
		}
		
		public void createConstructorData()
		{			
			ParameterInfo[] pia= null;

			// Positions 1 to 6 follow the constructor's parameter order.
			pia= new ParameterInfo[]{null,
				createParameterInfo("left_file","NorlaLix.diff.FileOfLines",1,0),
				createParameterInfo("right_file","NorlaLix.diff.FileOfLines",2,0),
				createParameterInfo("line0","System.Int32",3,0),
				createParameterInfo("line1","System.Int32",4,0),
				createParameterInfo("deleted","System.Int32",5,0),
				createParameterInfo("inserted","System.Int32",6,0)};
			addConstructorData(
				".ctor",
				6275,
				0,
				null,null,pia);
		}
		
		
		public void createPropertyData()
		{
			// Each property is exposed through its getter name only, with no setter.
			addPropertyData("m_right_lastLine",
				"System.Int32",
				0, 
				"get_m_right_lastLine",
				null,null,null);
			
			addPropertyData("m_left_lastLine",
				"System.Int32",
				0, 
				"get_m_left_lastLine",
				null,null,null);
		}
		
		
		public void createEventData()
		{

		}
		
		public void createFieldData()
		{
			addFieldData("m_left_firstLine","System.Int32",6,null);
			addFieldData("m_right_firstLine","System.Int32",6,null);
			addFieldData("m_left_countLines","System.Int32",6,null);
			addFieldData("m_right_countLines","System.Int32",6,null);
			addFieldData("m_left_file","NorlaLix.diff.FileOfLines",6,null);
			addFieldData("m_right_file","NorlaLix.diff.FileOfLines",6,null);
		}
		
		
		public void createTypeData()
		{
			addTypeData(DiffNode.class.getName(),
				"SGDiff",0x100001,
				null);
		}
		
		public DiffNodeAttrib(ITypeable typeable)
		{			
			super(typeable);
		}
		
		// Creates the shared type information instance.
		public static DiffNodeAttrib createInstance()
		{
			return new DiffNodeAttrib();
		}
	}
}
