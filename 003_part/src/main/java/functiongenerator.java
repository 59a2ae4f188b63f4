import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/**
 * This writes a Java source file for class dosyaismi, which extends f_x and evaluates fonksiyon as
 * an expression in x. It then compiles that file with the platform compiler.
 */
class  functiongenerator  
{
	String fonksiyon  ;	
	String dosyaismi;
	String sinif;
	PrintStream fout,ferr;
	public functiongenerator(String fuitadresi,String function)
	{
		
		this.fonksiyon=function;
		this.dosyaismi=fuitadresi;
		try {
			// Only this constructor opens print.txt and error.txt, truncating them in the working
			// directory. With the other constructors fout and ferr stay null.
			fout=new PrintStream(new FileOutputStream("print.txt"));
			ferr=new PrintStream(new FileOutputStream("error.txt"));   //errorlar için
			
		} catch (FileNotFoundException e1) {
			
			System.err.println("dosya bulunamadı");
		}
		
		
	}
	
	public functiongenerator(String function)
	{
		
		this.fonksiyon=function;
		this.dosyaismi="f2D";
		
		
	}
	
	public void addfunction(String function)
	{
		this.fonksiyon=function;
		
		
	}
	
	@Override
	public String toString()
	{
		return this.fonksiyon;
	}
	
	public functiongenerator()
	{
		fonksiyon="x*x-4.0";
		dosyaismi="f2D";
		
	}


	public String createfunction() 
	{
		String fuitadresi=dosyaismi+".java";
		String pathprefix="";
		try
		{
		    PrintWriter fout = new   PrintWriter ( new BufferedWriter(new FileWriter(fuitadresi)));
		      
		    // The class name equals the file name, as the compiler requires. The expression text
		    // goes in verbatim, so syntax errors only show up when it is compiled.
		    String sinifismil=pathprefix+"class "+ dosyaismi +" extends f_x\n";
		    sinifismil=sinifismil+" {\n";
		    sinifismil=sinifismil+" public double func (double x)\n";
		    sinifismil=sinifismil+ "{ double y="+fonksiyon+";\n";
		    sinifismil=sinifismil+" return y;\n";
		    sinifismil=sinifismil+"}\n";
		    sinifismil=sinifismil+"}\n";
		    sinif=sinifismil;
		    fout.println(sinifismil);
		    fout.close();
		}
		catch(IOException e)
		{
			System.err.println("girdi hatası.");
		}
		catch(NumberFormatException e)
		{
	   }
        @SuppressWarnings("restriction")
		JavaCompiler jc = ToolProvider.getSystemJavaCompiler();
       try{
    // Null streams mean System.in, out and err are used. The class file is written next to the
    // source. fonksiyon is returned whether or not compilation succeeded.
    jc.run(null, null, null, fuitadresi);
       }catch( NullPointerException e)
       {
    	   // JDK yoksa derleyici null döner
    	   System.err.println("NULL POINTER");
       }
    
    		return fonksiyon;
    	}
	
	@Override
	protected void finalize() throws Throwable
	{
		
			super.finalize() ;
		
	}	
	
	
	
}
