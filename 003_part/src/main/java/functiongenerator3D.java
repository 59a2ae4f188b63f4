import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

class  functiongenerator3D extends Thread
{
	String fonksiyon  ;	
	String dosyaismi;
	String sinif;
	public functiongenerator3D(String fuitadresi,String function)
	{
		
		this.fonksiyon=function;
		this.dosyaismi=fuitadresi;
		
	}
	
	public functiongenerator3D(String function)
	{
		
		this.fonksiyon=function;
		this.dosyaismi="f3D";
		
		
	}
	
	public functiongenerator3D()
	{
		
		this.fonksiyon="x[0]*x[0]+x[1]*x[1]-4.0";
		this.dosyaismi="f3D";
		
		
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
	


	public String createfunction() 
	{
		String fait=dosyaismi+".java";
		String pathprefix="";
		try
		{
		    PrintWriter fout = new   PrintWriter ( new BufferedWriter(new FileWriter(fait)));
		      
		    // The generated func binds x=w[0] and y=w[1], so the expression is written in x and y.
		    String sinifismil=pathprefix+"class "+ dosyaismi +" extends f_xj\n";
		    sinifismil=sinifismil+"{\n";
		    sinifismil=sinifismil+"public double func(double w[])\n";
		    sinifismil=sinifismil+"{//çözümü istenen fonksiyon\n";
		    sinifismil=sinifismil+"double x=w[0];\n";
		    sinifismil=sinifismil+"double y=w[1];\n";
		    sinifismil=sinifismil+"double ff;\n";
		    sinifismil=sinifismil+"ff="+fonksiyon+";\n";
		    sinifismil=sinifismil+"return ff;\n";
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
    
    // jc is used without a null check. When no compiler is available, NullPointerException reaches
    // the caller.
    jc.run(null, null, null, fait);

		return fonksiyon;
	}
	
	@Override
	protected void finalize() throws Throwable
	{
		
			super.finalize() ;
		
	}	
	
	
	
}
