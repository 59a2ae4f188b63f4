/**
 * Matris yardımcıları.
 */
public class Matrix
{
	/**
	 * Vektörü sütun olarak yazar: her eleman bir satır.
	 */
	public static String toStringT(double[] a)
	{
		String s="";
		// Every element, the last included, is followed by a newline.
		for(int i=0;i<a.length;i++) s+=a[i]+"\n";
		return s;
	}
}
