package NorlaLix.diff;

import java.util.HashMap;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Type;

/**
 * Compares two files line by line. Lines with the same text share
 * an EquivClass; a shortest edit script between the lines that both
 * files hold is found by Myers' O(ND) method, divide and conquer,
 * and each run of changed lines becomes one DiffNode.
 */
public class FileCompare
	extends system.Object
	implements Cloneable, ITypeableImplementable
{
	public static final long serialVersionUID= 13303790L;
	
	public static final long versionSignature= 1355918497L;

	/**
	 * [0] the left file, [1] the right file.
	 */
	public FileOfLines m_files[];

	// Furthest x reached on each diagonal x - y, forward and backward;
	// diagonal d is at index d + m_diagOffset.
	private int[] m_fdiag;
	private int[] m_bdiag;
	private int m_diagOffset;

	/**
	 * Loads both files.
	 * @param left_filename
	 * @param right_filename
	 */
	public FileCompare(String left_filename, String right_filename)
	{
		this.m_files= new FileOfLines[2];
		this.m_files[0]= FileCompare.createFileOfLines(left_filename);
		this.m_files[1]= FileCompare.createFileOfLines(right_filename);
	}

	/**
	 * Fills the list with one DiffNode per run of differing lines.
	 * @param list
	 */
	public void compare(DiffList list)
	{
		// Each distinct line text gets one EquivClass, numbered 0, 1, 2 and so on in order of
		// first appearance, left file first. Later steps therefore compare lines by class
		// reference instead of by text.
		HashMap<String, EquivClass> classes= new HashMap<String, EquivClass>();
		int iFile=0, i=0, j=0;

		for(iFile=0; iFile < 2; ++iFile)
		{
			for(i=0; i < this.m_files[iFile].m_lines.length; ++i)
			{
				Line line= this.m_files[iFile].m_lines[i];
				EquivClass ec= classes.get(line.m_text);
				if(ec == null)
				{
					ec= FileCompare.createEquivClass(classes.size());
					classes.put(line.m_text, ec);
				}
				ec.add(line, iFile);
			}
		}

		Line[] left= this.m_files[0].BuildRemainder(1);
		Line[] right= this.m_files[1].BuildRemainder(0);
		// Diagonals x - y run from -right.length to left.length. The offset and the three extra
		// slots leave room for a sentinel one past each end. Example: left 3 and right 2 give
		// offset 3 and arrays of 8, with diagonals -2..3 at 1..6 and sentinels at 0 and 7.
		this.m_diagOffset= right.length + 1;
		this.m_fdiag= new int[left.length + right.length + 3];
		this.m_bdiag= new int[left.length + right.length + 3];
		this.compareseq(left, 0, left.length, right, 0, right.length);

		// Unchanged lines pair up in order; each run of changed lines between them is a node.
		Line[] l= this.m_files[0].m_lines;
		Line[] r= this.m_files[1].m_lines;
		// This relies on both files holding the same number of unchanged lines in the same order.
		// Otherwise a run would be empty on both sides and the loop would not advance.
		for(i=0, j=0; i < l.length || j < r.length;)
		{
			if(i < l.length && j < r.length && !l[i].m_bChanged && !r[j].m_bChanged)
			{
				++i;
				++j;
				continue;
			}
			int i0= i, j0= j;
			while(i < l.length && l[i].m_bChanged)
				++i;
			while(j < r.length && r[j].m_bChanged)
				++j;
			// Starts are 0-based line positions. A node with no left lines is a pure insertion,
			// and one with no right lines is a pure deletion.
			list.AddNode(FileCompare.createDiffNode(this.m_files[0], this.m_files[1], i0, j0, i - i0, j - j0));
		}
	}

	/**
	 * Marks the lines of a[xoff..xlim) and b[yoff..ylim) that are not
	 * in a longest common subsequence of the two as changed.
	 */
	private void compareseq(Line[] a, int xoff, int xlim, Line[] b, int yoff, int ylim)
	{
		// Trimming the common start and end guarantees that split only sees nonempty ranges whose
		// first and last lines differ.
		while(xoff < xlim && yoff < ylim && a[xoff].m_equivClass == b[yoff].m_equivClass)
		{
			++xoff;
			++yoff;
		}
		while(xoff < xlim && yoff < ylim && a[xlim - 1].m_equivClass == b[ylim - 1].m_equivClass)
		{
			--xlim;
			--ylim;
		}
		if(xoff == xlim)
		{
			while(yoff < ylim)
				b[yoff++].m_bChanged= true;
		}
		else if(yoff == ylim)
		{
			while(xoff < xlim)
				a[xoff++].m_bChanged= true;
		}
		else
		{
			partition p= this.split(a, xoff, xlim, b, yoff, ylim);
			this.compareseq(a, xoff, p.m_x_midpoint, b, yoff, p.m_y_midpoint);
			this.compareseq(a, p.m_x_midpoint, xlim, b, p.m_y_midpoint, ylim);
		}
	}

	/**
	 * Finds the middle snake of a shortest edit script between
	 * a[xoff..xlim) and b[yoff..ylim), whose first and last lines
	 * differ, by searching forward from the start and backward from
	 * the end at once until the two searches overlap.
	 */
	private partition split(Line[] a, int xoff, int xlim, Line[] b, int yoff, int ylim)
	{
		int[] fd= this.m_fdiag, bd= this.m_bdiag;
		int o= this.m_diagOffset;
		// The box spans diagonals dmin..dmax. The forward search starts on fmid at the top left
		// corner, and the backward search starts on bmid at the bottom right.
		int dmin= xoff - ylim, dmax= xlim - yoff;
		int fmid= xoff - yoff, bmid= xlim - ylim;
		int fmin= fmid, fmax= fmid, bmin= bmid, bmax= bmid;
		// With an odd gap between the start diagonals the searches can first meet in a forward
		// round, and with an even gap in a backward round. So each round tests for overlap in one
		// pass only.
		boolean odd= ((fmid - bmid) & 1) != 0;
		int d=0, x=0, y=0;
		partition p= FileCompare.createPartition();

		fd[o + fmid]= xoff;
		bd[o + bmid]= xlim;
		// Each round widens the diagonal range by one at each end and writes a sentinel just
		// outside it (-1 forward, Integer.MAX_VALUE backward), so that neighbour never wins. At
		// the box edge the range narrows by one instead, which keeps its parity for the step of 2.
		for(;;)
		{
			// One more edit forward.
			if(fmin > dmin)
				fd[o + --fmin - 1]= -1;
			else
				++fmin;
			if(fmax < dmax)
				fd[o + ++fmax + 1]= -1;
			else
				--fmax;
			for(d= fmax; d >= fmin; d-= 2)
			{
				// Takes the further of the two neighbours: from d - 1 by one deletion (x + 1), or
				// from d + 1 by one insertion. Ties take the deletion.
				x= (fd[o + d - 1] >= fd[o + d + 1]) ? fd[o + d - 1] + 1 : fd[o + d + 1];
				y= x - d;
				while(x < xlim && y < ylim && a[x].m_equivClass == b[y].m_equivClass)
				{
					++x;
					++y;
				}
				fd[o + d]= x;
				// The paths overlap once the forward x on a diagonal reaches the backward x there.
				// That point splits the box into two halves whose edit counts add up to the
				// minimum.
				if(odd && bmin <= d && d <= bmax && bd[o + d] <= x)
				{
					p.m_x_midpoint= x;
					p.m_y_midpoint= y;
					return p;
				}
			}

			// One more edit backward.
			if(bmin > dmin)
				bd[o + --bmin - 1]= Integer.MAX_VALUE;
			else
				++bmin;
			if(bmax < dmax)
				bd[o + ++bmax + 1]= Integer.MAX_VALUE;
			else
				--bmax;
			for(d= bmax; d >= bmin; d-= 2)
			{
				// Mirrors the forward step, since the smaller x is the further point backward.
				x= (bd[o + d - 1] < bd[o + d + 1]) ? bd[o + d - 1] : bd[o + d + 1] - 1;
				y= x - d;
				while(x > xoff && y > yoff && a[x - 1].m_equivClass == b[y - 1].m_equivClass)
				{
					--x;
					--y;
				}
				bd[o + d]= x;
				if(!odd && fmin <= d && d <= fmax && x <= fd[o + d])
				{
					p.m_x_midpoint= x;
					p.m_y_midpoint= y;
					return p;
				}
			}
		}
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
			thisClass= Class.forName("NorlaLix.diff.FileCompare");
		}

		// Only instances of exactly this class get the type information.
		return (thisClass == this.getClass() ?
			FileCompareAttrib._INSTANCE:null);		
	}
	/**
	 * Loads no files, so m_files stays null.
	 */
	public FileCompare(ITypeable typeable)
	{
		super(typeable);
	}


	/////////////////////////////////////
	// Type information for FileCompare.
	//
	public static class FileCompareAttrib
		extends TypeInfo
		implements Cloneable
	{
		public static final long serialVersionUID= 13303790L;
		
		public static final long versionSignature= 1355918497L;

		public static final FileCompareAttrib _INSTANCE= createInstance();
    
    	public FileCompareAttrib()
		{
			super();
		}
		public void createMethodData()
		{
			ParameterInfo[] pia= null;  

			// Slot 0 stays null, and parameters take positions from 1.
			pia= new ParameterInfo[]{null,createParameterInfo("list","NorlaLix.diff.DiffList",1,0)};
			addMethodData("compare",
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
		}
		
		
		public void createPropertyData()
		{
		}
		
		
		public void createEventData()
		{

		}
		
		public void createFieldData()
		{
			addFieldData("m_files","NorlaLix.diff.FileOfLines[]",6,null);
			addFieldData("m_fdiag","System.Int32[]",1,null);
			addFieldData("m_bdiag","System.Int32[]",1,null);
			addFieldData("m_diagOffset","System.Int32",1,null);
		}
		
		
		public void createTypeData()
		{
			addTypeData(FileCompare.class.getName(),
				"SGDiff",0x100001,
				null);
		}
		
		public FileCompareAttrib(ITypeable typeable)
		{			
			super(typeable);
		}
		
		// Creates the shared type information instance.
		public static FileCompareAttrib createInstance()
		{
			return new FileCompareAttrib();
		}
	}

	public static FileOfLines createFileOfLines(String name)
	{
		return new FileOfLines(name);
	}

	public static EquivClass createEquivClass(int num)
	{
		return new EquivClass(num);
	}

	public static partition createPartition()
	{
		return new partition();
	}

	public static DiffNode createDiffNode(FileOfLines left_file, FileOfLines right_file, int line0, int line1, int deleted, int inserted)
	{
		return new DiffNode(left_file, right_file, line0, line1, deleted, inserted);
	}
}
