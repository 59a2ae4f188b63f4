import java.io.IOException;

/**
 * Gaz karışımı kütüphanesinin örneği: Gmix1.txt dosyasından havayı ("hava") okur, 300 K ve
 * 1 bar'daki özellik tablosunu yazar; sonra İngiliz birimlerine geçip aynı hali
 * (540 °R, 14.5038 psia) yazar.
 */
public class Gmix1Ornek
{
	public static void main(String[] args) throws IOException
	{
		Gmix1 hava=new Gmix1("hava");
		yaz(hava.toString1(300.0,1.0));
		// Any name other than "SI" switches to English units, so 540 °R and 14.5038 psia describe
		// the same 300 K, 1 bar state.
		hava.unit("English");
		yaz(hava.toString1(540.0,14.5038));
	}

	static void yaz(String[][] tablo)
	{
		for(String[] satir:tablo) System.out.println(satir[0]+" "+satir[1]+" "+satir[2]);
		System.out.println();
	}
}
