/*
 * Carries a pair of integer midpoints, one on the x axis and one on the y axis, as public fields
 * with no behavior of its own, plus type metadata for runtime type lookup. The no-argument
 * constructor leaves both at 0, so callers assign them directly.
 */
package NorlaLix.diff;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Type;

public class partition extends system.Object implements Cloneable, ITypeableImplementable
{
    
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    private static Class thisClass;
    
    public int m_x_midpoint;
    public int m_y_midpoint;
    
    public Type _GetType() throws ClassNotFoundException
    {
        if (partition.thisClass == null)
        {
            partition.thisClass = Class.forName("NorlaLix.diff.partition");
        }
        // Returns partitionAttrib._INSTANCE only for an exact partition instance and null for
        // subclasses; the class is loaded by name on the first call.
        return ((partition.thisClass != this.getClass()) ? null : partitionAttrib._INSTANCE);
    }
    
    public partition(ITypeable typeable)
    {
        super(typeable);
    }
    
    public partition()
    {
        super();
    }
    
    public static class partitionAttrib extends TypeInfo implements Cloneable
    {
        
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
        public static final partitionAttrib _INSTANCE = newInstance();
        
        public void createMethodData()
        {
        }
        
        public void createConstructorData()
        {
            // A one-slot array with nothing filled in describes the parameterless constructor.
            ParameterInfo[] params = new ParameterInfo[1];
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
            // Both midpoints are described with the same type and flag value.
            this.addFieldData("m_x_midpoint", "System.Int32", 3, null);
            this.addFieldData("m_y_midpoint", "System.Int32", 3, null);
        }
        
        public void createTypeData()
        {
            this.addTypeData("NorlaLix.diff.partition", "SGDiff", 1048576, null);
        }
        
        public partitionAttrib(ITypeable typeable)
        {
            super(typeable);
        }
        
        public partitionAttrib()
        {
            super();
        }
        
        public static partitionAttrib newInstance()
        {
            return new partitionAttrib();
        }
        
    }
    
}
