/*
 * Computes a thermal conductivity from a temperature and a density typed into a dialog. k
 * evaluates four fixed curves in the base-10 log of absolute temperature, one for each of four
 * fixed densities. It then fits a quadratic in density through those four values by least squares
 * and evaluates it at the requested density. EKK builds the normal equations and pivotlugauss
 * solves them, while funcEKK evaluates the resulting coefficient arrays, stored lowest power
 * first.
 */
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

public class polyurethane 
{
    
    /**
     * Solves A·x = b by Gaussian elimination with partial pivoting, then back substitution; both A
     * and b are overwritten in place. A zero pivot makes the divisions give infinity or NaN rather
     * than an exception.
     */
    public static double[] pivotlugauss(double[][] A, double [] b)
        {
                    int i,j,k,m,n,N=b.length,maxindis;
                    double maxval,ratio;
                    double x[]=new double[N];
                    double ar=0,br=0,cr=0;
                    
                    for(k=0;k<N-1;k++)
                    {
                        maxval=Math.abs(A[k][k]);
                        maxindis=k;
                        
                        for(i=k+1;i<N;i++)
                        {
                            if(Math.abs(A[i][k])>maxval)
                            {
                                 maxval=Math.abs(A[i][k]);
                                 maxindis=i;
                            }
                        }
                        
                        // Swapping starts at column k because the columns left of k are already
                        // zero below the diagonal in both rows.
                        if(maxindis!=k)
                        {
                                for(j=k;j<N;j++)
                                {
                                        ar=A[maxindis][j]; A[maxindis][j]=A[k][j]; A[k][j]=ar;
                                }
                                br=b[maxindis]; b[maxindis]=b[k]; b[k]=br;
                        }        
                            
                        
                        
                        for(m=k+1;m<N;m++)
                        {
                            ratio=A[m][k]/A[k][k];
                            // Set directly to zero, since back substitution reads only the upper
                            // triangle.
                            A[m][k]=0;
                            for(n=k+1;n<N;n++)
                                A[m][n]-=ratio*A[k][n];
                             b[m]-=ratio*b[k];
                        }
                        
                    }
                    
                    // Back substitution runs from the last row upward, using the x values already
                    // found.
                    x[N-1]=b[N-1]/A[N-1][N-1];
                    
                    for(i=N-2;i>=0;i--)
                    {
                        cr=0;
                        for(j=i+1;j<N;j++)
                                cr+=A[i][j]*x[j];
                        x[i]=(b[i]-cr)/A[i][i];
                    }
                    return x;
                    
        }

    /**
     * Least-squares fit of a polynomial of degree rank through the points (x, y), using normal
     * equations: A[i][j] is the sum of x^(i+j) and b[i] is the sum of x^i·y. For example, rank 1
     * with x={0,1,2} gives A={{3,3},{3,5}}.
     */
    public static double[] EKK(double[] x, double[]y, int rank)

{

     double [][] A = new double[rank+1][rank+1];

     double [] b=new double[rank+1];

     double []p;

     double max;

      int i,j,k,n=x.length;

     //katsayılar matrisinin oluşturulması

      for (i= 0; i< rank+1; i++){

        for (j=0; j<rank+1; j++){

            // Entry (0,0) is the count of points, which is what the sum of x^0 would give.
            if (i==0 && j==0)

                A[i][j]= n;

            else

            {

                for (k=0; k<n; k++)

                     A[i][j]=A[i][j]+Math.pow(x[k],i+j);

            }

        }

        for (j =0; j<n; j++){

            if (i==0)

                 b[i]=b[i]+y[j];

            else

                 b[i]=b[i]+Math.pow(x[j],i)*y[j];

        }

      }

      p=pivotlugauss(A,b);

    max=0;

    // Coefficients whose magnitude is below 1E-100 relative to the largest one are zeroed. If
    // every coefficient is zero, max stays 0, the ratios are NaN, the test fails and nothing
    // changes.
    for(i=0; i<rank+1;i++)

        if (Math.abs(p[i])>max)

            max= Math.abs(p[i]);

    for(i=0; i<rank+1; i++) {

        if (Math.abs(p[i]/max)>0 && Math.abs(p[i]/max)<1E-100)

        p[i]=0;

    }

  return p;

}

 /**
  * Horner evaluation with coefficients lowest power first; an empty array gives 0. For example,
  * {1,2,3} at x=2 gives (3·2+2)·2+1 = 17.
  */
 public static double funcEKK(double [] katsayı,double x)

{

    int i;

      double p1;

     int a=katsayı.length;

     if (a!=0) {

         p1=katsayı[a-1];

     for (i=a-2; i>=0; i--)

        p1=x*p1+ katsayı[i];

     }

     else p1=0;

     return p1;

    }

/**
 * Square root of the summed squared residuals, not divided by the point count.
 */
public static double hata(double []x,double []y, double []katsayı)

{

     double n=x.length;

     double rms=0;

      for(int i=0; i<n; i++)

        rms+=(y[i]-funcEKK(katsayı,x[i]))*(y[i]-funcEKK(katsayı,x[i]));

      return Math.sqrt(rms);

 }

 /**
  * Fits with EKK and samples the fit: row 0 holds the x values and row 1 the fitted values. j
  * evenly spaced points are inserted between each pair of consecutive x. For example, x={0,2,4}
  * with j=1 gives 0,1,2,3,4, which is (n-1)(j+1)+1 = 5 samples.
  */
 public static double [][] funcEKK(double[] x, double[] y, int Rank,int j )

    {

        int n=x.length;

        double [][] yrms=new double[2][(n-1)*(j+1)+1];

        int k=0;

        double p[]=EKK(x,y,Rank);

        System.out.println("katsayılar :\n"+Matrix.toStringT(p));

        double adim;

        for(int i=0;i<n-1;i++)

         {

             yrms[0][k]=x[i];

             yrms[1][k]=funcEKK(p,yrms[0][k]);

             k=k+1;

             for( int l=0;l< j;l++) {

                 adim= (x[i+1]-x[i])/(j+1.0);

                 yrms[0][k]= yrms[0][k-1]+adim;

                 yrms[1][k]=funcEKK(p,yrms[0][k]);

                 k=k+1;

             }

         }

         yrms[0][k]=x[n-1];

        yrms[1][k]=funcEKK(p,yrms[0][k]);     

        

      return yrms;

   }



  

 public static double k(double t,double rou)

    {

        double [] a0={-3218.679,3788.43,-33.898,789.79};

        double [] a1={9201.61,-7642.66,117.81,-2347.94};

        double [] a2={-10956.66,4592.448,-178.376,3024.61};

        double [] a3={6950.102,778.8423,142.038,-2206.76};

        double [] a4={-2476.94,-2214.434,-63.034,989.238};

        double [] a5={470.284,1090.293,14.958,-273.18};

        double [] a6={-37.1669,-235.6349,-1.5468,43.065};

        double [] a7={0,19.66088,0.020625,-2.9863};

        double [] a8={0,0,0,0};

        double[] y=new double[4];

        // Celsius is converted to kelvin before taking the logarithm.
        double T= t+273.15;

        double logT= Math.log10(T);

        double logT2= logT*logT;

        double logT3= logT2*logT;

        double logT4= logT3*logT;

        double logT5= logT4*logT;

        double logT6= logT5*logT;

        double logT7= logT6*logT;

        double logT8= logT7*logT;

        double [] rou2={31.87674211,32.03692675,49.01649792,64.0738535};

        for(int i=0;i<4;i++)

        {

            // Ten raised to a polynomial of degree 8 in log10(T); a8 is all zeros, so the highest
            // term drops out.
            y[i]= Math.pow(10,a0[i]+a1[i]*logT+a2[i]*logT2+a3[i]*logT3+a4[i]*logT4+

                    a5[i]*logT5+a6[i]*logT6+a7[i]*logT7+a8[i]*logT8);

        }

        // Three coefficients from four points is a least-squares quadratic, so it need not pass
        // through every point.
        double [] p=EKK(rou2,y,2);

        return funcEKK(p,rou);

    }

/**
 * Splits the input on whitespace and parses each token as a double; a token that is not a number
 * throws NumberFormatException.
 */
public static double[] enterdoublearray(String st)

{

     String s = JOptionPane.showInputDialog(st);

     StringTokenizer r=new StringTokenizer(s);

     double []x=new double[r.countTokens()];

     int i=0;

    while (r.hasMoreTokens())

    { 

       x[i++]=Double.parseDouble(r.nextToken());

    }

    return x; 

    

}
    public static void main (String[] args)
        {
        String mesaj="sıcaklık, t (derece C) ve yoğunluk ρ (kg/m³)\n";
        mesaj=mesaj+"değerlerini arada bir boşluk bırakarak giriniz\n";  

        // Needs at least two numbers: gir[0] is the temperature and gir[1] is the density.
        double [] gir=polyurethane.enterdoublearray(mesaj+"yoğunluk sınırları 31.87≤ρ≤64.07 kg/m³");
        double kat_say=polyurethane.k(gir[0],gir[1]);
        String çıktı="sıcaklık T = "+gir[0]+" derece C\n";
        çıktı+="yoğunluk ρ = "+gir[1]+" kg/m"+(char)179+"\n";
        JOptionPane.showMessageDialog(null,çıktı+"ısı iletim katsayısı k = "+kat_say+" W/m K","Polyüretan ısı iletim katsayısı",JOptionPane.PLAIN_MESSAGE);
   
        }

}
