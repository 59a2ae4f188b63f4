/*
 * Turns an expression in array notation into a class named by dosyaismi that extends f_xj, writes
 * it to a .java file and compiles it with the system compiler. convertX_to_W first renames any
 * single-letter array to w, the parameter of the generated func, so x[0] and w[0] refer to the
 * same element. The generated func also offers plain x and y as w[0] and w[1]. The expression must
 * be set through a constructor or addfunction before createfunction.
 */
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

class functiongenerator3D extends Thread
{
    String fonksiyon;
    String dosyaismi;
    String sinif;
   
    
    // replaces any single-letter array name (e.g. x[) with w
    public static String convertX_to_W(String fonksiyon)
    {
        
        int uzun=fonksiyon.length();
        String yeni="";
        String a, b;
        b="";
        // Example: "x[0]*y[1]" becomes "w[0]*w[1]"; only the letter right before '[' is replaced,
        // so "max[0]" becomes "maw[0]", and uppercase letters are kept.
        for (int ii=0;ii<uzun;ii++)
        {
             // At the last character, a holds a single character and never matches, so it is
             // copied as it is.
             if (ii<uzun-1) {a=fonksiyon.charAt(ii)+""+fonksiyon.charAt(ii+1);
                               b=fonksiyon.charAt(ii)+""; }
            else { a=fonksiyon.charAt(ii)+""; b=fonksiyon.charAt(ii)+"";}
             if (a.equals("a[") ||a.equals("b[") ||a.equals("c[") ||a.equals("d[") ||a.equals("e[")
                 ||a.equals("f[") ||a.equals("g[") ||a.equals("h[")||a.equals("i[")||a.equals("j[")
                  ||a.equals("k[")|| a.equals("l[") ||a.equals("m[") ||a.equals("n[")||a.equals("o[")
                  ||a.equals("p[")|| a.equals("q[")||a.equals("r[") ||a.equals("s[")||a.equals("t[")
                  ||a.equals("u[") || a.equals("v[") ||a.equals("x[") ||a.equals("y[") ||a.equals("z[")) yeni+="w";
             else   yeni+=b;
      }
     return yeni;
    }
    
    public functiongenerator3D (String dosyaismi, String fonksiyon)
    {      this.fonksiyon=fonksiyon;
             this.dosyaismi=dosyaismi;//containing "f" for straight function
             
    }
    public functiongenerator3D (String fonksiyon)
    {      this.fonksiyon=fonksiyon;
             dosyaismi="f3D";
    }
     
    public functiongenerator3D ()
    {      fonksiyon="w[0]*w[0]+w[1]*w[1]-4.0";
             dosyaismi="f3D";
    }
    
    public void addfunction(String fonksiyon) 
    {  this.fonksiyon=fonksiyon;
    }
    
    @Override
    public String toString() { return fonksiyon;}
    
    public String createfunction() 
     
    {    
        
        // The file is written to the working directory as dosyaismi plus .java, which is f3D.java
        // by default.
        String dosyaismi1=dosyaismi+".java";
        String sinif1="";
        String ff=convertX_to_W(fonksiyon);
   try{
             PrintWriter dosya = new PrintWriter(
             new BufferedWriter(new FileWriter (dosyaismi1)));
             
               sinif1+="class "+dosyaismi+" extends f_xj\n";
               sinif1+="{\n";
               sinif1+="public double func(double w[])\n";
               sinif1+="{//function to be solved\n";
               sinif1+="int n=w.length;\n";
               sinif1+="double x=w[0];\n";
               sinif1+="double y=0;\n";
               // This lets an expression in plain x and y work on a one- or two-element array; y
               // stays 0 when w has only one element.
               sinif1+="if(n>1) y=w[1];\n";
               sinif1+="double ff;\n";
               sinif1+="ff="+ff+";\n";
               sinif1+="return ff;\n";
               sinif1+="}\n";
               sinif1+="}\n";
             sinif=sinif1;
             dosya.println(sinif1); 
             dosya.close ();
             }
    catch (IOException e){System.err.println("girdi hatası.");}
    catch (java.lang.NumberFormatException e) {}
     // call javac compiler to compile derived function 
      JavaCompiler compiler=ToolProvider. getSystemJavaCompiler();
      // No exception is caught here, so a missing system compiler reaches the caller as a
      // NullPointerException.
      compiler.run(null, null, null,dosyaismi1);
            
      return fonksiyon;
	}
     
     @Override
   protected void finalize() throws Throwable {
  super.finalize();
  
}
}
