import java.awt.BorderLayout;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Metin yardımcıları: okuyucudan boşlukla ayrılmış sözcük okuma, tabloları pencerede veya
 * düğme içinde gösterme, matris devriği.
 */
public class Text
{
	/**
	 * Satır sonlarını da aşarak bir sonraki sözcüğü okur. Girdinin sonunda EOFException atar.
	 */
	public static String readString(BufferedReader in) throws IOException
	{
		// Whitespace is tested with Character.isWhitespace, so line breaks and tabs separate words
		// just as spaces do.
		int c=in.read();
		while(c!=-1 && Character.isWhitespace(c)) c=in.read();
		// EOFException comes only when nothing but whitespace is left; a last word that runs up to
		// the end of input is still returned.
		if(c==-1) throw new EOFException();
		StringBuilder s=new StringBuilder();
		while(c!=-1 && !Character.isWhitespace(c))
		{	s.append((char)c);
			c=in.read();
		}
		return s.toString();
	}

	/**
	 * The word must be a plain integer; anything else throws NumberFormatException.
	 */
	public static int readInt(BufferedReader in) throws IOException
	{	return Integer.parseInt(readString(in));
	}

	public static double readDouble(BufferedReader in) throws IOException
	{	return Double.parseDouble(readString(in));
	}

	/**
	 * a[satır][sütun] tablosunu, names sütun başlıklarıyla, title başlıklı kendi penceresinde
	 * gösterir.
	 */
	public static void print(double[][] a, String[] names, String title)
	{
		JFrame f=new JFrame(title);
		f.add(new JScrollPane(table(a,names)));
		f.pack();
		f.setVisible(true);
	}

	/**
	 * Aynı tabloyu, üstünde title ile, b düğmesinin içine yerleştirir.
	 */
	public static void print(JButton b, double[][] a, String[] names, String title)
	{
		b.setLayout(new BorderLayout());
		b.add(new JLabel(title),BorderLayout.NORTH);
		b.add(new JScrollPane(table(a,names)),BorderLayout.CENTER);
	}

	static JTable table(double[][] a, String[] names)
	{
		// JTable takes an Object[][], so each double is boxed into a Double; rows may differ in
		// length.
		Double[][] d=new Double[a.length][];
		for(int i=0;i<a.length;i++)
		{	d[i]=new Double[a[i].length];
			for(int j=0;j<a[i].length;j++) d[i][j]=a[i][j];
		}
		return new JTable(d,names);
	}

	/**
	 * Devrik: b[j][i]=a[i][j].
	 */
	public static double[][] T(double[][] a)
	{
		// The column count comes from the first row; an empty array gives an empty result.
		int n=a.length, m=(n==0)?0:a[0].length;
		double[][] b=new double[m][n];
		for(int i=0;i<n;i++)
			for(int j=0;j<m;j++) b[j][i]=a[i][j];
		return b;
	}

	/**
	 * Devriği standart çıktıya yazar, her satır bir çizgi.
	 */
	public static void printT(double[][] a)
	{
		double[][] b=T(a);
		for(int i=0;i<b.length;i++)
		{	String s="";
			for(int j=0;j<b[i].length;j++) s+=b[i][j]+"\t";
			System.out.println(s);
		}
	}
}
