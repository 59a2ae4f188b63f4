abstract class f_xir 
{ 
	 
	  /**
	   * func returns term number i of a function evaluated at the vector x.
	   */
	  abstract double func (double[] x,int i);    //fonksiyon x üzerinden değer döndürür. i katsayı numarasıdır
}
