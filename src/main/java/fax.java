/**
 * Returns the index-th basis term of a two-variable polynomial in x[0] and x[1] up to fourth
 * degree: first 1, then the linear, quadratic, cubic and quartic monomials in a fixed order; any
 * index outside 0 to 14 returns 0.
 */
class fax extends f_xir // The function , x= x(n) 
{   
    @Override
    double func (double x[], int index)  
    {
        double y=0;
         if (index==0) y=1;
         else if (index==1) y=x[0];
         else if (index==2) y=x[1];
    	 else if (index==3)  y=x[0]*x[0];
         else if (index==4)  y=x[1]*x[1];
         else if (index==5)  y=x[0]*x[1];
         
         else if (index==6)  y=x[0]*x[0]*x[0];
         else if (index==7)  y=x[1]*x[1]*x[1];
         else if (index==8)  y=x[0]*x[0]*x[1];
         else if (index==9)  y=x[0]*x[1]*x[1];
         
         else if (index==10) y=x[0]*x[0]*x[0]*x[0];
         else if (index==11) y=x[1]*x[1]*x[1]*x[1];
         else if (index==12) y=x[0]*x[0]*x[1]*x[1];
         else if (index==13) y=x[0]*x[0]*x[0]*x[1];
         else if (index==14) y=x[0]*x[1]*x[1]*x[1];
         // terms up to 4th degree
         return y;
   }
}
