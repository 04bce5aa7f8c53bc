/*
 * Holds one line's text, the equivalence class that groups lines with the same text, and a flag
 * marking the line as changed. It also carries the type metadata used for runtime type lookup.
 */
package NorlaLix.diff;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Type;

/*
 * This class represents one line from the original
 *  text files.
 *  */
public class Line extends system.Object implements Cloneable, ITypeableImplementable
{
    
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    private static Class thisClass;
    
    /*String data for this line*/
    public String m_text;
    
    /*The equivalence class to which this Line belongs;
    *  lines with the same text share a common value of m_equivClass.
    * */
    public EquivClass m_equivClass;
    
    /*This value represents whether or not
    *  the given Line represents a change in the
    *  original text.
    * */
    public boolean m_bChanged;
    
    /**
     * m_equivClass starts null and has to be assigned before FileOfLines.BuildRemainder reads it;
     * m_bChanged starts false, and BuildRemainder sets it true for the lines it drops.
     */
    public Line(String s)
    {
        super();
        
        m_text = s;
        m_equivClass = null;
        m_bChanged = false;
    }
    
    public Type _GetType() throws ClassNotFoundException
    {
        if (Line.thisClass == null)
        {
            Line.thisClass = Class.forName("NorlaLix.diff.Line");
        }
        // Returns the shared LineAttrib only for an exact Line instance and null for subclasses;
        // the class is loaded by name on the first call.
        return ((Line.thisClass != this.getClass()) ? null : LineAttrib._INSTANCE);
    }
    
    public Line(ITypeable typeable)
    {
        // Leaves the text and equivalence class null and the changed flag false.
        super(typeable);
    }
    
    public static class LineAttrib extends TypeInfo implements Cloneable
    {
        
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
        public static final LineAttrib _INSTANCE = newInstance();
        
        public void createMethodData()
        {
        }
        
        public void createConstructorData()
        {
            // Slot 0 is left empty, and slot 1 describes the single String parameter s.
            ParameterInfo[] params = new ParameterInfo[2];
            params[1] = TypeInfo.createParameterInfo("s", "System.String", 1, 0);
            this.addConstructorData(".ctor", 6278, 0, null, null, params);
        }
        
        public void createPropertyData()
        {
        }
        
        public void createEventData()
        {
        }
        
        public void createFieldData()
        {
            // These field names have to match the declared fields of Line.
            this.addFieldData("m_text", "System.String", 6, null);
            this.addFieldData("m_equivClass", "NorlaLix.diff.EquivClass", 3, null);
            this.addFieldData("m_bChanged", "System.Boolean", 3, null);
        }
        
        public void createTypeData()
        {
            this.addTypeData("NorlaLix.diff.Line", "SGDiff", 1048577, null);
        }
        
        public LineAttrib(ITypeable typeable)
        {
            super(typeable);
        }
        
        public LineAttrib()
        {
            super();
        }
        
        public static LineAttrib newInstance()
        {
            return new LineAttrib();
        }
        
    }
    
}
