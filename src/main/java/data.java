/**
 * Bir sayı dosyasının bir satırı (Mathd.read her satırı bir data içinde tutar).
 */
class data
{
	double[] x;

	/**
	 * Keeps the given array itself, so later changes by the caller show through x.
	 */
	public data(double[] x)
	{	this.x=x;
	}
}
