// Derivative of a function dfunc (x, n) = dn(f(x))/dx(n) where n is the order of differentiation 
 
abstract class f_x extends Mathd 
{   double coefficients[][][];  // derivative coefficients
    double alpha[];             // Delta x for each sub-step fraction
    /**
     * Static, so one step size is shared by every f_x instance; each call of the three-argument
     * dfunc overwrites it before use.
     */
    public static double h;     // step size
    /**
     * Selects the stencil row used by dfunc and coef_out: row M holds the weights built from the
     * first M+1 offsets of alpha.
     */
    int M;                      // maximum derivative order
    public double a[];          // coefficients of f(x)

    /**
     * Copies the coefficients, then builds the whole weight table, so each instance pays for the
     * full 61-point construction.
     */
    public f_x(double aa[])
    {    setA(aa);
         derivative_coef();
    }
    
    public f_x()
    {    double aa[]={};
         setA(aa);
         derivative_coef();
    }
    
    public void setA(double aa[]) // copy coef. into class
    {   int n=aa.length; 
        a=new double[n];
         for (int i=0;i<n;i++) a[i]=aa[i];
    }
    public  abstract double func(double x);    

    public  double dfunc (double  x)   // default 1st order 
    { 	return dfunc(x, 1);		
    }
      
    public  double dfunc (double  x, int n)  // default step 
    { 	return dfunc(x, n, 1e-3);		
    }
     
   /**
    * Returns the weighted sum of func at x+alpha[i]*h over all 61 offsets, times h to the power
    * -n; with the default M=20 only offsets -10 to 10 have nonzero weights, but func is still
    * called at every offset. The order n must stay at or below 20, the last index of the table's
    * third dimension.
    */
   double dfunc (double  x, int n, double step)  
    {   setH(step);
        double ff=0;
        double h_n = 1;
             // h_n becomes h to the power -n; for example, step 1e-3 with n=2 gives 1e6.
             for (int i=1;i<=n;i++) h_n*=1/h; 
         for (int i=0;i<coefficients[0].length;i++)  // weighted sum over all stencil points
          {   ff = ff+coefficients[M][i][n]*func(x+alpha[i]*h);   
          } 
       return h_n*ff;
     }
    
      public void setH(double step)
      {   h=step;
      }
      
      //  Output 
       
      public void coef_out(int n)
      {   double result[][]=new double[alpha.length][2];
          String title, names[]; names=new String[2];     
          for (int i=0;i<alpha.length;i++)
          {  result[i][0]=alpha[i];
             result[i][1]=coefficients[M][i][n];
          }
          
          title="Derivative coefficients for order of the highest derivative M = "+ M; 
          names[0]="\u0394x";
          if (n==1) names[1]="df(x)/dx";
          else if (n==2) names[1]="\u0064\u00b2f(x)/dx\u00b2";
          else if (n==3) names[1]="\u0064\u00b3f(x)/dx\u00b3";
          else names[1]="\u0064("+n+")f(x)/dx"+n;
          Text.print(result, names, title);
       }
    
       /**
        * Prints the offsets next to one column for each derivative order from 1 to M, all taken
        * from row M, through Text.print.
        */
       public void coef_out()
      {    double result[][]=new double[alpha.length][M+1];
           String title, names[]; names=new String[M+1];     
           names[0]="\u0394x";
           for (int n=1;n<=M;n++)
               {if (n==1) names[1]="df(x)/dx";
                else if (n==2) names[n]="\u0064\u00b2f(x)/dx\u00b2";
                else if (n==3) names[n]="\u0064\u00b3f(x)/dx\u00b3";
                else names[n]="\u0064("+n+")f(x)/dx"+n;}
            for (int i=0;i<alpha.length;i++)
            { result[i][0]=alpha[i];
              for (int n=1;n<=M;n++)
              {  result[i][n]=coefficients[M][i][n];
              }
          }
        title="Derivative coefficients for order of the highest derivative M = "+ M;
          Text.print(result, names, title);
       }
      
      /**
       * Only switches the row of the prebuilt table, which has rows 0 to 60; when the requested
       * order is above the chosen row, its weights are zero and dfunc returns 0.
       */
      public void setOrder(int n)
      { M=n;
      }
    
    /**
     * alfa[j][k][m] becomes the weight of offset alpha[k] for the m-th derivative at ox, using
     * only offsets 0..j; each j reuses row j-1 and adds one point, so every stencil size from 1 to
     * 61 comes out of a single pass.
     */
    public void derivative_coef()
     {  h=.01;
        double ox=0;
        M=20;
   
       
        // Offsets alternate around zero, so any prefix of M+1 entries with M even is the symmetric
        // stencil from -M/2 to M/2.
        double alpha1[]=
        {0,1,-1,2,-2,3,-3,4,-4,5,-5,6,-6,7,-7,8,-8,9,-9,10,-10,11,-11,12,-12,13,-13,14,-14,15,-15,16,-16,17,-17,
         18,-18,19,-19,
        20, -20,21,-21,22,-22,23,-23,24,-24,25,-25,26,-26,27,-27,28,-28,29, -29,30, -30};  
       alpha=alpha1;
     
           
        
        int n=alpha.length-1;
        
        double alfa[][][]=new double [n+1][n+1][M+1];
        
        // initial coefficient for the single point stencil
        alfa[0][0][0]=1;
        double p1=1;
       
        
        // Example: j=1 adds offset 1 to offset 0 and yields first-derivative weights -1 and 1; j=2
        // adds offset -1 and turns them into 0, 0.5 and -0.5, the central difference.
        for (int j=1;j<=n;j++)
        {   double p2=1;
            
            for (int k=0;k<=j-1;k++)
            {   double D=alpha[j]-alpha[k];
                p2*=D;
                // A stencil of j points carries no j-th derivative, so that weight is zeroed
                // before the m=j step below reads it.
                if (j<=M) alfa[j-1][k][j]=0;
                for (int m=0;m<=Math.min(j,M);m++)             
                       alfa[j][k][m]=((m==0) ? (alpha[j]-ox)* alfa[j-1][k][m]/D: 
                                                ((alpha[j]-ox)* alfa[j-1][k][m]- m*alfa[j-1][k][m-1])/D);
            }
           // coefficients of the newly added point
            for (int m=0;m<=Math.min(j,M);m++)      
                alfa[j][j][m]= (p1/p2)*((m==0)?-(alpha[j-1]-ox)*alfa[j-1][j-1][m] 
                                              : m*alfa[j-1][j-1][m-1]-(alpha[j-1]-ox)*alfa[j-1][j-1][m]);
            // p1 keeps this point's product of differences, which the next j uses in p1/p2 to
            // rescale the weights of its own new point.
            p1=p2;
           
        }

        coefficients=alfa;
    }


    /**
     * Uses fixed 9-point central formulas on offsets -4..4 instead of the table, and passes step
     * directly without touching h; orders 0 to 8 are handled and any other n returns 0.
     */
    public double dfunc_n (double  x, int n, double step) //nth order derivative, 9 point stencil
    {   double result=0;
        double h_n = 1/step;
        
        if (n==0) result =func(x);
        else if (n==1)
        {  result =
            (3*func(x-4*step) - 32 *func (x-3*step)+168 *func (x-2*step)- 672*func (x-step)
             +672 *func (x+step)- 168*func (x+2*step)+ 32 *func (x+3*step)- 3*func (x+4*step))
            /840 *h_n;
         }
        else if (n==2)
       {    result =
           (-14350 *func (x)-9*func (x-4*step)+128*func (x-3*step)- 1008 *func (x-2*step)+ 8064 *func (x-step)
           + 8064 *func (x+step)- 1008 *func (x+2*step)+128*func (x+3*step)-9*func (x+4*step))
         /5040 *h_n*h_n;
       }
       else if (n==3)
      {    result =
           (-7*func (x-4*step)+ 72 *func (x-3*step)- 338 *func (x-2*step)+ 488 *func (x-step) - 488 *func (x+step)
            +338 *func (x+2*step)- 72 *func (x+3*step)+7*func (x+4*step)) 
         /240 *h_n*h_n*h_n;
      }
      else if (n==4)
      {   result =
            (2730 *func (x)+7*func (x-4*step)- 96 *func (x-3*step)+676*func (x-2*step)-1952 *func (x-step) 
            - 1952*func (x+step)+ 676 *func (x+2*step) - 96 *func (x+3*step)+7*func (x+4*step))/240*h_n*h_n*h_n*h_n;
      }               
      else if (n==5)
      {   result =
         (func (x-4*step)-9 *func (x-3*step)+26 *func (x-2*step)-29*func (x-step)+29*func (x+step)-26 *func (x+2*step)
          + 9 *func (x+3*step)-func (x+4*step))/6*h_n*h_n*h_n*h_n*h_n;
      } 
      else if (n==6)
      {   result =
     (-150*func (x)-func (x-4*step)+12*func (x-3*step)-52*func (x-2*step)+116*func (x-step)
     +116*func (x+step)-52*func (x+2*step)+12*func (x+3*step)
     -func (x+4*step))/4*h_n*h_n*h_n*h_n*h_n*h_n;
      } 
      else if (n==7)
      {   result =
      (-func (x-4*step)+6*func (x-3*step)-14*func (x-2*step)+ 14*func (x-step)-14*func (x+step) 
       + 14*func (x+2*step)-6*func (x+3*step)+func (x+4*step))/2*h_n*h_n*h_n*h_n*h_n*h_n*h_n;
      } 
      else if (n == 8)
      {
         // The weights 1,-8,28,-56,70 are the order-8 binomial coefficients with alternating
         // signs, so this is the plain eighth central difference divided by step^8.
         result= (70*func(x)+func(x-4*step)-8*func(x-3*step)+28*func(x-2*step)-56*func(x-step)
         -56*func(x+step)+28*func(x+2*step)-8*func(x+3*step)+func(x+4*step))*h_n*h_n*h_n*h_n*h_n*h_n*h_n*h_n;
      }
    return result;
   }
  
    
}
