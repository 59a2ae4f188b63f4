// X = Array x(n) 
 
abstract class f_xj  extends Mathd 
{   
    public abstract double func (double x[]);  
 
     
    /**
     * Estimates the partial derivative of func with respect to x[index] by central differences,
     * using steps from 0.0256 halved six times down to 0.0004, and then extrapolates them; only
     * x[index] is perturbed, and only on copies of x.
     */
    public  double dfunc (double x[], int index)  
    { 	    
          double dx1 = 0.0256; // first step size
          int n=7;   // number of elements for the function evaluation
          double x1[]=new double[x.length];
          double x2[]=new double[x.length];
          for (int i=0;i<x.length;i++) { x1[i]=x[i];x2[i]=x[i];} // copy to new location
          double d[][]=new double[n][n]; double dx[]=new double[n]; 
          // initiate arrays
          double result=0;
          for(int i=0;i<n;i++) {dx[i]=0; for (int j=0;j<n;j++) d[i][j]=0;}
          dx[0]=dx1;result=0;
          double rr=.5;  // reduction ratio
          for (int i=1;i<n;i++) dx[i]=dx1*Math.pow(rr,i);
          
         // first column 
          for (int i=0;i<n;i++)
            { x1[index]+=dx[i];
            x2[index]-=dx[i];
            double f1=func(x1);
            double f2=func(x2);
            d[i][0]=(f1-f2)/(2.*dx[i]);
            // Restores the coordinate so the next step shifts the original value and not an
            // accumulated one.
            x1[index]=x[index];
            x2[index]=x[index];
            }
          // Extrapolation
          for(int j=1;j<n;j++)
            for(int i=0;i<n-j;i++)
            {   d[i][j]=(dx[i]*dx[i]*d[i+1][j-1]-dx[i+j]*dx[i+j]*d[i][j-1]) /
                               (dx[i]*dx[i]-dx[i+j]*dx[i+j]);
            }
          // For j=1 and i=0 the steps differ by a factor of 2, so d[0][1]=(4*d[1][0]-d[0][0])/3;
          // d[0][n-1] combines all seven estimates.
          result=d[0][n-1];
          return result;
       }
   }
