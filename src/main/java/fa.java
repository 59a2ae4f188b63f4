/**
 * Returns basis term i of x: 1, ln x[0], ln x[1] or x[0]·ln x[1] for i=0..3, otherwise 0.
 */
class fa  extends f_xir
{
	
	@Override
	double func (double[] x,int i)
	{
		
		double sonuc=0; 
		if(i==0)
			sonuc=1.0;
		else if(i==1)
			sonuc= Math.log(x[0]);//  lnT
		else if(i==2)
			sonuc= Math.log(x[1]);//  lnB
		else if(i==3)
			sonuc= x[0]*Math.log(x[1]);//  TlnB

		return sonuc; 
		 
		
	}
	
}
