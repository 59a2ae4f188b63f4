/*
 * Reads rectangular blocks of cells from .xls workbooks through the jxl library into arrays
 * indexed [column offset][row offset], either as text or as numbers, and can write a text block to
 * a plain file. Overloads that take cell references such as "B2" turn them into zero-based
 * {column,row} pairs with excelcode, work out the block size and pass everything to the versions
 * that take numbers. Sheets are chosen by index or by name. A Swing file chooser and a sheet-name
 * lister supply the file and its sheets. When the workbook cannot be opened, a message goes to
 * standard error and an array is still returned.
 */
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JFileChooser;

import jxl.LabelCell;
import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

/**
 * Holds only static helpers with no shared state, and each read opens the workbook again.
 */
public class excel
{
	//A1, C2 gibi iki hücre arasındaki değerleri okumaya yarar. Hücre konumu excel.excelcode( "A1" ) metodu ile int[]
	//olarak <col,row> bulunur: a1 için (0,0),  c4 için (2,3)
	/*
	 * x0,y0            x0,y1    |     x0,y2   |
	 * x1,y0            x1,y1    |     x1,y2   |
	 * x2,y0            x2,y1    |     x2,y2   |
	 */

	
	public static String[][] read_String_from_excel ( String dosyaadi,  int page,  int col, int row, int nx, int ny )
	{//dosyaadi açılacak excel dosyasının adıdır, page sayfa numarasıdır, c2 için
		//  col = 2 , row = 1 olur.
		
		String [][] veriler=new String  [nx] [ny] ;
	 
		// Only getWorkbook can raise the two checked exceptions caught below, so on those paths
		// the array comes back holding only nulls.
		try 
		{
			Workbook  workbook= Workbook.getWorkbook( new File( dosyaadi ) );

			LabelCell etiket;

			Sheet sayfa =workbook.getSheet(page);
			// Casting the top-left cell before the loop stops at once if that cell is not text;
			// the loop reads it again at ix=0, iy=0.
			etiket=(LabelCell)sayfa.getCell(col,row);
		
			// ix steps across columns and iy down rows: with col=2, row=1, nx=2, ny=3 the block is
			// C2:D4, and veriler[1][2] holds D4.
			for(int ix=0;ix<nx;ix++)
			for(int iy=0;iy< ny;iy++)
			{
				
				 // Every cell in the block must be a text cell; a cell of any other type makes
				 // this cast throw ClassCastException, which neither catch handles, so it reaches
				 // the caller.
				 etiket=(LabelCell)sayfa.getCell(col+ix,row+iy);
				 veriler[ix][iy]=etiket.getString();

			}

		} 
		catch (BiffException e)
		{
			System.err.println("BiffException" ); 
			
		} 

		catch (IOException  e)
		{
			System.err.println( "Input output exception" );
		
		}
		


		return(veriler);

	}
	
	/**
	 * Reads the block between two cell references as text, writes it to the file dosyaadi and
	 * returns the block even when writing fails.
	 */
	public static String[][] write_String_from_excel_to_text ( String dosyaadi, String biffadi,  int page,  String ilkkonum, String sondurenkonum)
	{

		String[][] d=read_String_from_excel( biffadi,   page,   ilkkonum,  sondurenkonum);
	
		try {
			PrintWriter fout = new   PrintWriter ( new BufferedWriter(new FileWriter(dosyaadi)));

			int n=d.length;
			// d[0] needs at least one column in the block; n counts columns and m counts rows.
			int m=d[0].length;
			// The outer loop walks rows and the inner loop walks columns, so each output line is
			// one sheet row, with each cell followed by a tab and a space.
			for(int col=0;col<m;col++)
			{
				for(int row=0;row<n;row++ ) 
					fout.print(d[row][col]+"\t ");
				// println of "\n" writes that newline and then the line separator, which leaves a
				// blank line between rows.
				fout.println("\n");
			}
			// Closing flushes the buffered writer; without it the text may never reach the file.
			fout.close();
			
		} 
		catch ( IOException hata)
		{
			System.err.println("girdi hatası."); 
		} 
	
		return d;
	
		
	}
		 
	

	/**
	 * Both references are inclusive corners: "B2" to "D10" gives ilk=(1,1) and son=(3,9), so nx=3
	 * columns and ny=9 rows. An end before the start makes a size zero or negative.
	 */
	public static String[][] read_String_from_excel ( String dosyaadi,  int page,  String ilkkonum, String sondurenkonum)
	{
		int[] ilk=excelcode(ilkkonum);   
		int[] son=excelcode(sondurenkonum); 
		int nx=son[0]-ilk[0] +1;
		int ny=son[1]-ilk[1] +1;
		
		 
		return read_String_from_excel(dosyaadi,page,ilk[0],ilk[1],nx,ny );
	}
 
	

	/**
	 * Starts at the given reference and reads nx columns by ny rows.
	 */
	public static String[][] read_String_from_excel ( String dosyaadi,  int page,  String ilkkonum,int  nx, int ny )
	{
		int[] ilk=excelcode(ilkkonum);   
		

		return read_String_from_excel(dosyaadi,page,ilk[0],ilk[1],nx,ny );
	}
 
	

	 
	
	/**
	 * Works like the page-number version below, but finds the sheet by comparing each sheet's name
	 * with pagename.
	 */
	public static double[][] read_double_from_excel ( String dosyaadi,  String pagename, int col, int row, int nx, int ny )
	{//dosyaadi açılacak excel dosyasının adıdır,  pagename sayfa ismidir, c2 için col=2 row=1 olmak üzere
	 double [][] veriler=new double[nx][ny] ;
	    

		try 
		{
			Workbook workbook= Workbook.getWorkbook(new File(dosyaadi));

			NumberCell etiket; 
			

			int sayfasayisi=workbook.getNumberOfSheets(); 
			
			 // If no sheet has this name, sayfano stays 0 and the first sheet is read.
			 int sayfano=0;
	  			for(int i=0;i<sayfasayisi;i++)
	  			{
	  				if((workbook.getSheet(i).getName()).equals(pagename))
	  				{	sayfano=i;
	  					break;
	  				}
	  			}
 
			Sheet sayfa =workbook.getSheet(sayfano); 
			 // Fails at once with ClassCastException if the top-left cell is not numeric; the loop
			 // reads it again.
			 etiket=(NumberCell)sayfa.getCell(col,row);

			for(int ix=0;ix<nx;ix++)
			for(int iy=0;iy< ny;iy++)
			{
				etiket=(NumberCell)sayfa.getCell(col+ix,row+iy) ;
				veriler[ix][iy]=etiket.getValue();
			} 

		} 
		catch (BiffException e)
		{
			System.err.println("BiffException" ); 
			
		} 
		catch (IOException  e)
		{
			System.err.println( "Input output exception" );
		
		} 
		return veriler;
	}

	
	/**
	 * Reads the inclusive block between two references from the named sheet; the sizes are worked
	 * out as in the text version, so "A2" to "D10" gives nx=4 and ny=9.
	 */
	public static double[][] read_double_from_excel ( String dosyaadi,  String pagename, String ilkkonum, String sondurenkonum)
	{
		int[] ilk=excelcode(ilkkonum);   
		int[] son=excelcode(sondurenkonum); 
		int nx=son[0]-ilk[0] +1;
		int ny=son[1]-ilk[1] +1;
		// Prints the two sizes with no separator between them, for example nx=4ny=9.
		System.out.println("nx="+nx+"ny="+ny);
		 
		return read_double_from_excel(dosyaadi,pagename,ilk[0],ilk[1],nx,ny );
	}
 

	 

	public static double[][] read_double_from_excel ( String dosyaadi, String pagename, String ilkkonum, int  nx, int ny )
	{
		int[] ilk=excelcode(ilkkonum);   
		return read_double_from_excel(dosyaadi, pagename, ilk[0],ilk[1],nx,ny );
	}
 
	 
	
	/**
	 * Reads the same kind of block as the text version, but from numeric cells. If the workbook
	 * cannot be read, the array comes back filled with zeros. A cell that is not numeric throws
	 * ClassCastException to the caller.
	 */
	public static double[][] read_double_from_excel ( String dosyaadi,  int page,  int col, int row, int nx, int ny )
	{//dosyaadi açılacak excel dosyasının adıdır, page sayfa numarasıdır, c2 için 
		// kolon col = 2 , satır row = 1 olur.
		
		double [][] veriler=new double[nx][ny] ;
	    

		try 
		{
			Workbook  workbook= Workbook.getWorkbook( new File( dosyaadi ) );

			NumberCell etiket;

			Sheet sayfa =workbook.getSheet(page);
			etiket=(NumberCell)sayfa.getCell(col,row);
 
			for(int ix=0;ix<nx;ix++)
			for(int iy=0;iy< ny;iy++)
			{
				 etiket=(NumberCell)sayfa.getCell(col+ix,row+iy); 
					veriler[ix][iy]=etiket.getValue();
			} 

		} 
		catch (BiffException e)
		{
			System.err.println("BiffException" ); 
			
		} 
		catch (IOException  e)
		{
			System.err.println( "Input output exception" );
		
		} 
		return veriler ;
	}
	
	
	
	
	/**
	 * Reads nx columns starting at (col,row), down to the first empty cell of column col. That
	 * cell is found before the block is read, so every other column must hold numbers at least
	 * that far down.
	 */
	public static double[][] read_double_from_excel ( String dosyaadi,   int page,  int col, int row, int nx )
	{//dosyaadi açılacak excel dosyasının adıdır, page sayfa numarasıdır, c2 için
		// col = 2 , row = 1 olur. ny kullanıcı tarafından belirlenemez,
		// col boyunca boş hücre gelene kadar değerleri okur
	 
		try 
		{
			Workbook  workbook= Workbook.getWorkbook( new File( dosyaadi ) );

			NumberCell etiket;

			Sheet sayfa =workbook.getSheet(page);
			
			String contents="xx";
			sayfa.getCell(col,row);
			int count=0;
			try
			{
				// The scan starts at row 0, not at row, and checks only column col. An empty cell
				// above row therefore makes ny zero or negative, and a negative ny makes the
				// allocation below throw NegativeArraySizeException.
				while(contents!="")
				{
					contents=sayfa.getCell(col, count).getContents();
					count++;
				}
			}
			catch ( ArrayIndexOutOfBoundsException   e)
			{
				// sayfanın sonuna ulaşıldı
				count++;
			}
			// Example: values in rows 0..4 and an empty row 5 give count=6, so ny=4. With row=1
			// that reads rows 1..4, with row=2 rows 2..4. The end of the sheet after row 4 counts
			// as the empty row, so count is 6 there too.
			int ny=count-1-row;
			double [][] veriler=new double[nx][ny] ;
			etiket=(NumberCell)sayfa.getCell(col,row);
			for(int ix=0;ix<nx;ix++)
			for(int iy=0;iy< ny;iy++)
			{
				 etiket=(NumberCell)sayfa.getCell(col+ix,row+iy);
				 veriler[ix][iy]=etiket.getValue();
			}


			return veriler;

		} 
		catch (BiffException e)
		{
			System.err.println("BiffException" ); 
			
		} 
		catch (IOException  e)
		{
			System.err.println( "Input output exception" );
		
		}
		// Reached only after a caught read error; the result is then a single zero, not an nx-wide
		// block.
		return  new double[1][1];
	}
	
	
	/**
	 * Finds the sheet by name and falls back to sheet 0, like the other name-based reader, then
	 * uses the same column scan to fix ny.
	 */
	public static double[][] read_double_from_excel ( String dosyaadi,  String pagename, int col, int row, int nx )
	{//dosyaadi açılacak excel dosyasının adıdır, pagename sayfa ismidir, c2 için
		// col = 2 , row = 1 olur. ny kullanıcı tarafından belirlenemez,
		// col boyunca boş hücre gelene kadar değerleri okur
	 
		try 
		{
			Workbook  workbook= Workbook.getWorkbook( new File( dosyaadi ) );

			NumberCell etiket;
			int sayfasayisi=workbook.getNumberOfSheets();
			 int sayfano=0;
	  			for(int i=0;i<sayfasayisi;i++)
	  			{
	  				if((workbook.getSheet(i).getName()).equals(pagename))
	  				{	sayfano=i;
	  					break;
	  				}
	  			}
 

			Sheet sayfa =workbook.getSheet(sayfano);
			
			String contents="xx";
			sayfa.getCell(col,row);
			int count=0;
			try
			{
				while(contents!="")
				{
					contents=sayfa.getCell(col, count).getContents();
					count++;
				}
			}
			catch ( ArrayIndexOutOfBoundsException   e)
			{
				// sayfanın sonuna ulaşıldı
				count++;
			}
			int ny=count-1-row;
			double [][] veriler=new double[nx][ny] ;
			etiket=(NumberCell)sayfa.getCell(col,row);
			for(int ix=0;ix<nx;ix++)
			for(int iy=0;iy< ny;iy++)
			{
				 etiket=(NumberCell)sayfa.getCell(col+ix,row+iy);
				 veriler[ix][iy]=etiket.getValue();
			}


			return veriler;

		} 
		catch (BiffException e)
		{
			System.err.println("BiffException" ); 
			
		} 
		catch (IOException  e)
		{
			System.err.println( "Input output exception" );
		
		}
		return  new double[1][1];
	}
	
	
	 
	/**
	 * Reads the inclusive block between two references on sheet number page, with sizes derived as
	 * in the text version.
	 */
	public static double[][] read_double_from_excel ( String dosyaadi,  int page,  String ilkkonum, String sondurenkonum)
	{
		int[] ilk=excelcode(ilkkonum);   
		int[] son=excelcode(sondurenkonum); 
		int nx=son[0]-ilk[0] +1;
		int ny=son[1]-ilk[1] +1;
		System.out.println("nx="+nx+"ny="+ny);
		 
		return read_double_from_excel(dosyaadi,page,ilk[0],ilk[1],nx,ny );
	}
 

	 

	public static double[][] read_double_from_excel ( String dosyaadi,  int page,  String ilkkonum,int  nx, int ny )
	{
		int[] ilk=excelcode(ilkkonum);   
		return read_double_from_excel(dosyaadi,page,ilk[0],ilk[1],nx,ny );
	}
 
	
	/**
	 * Starts the column-scanning read at a reference, so the row count comes from the scan.
	 */
	public static double[][] read_double_from_excel ( String dosyaadi,  int page,  String ilkkonum,int  nx)
	{
		int[] ilk=excelcode(ilkkonum);   
		return read_double_from_excel(dosyaadi,page,ilk[0],ilk[1],nx );
	}
	
	
	
	/**
	 * Same as above, but pg names the sheet instead of numbering it.
	 */
	public static double[][] read_double_from_excel ( String dosyaadi,  String pg,  String ilkkonum,int  nx)
	{
		int[] ilk=excelcode(ilkkonum);     
		return read_double_from_excel(dosyaadi,pg,ilk[0],ilk[1],nx );
	}
 
	
	/**
	 * Accepts only ASCII letters A-Z and a-z.
	 */
	public static boolean isLetter( char c )
	{
		return ( (c>='A')&&(c<='Z') ) || ( (c>='a')&&(c<='z') );
		
	}
	public static boolean isNumber( char c )
	{
		return (c>='0')&&(c<='9');
		
	}
	/**
	 * Maps a letter to its 0-based alphabet position, ignoring case. Any other character also
	 * yields 0, the same as 'A', so bad input is not reported.
	 */
	public static int charnumber(char c)
	{
		char[] letter={'A', 'B', 'C', 'D', 'E','F', 'G', 'H', 'I', 'J','K', 'L', 'M', 'N', 'O','P', 'Q', 'R', 'S', 'T','U', 'V', 'W', 'X', 'Y', 'Z'};
		char[] sletter={'a','b','c','d','e','f','g','h','i','j','k','l','m','n','o','p','q','r','s','t','u','v','w','x','y','z'};
		for(int i=0;i<letter.length;i++)
		{
			if((c==letter[i])||(c==sletter[i]))
					{
						return i;
						 
					}
		}
		return 0;
		//  A-0, B-1, C-2     Z-25
	}
	/**
	 * Turns a reference into {column,row}, both 0-based: "C4" gives {2,3}. With two letters the
	 * column is (first+1)*26+second, so "AB12" gives {27,11}. The reference needs at least two
	 * characters, a third letter is treated as part of the row number and fails parsing, and row
	 * "0" gives -1.
	 */
	public static int[] excelcode (String kod)  //kod olarak "b2" gibi isimlendirilir
	{
		int length=kod.length();
		 
		String digits="";
		
		char[] hamkod=new char[length];
		for(int i=0;i<length;i++)
			hamkod[i]=kod.charAt(i);
		
		int [] result=new int[2];
		if( isLetter(hamkod[0])&&   isLetter(hamkod[1]))
		{	result[0]=charnumber(hamkod[0]);
			result[0]=(result[0]+1)*26+charnumber(hamkod[1]);
			for(int i=2;i<length;i++)
			digits=digits+hamkod[i];
		}
		else
		{	result[0]=charnumber(hamkod[0]);
			for(int i=1;i<length;i++)
			digits=digits+hamkod[i];
		}
		
		// Whatever follows the letters must parse as an integer, or NumberFormatException is
		// thrown; subtracting 1 turns the 1-based row into a 0-based one.
		result[1]=Integer.parseInt(digits)-1;
		 
		return result;
	}
	
	/**
	 * Returns the chosen workbook's path, so it is found from any working directory. If the
	 * dialog is cancelled, "a.xls" is returned.
	 */
	public static String filename()
	{
		
		final    String DEFAULT   =    "a.xls";
		String result=DEFAULT;
		final JFileChooser fileSelect    =    new JFileChooser();
		String    desc  =    "read excel file";
		ExampleFileFilter filter     =    new ExampleFileFilter();
		filter.addExtension("xls"); 
		filter.setDescription(desc);  
		
		fileSelect.setFileFilter(filter);
		 
		// showOpenDialog blocks until the dialog closes. Only APPROVE_OPTION keeps the chosen
		// path; cancel or a dialog error falls back to the default.
		int sdr=fileSelect.showOpenDialog(null);
	  
		if (sdr ==   JFileChooser.APPROVE_OPTION )
		{	result=fileSelect.getSelectedFile().getPath();  
		}
		else result=DEFAULT;
		
		return result;
	}
	
	/**
	 * Returns every sheet name in order. If the workbook cannot be read or has no sheets, it
	 * returns a one-element array holding an error message, which callers cannot tell apart from a
	 * sheet with the same name.
	 */
	public static String[] pagenames(String dosyaadi )
	{//dosyaadi açılacak excel dosyasının adıdır
		String[] result=new String[1];
			result[0]="error file name is not read";
		Workbook  workbook;	
			 //reading sheet name
				try {
					workbook = Workbook.getWorkbook( new File( dosyaadi ) );
				
					int sayfasayisi=workbook.getNumberOfSheets();
					String [] pagenames =new String [sayfasayisi];
					for(int i=0;i<sayfasayisi;i++)
					{
						pagenames [i] =workbook.getSheet(i).getName(); 
					}
					if(sayfasayisi>0)
						result=pagenames;

				} catch (IOException e) {
					System.err.println("Input -output error" );
				} catch (BiffException e) {
					
					System.err.println("excel Input -output error" );
				}
				return result;
				
	}
	      
	/**
	 * Asks for a file, then returns its path at index 0 followed by its sheet names. After a
	 * cancelled dialog this lists the sheets of "a.xls" in the working directory, or the error
	 * message.
	 */
	public static String[] filename_and_pagenames()
	{
		
		 
		String filename=filename();
		String[] pgnames=pagenames(filename);
		int n=pgnames.length+1  ;
		String[] result=new String[n];
		result[0]=filename;
		for(int i=1;i<n;i++)
		{
			result[i]=pgnames[i-1];
		}
		 
		return result;  
				
	}
	
	
	
	
	/**
	 * Reads A2:D10, 4 columns by 9 rows, from the sheet named ECA_radyator in a file in the
	 * working directory, and passes the array to Text.printT.
	 */
	public static void main(String[] arguman) throws IOException
	{	
		
		  double[][] d=read_double_from_excel("ECA_radyator.xls","ECA_radyator","A2","D10");
		  Text.printT(d);
	}
	
	
}
