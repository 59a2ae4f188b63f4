/**
 * Fonksiyon girdi pencerelerinin örneği: girdi2 ile x'e bağlı bir fonksiyon alır, derlenen f2D
 * sınıfının değerini, birinci ve ikinci türevini yazar ve türev katsayı tablosunu gösterir;
 * sonra girdi3 ile x ve y'ye bağlı bir fonksiyon alır, f3D'nin değerini ve kısmi türevlerini
 * yazar. Derlenen sınıflar çalışma klasörüne yazılır, bu yüzden sınıf yolunda "." bulunmalıdır.
 */
public class girdiOrnek
{
	public static void main(String[] args) throws Exception
	{
		girdi2 g2=new girdi2("","");
		g2.vericiktisi();
		// f2D is looked up by name at run time, so it must be on the class path when this line
		// runs, or ClassNotFoundException is thrown.
		f_x f=(f_x)Class.forName("f2D").getDeclaredConstructor().newInstance();
		double x=0.5;
		System.out.println("x = "+x+"  f(x) = "+f.func(x)+"  f'(x) = "+f.dfunc(x)+"  f''(x) = "+f.dfunc(x,2));
		f.coef_out(1);

		girdi3 g3=new girdi3("","");
		g3.vericiktisi();
		f_xj f3=(f_xj)Class.forName("f3D").getDeclaredConstructor().newInstance();
		// p[0] is x and p[1] is y, and the second argument of dfunc picks the variable by this
		// index.
		double[] p={1.0,2.0};
		System.out.println("x = "+p[0]+" y = "+p[1]+"  f(x,y) = "+f3.func(p)+"  df/dx = "+f3.dfunc(p,0)+"  df/dy = "+f3.dfunc(p,1));
	}
}
