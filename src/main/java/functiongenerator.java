/*
 * Writes a Java source file for a class named by dosyaismi that extends f_x and whose func(double
 * x) returns the stored expression, then compiles it with the platform's system compiler. The
 * expression is set by a constructor or by addfunction and must be set before createfunction runs;
 * it is pasted in verbatim, so it has to be valid Java written in terms of x.
 */
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

public class functiongenerator
{
    String fonksiyon;
    String dosyaismi;
    String sinif;
    PrintStream fout,ferr ;
    /**
     * Also opens print.txt and error.txt in the working directory, truncating them; if one cannot
     * be created only a message is printed, and that stream field stays null, as both do with the
     * other constructors.
     */
    public functiongenerator (String dosyaismi, String fonksiyon)
    {      this.fonksiyon=fonksiyon;
             this.dosyaismi=dosyaismi;//containing "f" for straight function
             try { 
                    fout= new PrintStream (new FileOutputStream ("print.txt"));
                    ferr= new PrintStream (new FileOutputStream ("error.txt"));
                    }
              catch (FileNotFoundException e)
               {  System.err.println("dosya bulunamadı");}
    }
    
    public functiongenerator (String fonksiyon)
    {      this.fonksiyon=fonksiyon;
             dosyaismi="f2D";
    }
    
    public void addfunction(String fonksiyon) 
    {  this.fonksiyon=fonksiyon;
    }
    
    @Override
    public String toString() { return fonksiyon;}
    
    public functiongenerator ()
    {      fonksiyon="x*x-4.0";
             dosyaismi="f2D";
    }
      
    /**
     * With the no-argument constructor this writes f2D.java, holding class f2D extends f_x whose
     * func returns x*x-4.0, and then returns that expression.
     */
    public String createfunction() 
   
    {   String dosyaismi1=dosyaismi+".java";
        String sinif1="";
        try{
             PrintWriter dosya = new PrintWriter(
             new BufferedWriter(new FileWriter (dosyaismi1)));
             sinif1+="class "+dosyaismi+" extends f_x\n";
             sinif1+=" {\n";
             sinif1+=" public double func (double x)\n";
               sinif1+="{ double y="+ fonksiyon+";\n";  
               sinif1+=" return y;\n"; 
               sinif1+="}\n";
             sinif1+="}\n";
             sinif=sinif1;
             dosya.println(sinif1); 
             dosya.close ();
             }
    catch (IOException e){System.err.println("girdi hatası.");}
    catch (java.lang.NumberFormatException e) {}
     // call javac compiler to compile derived function    
      try{ JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
  					// Null stream arguments make the compiler use the standard streams;
  					// getSystemJavaCompiler returns null when no compiler is available, and the
  					// call then throws the NullPointerException caught below.
  					compiler.run(null, null, null,dosyaismi1); 
  					}
  					catch (java.lang.NullPointerException e) {System.err.println("NULL POINTER");}
              
  		 return fonksiyon;
	}
   
     @Override
   protected void finalize() throws Throwable {
  super.finalize();
  
}
}
