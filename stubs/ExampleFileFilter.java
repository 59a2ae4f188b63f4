import java.io.File;
import java.util.ArrayList;

import javax.swing.filechooser.FileFilter;

/**
 * Stand-in for outside code (written from its callers elbaTest and excel.filename): a file
 * chooser filter that accepts folders and files with one of its extensions.
 */
public class ExampleFileFilter extends FileFilter
{
	ArrayList<String> extensions=new ArrayList<String>();
	String description="";

	public void addExtension(String extension)
	{
		extensions.add(extension.toLowerCase());
	}

	public void setDescription(String description)
	{
		this.description=description;
	}

	public boolean accept(File f)
	{
		if(f.isDirectory()) return true;
		String name=f.getName().toLowerCase();
		int i=name.lastIndexOf('.');
		return i>0 && extensions.contains(name.substring(i+1));
	}

	public String getDescription()
	{
		return description;
	}
}
