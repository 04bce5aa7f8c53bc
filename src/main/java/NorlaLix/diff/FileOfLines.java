/*
 * Loads a text file into an array of Line objects, remembers the encoding the reader detected, and
 * can write the lines back with a chosen line ending. The constructor fills m_fileName, m_lines
 * and m_Encoding, and SaveToFile and BuildRemainder then read them. BuildRemainder also needs
 * every line's m_equivClass to be set by other code first, and it marks the lines it drops as
 * changed. Readers and writers come from static factories that switch to a remoting proxy when
 * proxy activation is on. The nested attribute class describes the members for runtime type lookup
 * through _GetType.
 */
package NorlaLix.diff;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;
import clr.runtime.TypeUtils;

import system.Collections.ArrayList;
import system.Environment;
import system.IO.File;
import system.IO.FileStream;
import system.IO.Stream;
import system.IO.StreamReader;
import system.IO.StreamWriter;
import system.IO.TextWriter;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Text.Encoding;
import system.Type;

public class FileOfLines extends system.Object implements Cloneable, ITypeableImplementable
{
    
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    /**
     * Cached Class object for this type, loaded by name on the first _GetType call and compared
     * against the runtime class after that.
     */
    private static Class thisClass;
    
    /*Line-ending choices for SaveToFile.
    *  EOL_NONE and EOL_NATIVE both write the platform newline.
    * */
    public static final int EOL_NONE = 1, EOL_NATIVE = 2, EOL_CR = 3, EOL_LF = 4, EOL_CRLF = 5;
    
    /*Filename of file in memory*/
    public String m_fileName;
    /*Array of Line objects*/
    public Line m_lines[];
    /*Encoding format used by the file.*/
    public Encoding m_Encoding;
    
    public String GetFileName()
    {
        return m_fileName;
    }
    
    public void SaveToFile(String filename, int whicheol)
    {
        String myEOL = null;
        TextWriter tw = null;
        int i = 0;
        
        // Any value other than EOL_CR, EOL_LF or EOL_CRLF takes the default branch and writes the
        // platform newline, including EOL_NONE, EOL_NATIVE and out-of-range numbers such as 0 or
        // 9.
        switch (whicheol)
        {
            case EOL_CR: 
                myEOL = "\r";
                break;
            case EOL_LF: 
                myEOL = "\n";
                break;
            case EOL_CRLF: 
                myEOL = "\r\n";
                break;
            default:
                myEOL = Environment.get_NewLine();
                break;
        }
        // The attribute change is made only when the target already exists; a new path is left for
        // the writer to create.
        if (File.Exists(filename))
            File.SetAttributes(filename, 128);
        try
        {
            // append is false, so an existing file is overwritten; the text is encoded with
            // m_Encoding, which is the encoding detected on load unless set_Encoding replaced it.
            tw = createStreamWriter(filename, false, m_Encoding);
        }
        catch (Throwable e)
        {
            /*If the file can't be opened, wait one second and try once more.*/
            system.Threading.Thread.Sleep(1000);
            // A second failure is not caught and propagates to the caller.
            tw = createStreamWriter(filename, false, m_Encoding);
        }
        // Every line gets myEOL after it, including the last, so the saved file always ends with a
        // line break: lines "a" and "b" with EOL_LF become "a\nb\n". With no lines the file is
        // left empty.
        for (i = 0; i < m_lines.length; i++)
        {
            tw.Write("{0}{1}", m_lines[i].m_text, myEOL);
        }
        // Flushing before Close pushes any buffered text to the file before the writer is
        // released.
        tw.Flush();
        tw.Close();
    }
    
    /**
     * Reads the whole file during construction; an empty file gives a zero-length m_lines array,
     * not null.
     */
    public FileOfLines(String sName)
    {
        super();
        String lin = null;
        FileStream fr = null;
        StreamReader br = null;
        ArrayList vLines = null;
        
        // The default encoding is only a starting value and is replaced once the lines have been
        // read.
        m_Encoding = Encoding.get_Default();
        m_fileName = sName;
        try
        {
            fr = File.OpenRead(m_fileName);
        }
        catch (Throwable e)
        {
            /*If the file can't be opened, wait one second and try once more.*/
            system.Threading.Thread.Sleep(1000);
            // This second attempt runs after a one-second pause; if it throws too, the exception
            // leaves the constructor.
            fr = File.OpenRead(m_fileName);
        }
        // Passing true lets the reader move away from the default encoding when the stream starts
        // with a byte order mark.
        br = createStreamReader(fr, Encoding.get_Default(), true);
        vLines = createArrayList();
        // ReadLine strips the line terminator, so m_text holds only the line's characters and
        // SaveToFile supplies the ending again. The loop has to run before the encoding is read
        // back, because detection happens on the first read.
        while ((lin = br.ReadLine()) != null)
        {
            vLines.Add(createLine(lin));
        }
        /*Keep the encoding the reader detected, so the file
        *  can be written back the same way.
        * */
        m_Encoding = br.get_CurrentEncoding();
        // Closing the reader also closes the FileStream it wraps.
        br.Close();
        // Lines are copied in file order, so index i holds line i+1 of the file.
        m_lines = new Line [vLines.get_Count()];
        vLines.CopyTo(m_lines);
    }
    
    /*Collects the lines whose EquivClass also occurs in
    *  file number other into a new array of Line objects;
    *  lines that don't are marked as changed.
    * */
    public Line[] BuildRemainder(int other)
    {
        ArrayList remain = null;
        int i = 0;
        Line[] result = null;
        
        remain = createArrayList();
        for (i = 0; i < m_lines.length; i++)
        {
            // Precondition: every line's m_equivClass must already be set, or this call throws. A
            // line is kept when count(other) is nonzero. For lines A, B and C where only B returns
            // 0, the result is [A, C] and B.m_bChanged becomes true.
            if (m_lines[i].m_equivClass.count(other) == 0)
            {
                m_lines[i].m_bChanged = true;
            }
            else
            {
                // The kept entries are the same Line objects in their original order. Flags are
                // only ever set to true here, so marks from earlier calls remain.
                remain.Add(m_lines[i]);
            }
        }
        result = new Line [remain.get_Count()];
        remain.CopyTo(result);
        return result;
    }
    
    public Encoding get_Encoding()
    {
        return m_Encoding;
    }
    
    public void set_Encoding(Encoding value)
    {
        // The new encoding takes effect at the next SaveToFile.
        m_Encoding = value;
    }
    
    /**
     * Returns the shared FileOfLinesAttrib only when the runtime class is exactly FileOfLines; an
     * instance of a subclass gets null.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        if (FileOfLines.thisClass == null)
        {
            FileOfLines.thisClass = Class.forName("NorlaLix.diff.FileOfLines");
        }
        return ((FileOfLines.thisClass != this.getClass()) ? null : FileOfLinesAttrib._INSTANCE);
    }
    
    /**
     * Leaves m_fileName, m_lines and m_Encoding null, so SaveToFile and BuildRemainder need them
     * filled in before use.
     */
    public FileOfLines(ITypeable typeable)
    {
        super(typeable);
    }
    
    /*Creates the writer, through a remoting proxy when proxy activation is enabled.*/
    private static Type streamWriterType = null;
    /**
     * Resolves the StreamWriter type once and caches it in streamWriterType. When proxy activation
     * is enabled for that type, the arguments are packed in the order the constructor signature
     * string names them, with append boxed, and a transparent proxy is returned. Otherwise the
     * writer is built directly. Any throwable passes through rethrow unchanged.
     */
    public static StreamWriter createStreamWriter(String filename, boolean append, Encoding encoding)
    {
        try
        {
            Object[] args = null;
            if (streamWriterType == null)
            {
                streamWriterType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.StreamWriter")));
            }
            if (RemotingHelper.IsProxyActivationEnabled(streamWriterType))
            {
                args = new Object[3];
                args[0] = filename;
                args[1] = Boxer.Box(append);
                args[2] = encoding;
                return (StreamWriter) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.Boolean;System.Text.Encoding;)", streamWriterType), args);
            }
            else
            {
                return new StreamWriter(filename, append, encoding);
            }
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }
    
    /*Creates the reader, through a remoting proxy when proxy activation is enabled.*/
    private static Type streamReaderType = null;
    /**
     * Works the same way as createStreamWriter, with its own cached type. The arguments here are
     * the stream, the encoding and the boxed detectEncoding flag, matching this signature string.
     */
    public static StreamReader createStreamReader(Stream stream, Encoding encoding, boolean detectEncoding)
    {
        try
        {
            Object[] args = null;
            if (streamReaderType == null)
            {
                streamReaderType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.StreamReader")));
            }
            if (RemotingHelper.IsProxyActivationEnabled(streamReaderType))
            {
                args = new Object[3];
                args[0] = stream;
                args[1] = encoding;
                args[2] = Boxer.Box(detectEncoding);
                return (StreamReader) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.IO.Stream;System.Text.Encoding;System.Boolean;)", streamReaderType), args);
            }
            else
            {
                return new StreamReader(stream, encoding, detectEncoding);
            }
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }
    
    /**
     * Plain factory used by the constructor and by BuildRemainder to collect lines before they are
     * copied into arrays.
     */
    public static ArrayList createArrayList()
    {
        return new ArrayList();
    }
    
    /**
     * Each new Line starts with no equivalence class and unchanged.
     */
    public static Line createLine(String text)
    {
        return new Line(text);
    }
    
    /*Rethrows any throwable without declaring it.*/
    private static final <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        // T is inferred as an unchecked type at the call site, so checked exceptions pass through
        // without a throws clause. The method never returns; the RuntimeException return type only
        // lets callers write throw rethrow(t).
        throw ((T) t);
    }
    
    /**
     * Describes FileOfLines' members by name and type name; these strings have to stay in step
     * with the real member names and signatures.
     */
    public static class FileOfLinesAttrib extends TypeInfo implements Cloneable
    {
        
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
        /**
         * Created once at class initialization and returned by every matching _GetType call.
         */
        public static final FileOfLinesAttrib _INSTANCE = newInstance();
        
        /**
         * In each params array, slot 0 holds the return type and stays null for SaveToFile and
         * set_Encoding, which return nothing. Slots from 1 onward hold the parameters, each
         * numbered by its position.
         */
        public void createMethodData()
        {
            ParameterInfo[] params = null;
            params = new ParameterInfo[1];
            params[0] = TypeInfo.createParameterInfo(null, "System.String", 0, 0);
            this.addMethodData("GetFileName", null, 134, 0, null, null, params);
            params = new ParameterInfo[3];
            params[1] = TypeInfo.createParameterInfo("filename", "System.String", 1, 0);
            params[2] = TypeInfo.createParameterInfo("whicheol", "System.Int32", 2, 0);
            this.addMethodData("SaveToFile", null, 134, 0, null, null, params);
            params = new ParameterInfo[2];
            params[0] = TypeInfo.createParameterInfo(null, "NorlaLix.diff.Line[]", 0, 0);
            params[1] = TypeInfo.createParameterInfo("other", "System.Int32", 1, 0);
            this.addMethodData("BuildRemainder", null, 131, 0, null, null, params);
            params = new ParameterInfo[1];
            params[0] = TypeInfo.createParameterInfo(null, "System.Text.Encoding", 0, 0);
            this.addMethodData("get_Encoding", null, 2182, 0, null, null, params);
            params = new ParameterInfo[2];
            params[1] = TypeInfo.createParameterInfo("value", "System.Text.Encoding", 1, 0);
            this.addMethodData("set_Encoding", null, 2182, 0, null, null, params);
        }
        
        public void createConstructorData()
        {
            // Only the String constructor is described; the ITypeable constructor is not listed.
            ParameterInfo[] params = new ParameterInfo[2];
            params[1] = TypeInfo.createParameterInfo("sName", "System.String", 1, 0);
            this.addConstructorData(".ctor", 6278, 0, null, null, params);
        }
        
        public void createPropertyData()
        {
            // Names the accessor methods get_Encoding and set_Encoding, so renaming either method
            // needs this string changed too.
            this.addPropertyData("Encoding", "System.Text.Encoding", 0, "get_Encoding", "set_Encoding", null, null);
        }
        
        public void createEventData()
        {
        }
        
        public void createFieldData()
        {
            // All five line-ending constants share one flag value; the three instance fields
            // follow with their own.
            this.addFieldData("EOL_NONE", "System.Int32", 32854, null);
            this.addFieldData("EOL_NATIVE", "System.Int32", 32854, null);
            this.addFieldData("EOL_CR", "System.Int32", 32854, null);
            this.addFieldData("EOL_LF", "System.Int32", 32854, null);
            this.addFieldData("EOL_CRLF", "System.Int32", 32854, null);
            this.addFieldData("m_fileName", "System.String", 3, null);
            this.addFieldData("m_lines", "NorlaLix.diff.Line[]", 6, null);
            this.addFieldData("m_Encoding", "System.Text.Encoding", 3, null);
        }
        
        public void createTypeData()
        {
            // The type name here matches the one loaded by name in _GetType.
            this.addTypeData("NorlaLix.diff.FileOfLines", "SGDiff", 1048577, null);
        }
        
        public FileOfLinesAttrib(ITypeable typeable)
        {
            super(typeable);
        }
        
        public FileOfLinesAttrib()
        {
            super();
        }
        
        public static FileOfLinesAttrib newInstance()
        {
            return new FileOfLinesAttrib();
        }
        
    }
    
}
