package converter.core;

import svg.CompoundFile;
import svg.Encoding;
import svg.MemoryStream;
import svg.Storage;
import svg.StreamUtil;
import svg.StringUtil;

/**
 * Represents a VBA module.
 */
public class VbaProject implements java.lang.Cloneable
{
	/**
	 * Gets the name of the VBA module.
	 */
	public String name;
	/**
	 * Reference of the module; cleared when the module is copied.
	 */
	public VbaReference reference;
	/**
	 * Gets or sets the description of the module. 
	 */
	public String description;
	/**
	 * Gets or sets the source code of the module.
	 */
	public String source;
	/**
	 * Value read from the module record after the source offset.
	 */
	public int options;
	/**
	 * Gets or sets the storage of the module in the OLE VBA project.
	 */
	public Storage project;
	/**
	 * Gets the type of the module (see {@link #typeName(int)}).
	 */
	public int moduleType;
	
	/**
	 * Creates a new instance of this object.
	 */
	public VbaProject()
	{
	}
	
	/**
	 * Creates a new instance of this object.
	 * 
	 * @param name The name of the new module.
	 */
	public VbaProject(String name)
	{
		this.name = name;
		this.description = "";
		this.moduleType = 1;
	}
	
	/**
	 * Creates a copy of current module; the reference is cleared and the storage is copied.
	 */
	public VbaProject Copy()
	{
		VbaProject vbaProject;
		try
		{
			vbaProject = (VbaProject)clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
		vbaProject.reference = null;
		
		if (project != null)
		{
			try
			{
				CompoundFile compoundFile = new CompoundFile(project);
				MemoryStream memoryStream = new MemoryStream(0);
				compoundFile.save(memoryStream);
				memoryStream.setPosition(0L);
				
				vbaProject.project = new CompoundFile(memoryStream).getRoot();
			}
			catch (Exception ex)
			{
				throw new IllegalStateException(ex);
			}
		}
		return vbaProject;
	}
	
	/**
	 * Reads a module from the given record stream; returns null if reading fails.
	 */
	public static VbaProject Read(DirStreamReader stream, Storage parentStorage)
	{
		VbaProject vbaProject = new VbaProject();
		try
		{
			vbaProject.name = stream.readRecordString(71);
			
			if (vbaProject.reference != null)
			{
				vbaProject.reference.clear();
			}
			String streamName = stream.readRecordString(50);
			vbaProject.description = stream.readRecordString(72);
			int sourceOffset = stream.readRecordInt();
			vbaProject.options = stream.readRecordInt();
			stream.skipValue();
			
			// Skip records up to the terminator record 43.
			short type;
			do
			{
				type = stream.readRecordId();
				stream.skipRecordData();
			}
			while (type != 43);
			
			MemoryStream visualBasicStream = parentStorage.getSubStorage("").getStream(streamName);
			Encoding encoding = stream.getEncoding();
			visualBasicStream.setPosition(sourceOffset);
			
			MemoryStream ms = new MemoryStream(0);
			StreamUtil.copy(visualBasicStream, ms);
			
			vbaProject.source = encoding.getString(ms.toArray());
			vbaProject.ReadModuleType(parentStorage.getStream("PROJECT"), stream.getEncoding());
			
			vbaProject.project = parentStorage.getStorage(vbaProject.name);
			
			return vbaProject;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Reads module type from the PROJECT stream.
	 *
	 * @param projectStream Stream holding the project text.
	 *
	 * @param encoding Encoding used to decode the project text.
	 */
	public final void ReadModuleType(MemoryStream projectStream, Encoding encoding)
	{
		String code = encoding.getString(projectStream.toArray());
		
		int[] items = new int[] {0, 1, 2, 3};
		for (int i = 0; i < 4; i++)
		{
			int t = items[i];
			if (StringUtil.indexOf(code, StringUtil.concat(typeName(t), "=", name), 5) >= 0)
			{
				moduleType = t;
			}
		}
	}
	
	/**
	 * Converts binary module type to its name.
	 *
	 * @param moduleType Binary module type.
	 * @return Human-readable type name.
	 */
	public static String typeName(int moduleType)
	{
		String result;
		switch (moduleType)
		{
			case 3:
				result = "BaseClass";
				break;
			case 0:
				result = "Document";
				break;
			case 1:
				result = "Module";
				break;
			case 2:
				result = "Class";
				break;
			default:
				throw new IllegalArgumentException("Unknown module type");
		}
		return result;
	}
}
